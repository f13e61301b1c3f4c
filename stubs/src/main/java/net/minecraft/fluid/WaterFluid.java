// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.fluid;

import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.world.IWorldReader;

public abstract class WaterFluid extends FlowingFluid {
    @Override public int func_205569_a(IWorldReader world) { return 5; }
    @Override protected FlowingFluidBlock getBlock() { return (FlowingFluidBlock) Blocks.field_150355_j; }

    public static class Source extends WaterFluid {}
}
