// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.placement;

public class ChanceConfig implements IPlacementConfig {
    public final int field_202476_a;

    public ChanceConfig(int chance) { this.field_202476_a = chance; }
}
