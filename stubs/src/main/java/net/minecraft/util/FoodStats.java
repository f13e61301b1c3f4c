// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

/** A player's hunger: food level 0 to 20. */
public class FoodStats {
    private int foodLevel = 20;

    public void func_75114_a(int level) { foodLevel = level; }
    /**
     * Saturation is ignored here; the game raises it as well.
     */
    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
    }

    public int func_75116_a() { return foodLevel; }
    public boolean func_75121_c() { return foodLevel < 20; }
}
