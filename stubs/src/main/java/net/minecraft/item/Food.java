// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.potion.EffectInstance;

public class Food {
    private final int hunger;
    private final float saturation;
    private final boolean alwaysEdible, fast;
    final List<EffectInstance> effects;
    final List<Float> chances;

    private Food(Builder b) {
        hunger = b.hunger; saturation = b.saturation; alwaysEdible = b.alwaysEdible; fast = b.fast;
        effects = b.effects; chances = b.chances;
    }

    public int func_221466_a() { return hunger; }
    public float func_221469_b() { return saturation; }
    public boolean func_221468_d() { return alwaysEdible; }
    public boolean func_221465_e() { return fast; }

    public static class Builder {
        private int hunger;
        private float saturation;
        private boolean alwaysEdible, fast;
        private final List<EffectInstance> effects = new ArrayList<>();
        private final List<Float> chances = new ArrayList<>();

        public Builder func_221456_a(int h) { hunger = h; return this; }
        public Builder func_221454_a(float s) { saturation = s; return this; }
        public Builder func_221455_b() { alwaysEdible = true; return this; }
        public Builder func_221457_c() { fast = true; return this; }
        public Builder func_221452_a(EffectInstance e, float chance) { effects.add(e); chances.add(chance); return this; }
        public Food func_221453_d() { return new Food(this); }
    }
}
