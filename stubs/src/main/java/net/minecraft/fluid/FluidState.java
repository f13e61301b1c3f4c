// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.fluid;

import com.google.common.collect.ImmutableMap;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;

public class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid fluid, ImmutableMap<Property<?>, Comparable<?>> values) { super(fluid, values); }

    public Fluid func_206886_c() { return field_235892_c_; }
    public BlockState func_206883_i() { return field_235892_c_.func_204527_a(this); }
}
