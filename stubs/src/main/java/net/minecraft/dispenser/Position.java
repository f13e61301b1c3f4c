// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.dispenser;

public class Position implements IPosition {
    protected final double x, y, z;

    public Position(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override public double func_82615_a() { return x; }
    @Override public double func_82617_b() { return y; }
    @Override public double func_82616_c() { return z; }
}
