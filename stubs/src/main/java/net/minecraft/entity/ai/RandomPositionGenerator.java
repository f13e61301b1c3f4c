// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Random wander targets: ten tries around the mob, the one it likes best (func_205022_a) wins. */
public class RandomPositionGenerator {
    @Nullable public static Vector3d func_75463_a(CreatureEntity mob, int xz, int y) { return find(mob, xz, -y, y, null, 0, ground(mob)); }
    @Nullable public static Vector3d func_191377_b(CreatureEntity mob, int xz, int y) {
        World w = mob.field_70170_p;
        return find(mob, xz, -y, y, null, 0, ground(mob).and(p -> w.func_180495_p(p).func_177230_c() != Blocks.field_150355_j));
    }
    /**
     * maxAbove and minAbove are ignored here, while Minecraft uses them for the target's height
     * above ground.
     */
    @Nullable public static Vector3d func_226340_a_(CreatureEntity mob, int xz, int y, Vector3d dir, float angle, int maxAbove, int minAbove) {
        World w = mob.field_70170_p;
        return find(mob, xz, -y, y, dir, angle, p -> w.func_180495_p(p).func_196958_f());
    }
    @Nullable public static Vector3d func_226338_a_(CreatureEntity mob, int xz, int y, int minY, Vector3d dir, double angle) {
        return find(mob, xz, minY, y, dir, angle, ground(mob));
    }

    private static Predicate<BlockPos> ground(CreatureEntity mob) {
        World w = mob.field_70170_p;
        return p -> w.func_180495_p(p).func_196958_f() && !w.func_180495_p(p.func_177977_b()).func_196958_f();
    }
    @Nullable
    private static Vector3d find(CreatureEntity mob, int xz, int minY, int maxY, @Nullable Vector3d dir, double angle, Predicate<BlockPos> ok) {
        Random r = mob.func_70681_au();
        BlockPos best = null;
        float bestWeight = -Float.MAX_VALUE;
        for (int i = 0; i < 10; i++) {
            double dx = r.nextInt(2 * xz + 1) - xz, dz = r.nextInt(2 * xz + 1) - xz;
            if (dir != null) {
                double a = Math.atan2(dir.field_72449_c, dir.field_72450_a) + (r.nextDouble() - 0.5) * angle, d = Math.sqrt(r.nextDouble()) * xz;
                dx = Math.cos(a) * d; dz = Math.sin(a) * d;
            }
            BlockPos p = new BlockPos(mob.func_226277_ct_() + dx, mob.func_226278_cu_() + minY + r.nextInt(maxY - minY + 1), mob.func_226281_cx_() + dz);
            // Candidates need only air with a non-air block below, while Minecraft also checks
            // home restriction and path node types.
            if (!ok.test(p)) continue;
            float weight = mob.func_205022_a(p, mob.field_70170_p);
            if (weight > bestWeight) { bestWeight = weight; best = p; }
        }
        return best == null ? null : new Vector3d(best.func_177958_n() + 0.5, best.func_177956_o(), best.func_177952_p() + 0.5);
    }
}
