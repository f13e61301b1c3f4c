// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/** A fluid with source states only: the stand-in's fluids do not spread. */
public abstract class FlowingFluid extends Fluid {
    public static final BooleanProperty field_207209_a = BooleanProperty.func_177716_a("falling");

    protected FlowingFluid() { func_207183_f(func_207188_f().func_206870_a(field_207209_a, false)); }

    @Override protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) { builder.func_206894_a(field_207209_a); }

    public FluidState func_207204_a(boolean falling) { return func_207188_f().func_206870_a(field_207209_a, falling); }

    protected abstract FlowingFluidBlock getBlock();

    @Override public BlockState func_204527_a(FluidState state) { return getBlock().func_176223_P(); }
}
