// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.IWorldReader;

public class EmptyFluid extends Fluid {
    @Override public int func_205569_a(IWorldReader world) { return 0; }
    @Override public BlockState func_204527_a(FluidState state) { return Blocks.field_150350_a.func_176223_P(); }
}
