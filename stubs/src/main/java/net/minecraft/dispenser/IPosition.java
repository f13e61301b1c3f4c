// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.dispenser;

public interface IPosition {
    double func_82615_a();
    double func_82617_b();
    double func_82616_c();
}
