// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.placement;

public class DecoratedPlacementConfig implements IPlacementConfig {
    private final ConfiguredPlacement<?> outer, inner;

    public DecoratedPlacementConfig(ConfiguredPlacement<?> outer, ConfiguredPlacement<?> inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public ConfiguredPlacement<?> func_242886_a() { return outer; }
    public ConfiguredPlacement<?> func_242887_b() { return inner; }
}
