// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.state.StateContainer;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
    protected final StateContainer<Fluid, FluidState> field_207182_e;
    private FluidState defaultState;

    protected Fluid() {
        StateContainer.Builder<Fluid, FluidState> b = new StateContainer.Builder<>(this);
        func_207184_a(b);
        field_207182_e = b.func_235882_a_(Fluid::func_207188_f, FluidState::new);
        defaultState = field_207182_e.func_177621_b();
    }

    protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {}
    protected final void func_207183_f(FluidState state) { defaultState = state; }
    public final FluidState func_207188_f() { return defaultState; }

    public abstract int func_205569_a(IWorldReader world);
    public abstract BlockState func_204527_a(FluidState state);
}
