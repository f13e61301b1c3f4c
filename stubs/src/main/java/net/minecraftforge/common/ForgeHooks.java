// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks {
    // No crop-growth listeners exist in the stand-in, so the block's own decision stands.
    public static boolean onCropsGrowPre(World world, BlockPos pos, BlockState state, boolean def) { return def; }

    /**
     * Posts no event here, unlike Forge.
     */
    public static void onCropsGrowPost(World world, BlockPos pos, BlockState state) {}
}
