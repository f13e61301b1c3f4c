// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.fluid;

import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.world.IWorldReader;

public abstract class LavaFluid extends FlowingFluid {
    /**
     * Always 30 in this stub; Minecraft gives 10 in ultrawarm dimensions.
     */
    @Override public int func_205569_a(IWorldReader world) { return 30; }
    @Override protected FlowingFluidBlock getBlock() { return (FlowingFluidBlock) Blocks.field_150353_l; }

    public static class Source extends LavaFluid {}
}
