// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

public final class FeatureSpread {
    private final int base, spread;

    private FeatureSpread(int base, int spread) { this.base = base; this.spread = spread; }

    public static FeatureSpread func_242253_a(int base, int spread) { return new FeatureSpread(base, spread); }

    public int func_242259_a(Random rand) { return spread == 0 ? base : base + rand.nextInt(spread + 1); }
}
