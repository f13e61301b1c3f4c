// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.pathfinding;

import java.util.List;

import net.minecraft.util.math.BlockPos;

/** The positions to pass, in order, toward a target. */
public class Path {
    private final List<BlockPos> points;
    private int index;

    public Path(List<BlockPos> points) { this.points = points; }

    public boolean func_75879_b() { return index >= points.size(); }
    public void func_75875_a() { index++; }
    public BlockPos func_242948_g() { return points.get(index); }
}
