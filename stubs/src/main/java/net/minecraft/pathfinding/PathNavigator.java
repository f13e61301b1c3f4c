// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.pathfinding;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Straight-line navigation: a path is the line of positions to the target, each handed to the move controller in turn. */
public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    @Nullable protected Path field_75514_c;
    protected double field_75511_d;

    public PathNavigator(MobEntity mob, World world) { field_75515_a = mob; field_75513_b = world; }

    /** Whether the mob may end up at this position. */
    public boolean func_188555_b(BlockPos pos) { return field_75513_b.func_180495_p(pos).func_196952_d(field_75513_b, pos).func_197766_b(); }
    /** Swimming is not modelled by the straight-line navigation. */
    public void func_212239_d(boolean canSwim) {}

    /**
     * Unlike the game's block-by-block search, this returns a straight line through any blocks in
     * between and ignores accuracy. For example, a target 3 east gives ceil(sqrt(9)) = 3 points at
     * +1, +2 and +3.
     */
    @Nullable
    public Path func_179680_a(BlockPos target, int accuracy) {
        if (!func_188555_b(target)) return null;
        BlockPos from = field_75515_a.func_233580_cy_();
        int ax = target.func_177958_n() - from.func_177958_n(), ay = target.func_177956_o() - from.func_177956_o(), az = target.func_177952_p() - from.func_177952_p();
        int n = Math.max(1, (int) Math.ceil(Math.sqrt(ax * ax + ay * ay + az * az)));
        List<BlockPos> points = new ArrayList<>();
        for (int i = 1; i <= n; i++)
            points.add(new BlockPos(from.func_177958_n() + ax * i / n, from.func_177956_o() + ay * i / n, from.func_177952_p() + az * i / n));
        return new Path(points);
    }
    @Nullable public Path func_75494_a(Entity e, int accuracy) { return func_179680_a(e.func_233580_cy_(), accuracy); }
    public boolean func_75484_a(@Nullable Path path, double speed) {
        field_75514_c = path;
        field_75511_d = speed;
        return path != null;
    }
    public boolean func_75492_a(double x, double y, double z, double speed) { return func_75484_a(func_179680_a(new BlockPos(x, y, z), 1), speed); }
    public boolean func_75497_a(Entity e, double speed) { return func_75484_a(func_75494_a(e, 1), speed); }
    public boolean func_75500_f() { return field_75514_c == null || field_75514_c.func_75879_b(); }
    public boolean func_226337_n_() { return !func_75500_f(); }
    public void func_75499_g() { field_75514_c = null; }

    /**
     * Unlike the game, there is no stuck check or timeout here: the path only advances once the
     * mob is within max(0.5, width/2) across and under 1 block up or down.
     */
    public void func_75501_e() {
        if (func_75500_f()) return;
        BlockPos p = field_75514_c.func_242948_g();
        double dx = p.func_177958_n() + 0.5 - field_75515_a.func_226277_ct_(), dz = p.func_177952_p() + 0.5 - field_75515_a.func_226281_cx_();
        double dy = p.func_177956_o() - field_75515_a.func_226278_cu_(), w = Math.max(0.5, field_75515_a.func_213311_cf() / 2);
        if (dx * dx + dz * dz < w * w && Math.abs(dy) < 1.0) { field_75514_c.func_75875_a(); if (func_75500_f()) return; p = field_75514_c.func_242948_g(); }
        field_75515_a.func_70605_aq().func_75642_a(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5, field_75511_d);
    }
}
