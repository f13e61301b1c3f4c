// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

public class FeatureSpreadConfig implements IPlacementConfig, IFeatureConfig {
    private final FeatureSpread spread;

    public FeatureSpreadConfig(FeatureSpread spread) { this.spread = spread; }

    public FeatureSpread func_242799_a() { return spread; }
}
