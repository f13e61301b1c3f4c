// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204541_a = new EmptyFluid();
    public static final FlowingFluid field_204546_a = new WaterFluid.Source();
    public static final FlowingFluid field_204547_b = new LavaFluid.Source();
}
