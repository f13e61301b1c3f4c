// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    public static float func_76133_a(double d) { return (float) Math.sqrt(d); }
    /**
     * This is exact here; the game uses a table approximation.
     */
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static int func_76128_c(double d) { return (int) Math.floor(d); }
    public static int func_76136_a(Random r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }
}
