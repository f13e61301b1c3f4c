// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
    boolean func_201670_d();

    /** Light level 0 to 15 at the position: the brighter of sky light and block light. */
    int func_201696_r(BlockPos pos);

}
