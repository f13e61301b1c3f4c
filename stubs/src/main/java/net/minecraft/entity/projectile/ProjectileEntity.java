// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    @Nullable private Entity shooter;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) { super(type, world); }

    public void func_212361_a(@Nullable Entity e) { shooter = e; }
    @Nullable public Entity func_234616_v_() { return shooter; }

    /** Sets the motion along (x, y, z) at the given speed, spread by the inaccuracy, and faces that way. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // A zero direction gives NaN motion here; Minecraft's normalize turns a near-zero vector
        // into zero instead.
        double len = Math.sqrt(x * x + y * y + z * z);
        Vector3d v = new Vector3d((x / len + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity,
                (y / len + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity, (z / len + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity);
        func_213317_d(v);
        double h = Math.sqrt(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c);
        field_70177_z = (float) Math.toDegrees(Math.atan2(v.field_72450_a, v.field_72449_c));
        field_70125_A = (float) Math.toDegrees(Math.atan2(v.field_72448_b, h));
    }
    /** Shoots the way the shooter looks, adding the shooter's own motion. */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        double p = Math.toRadians(pitch), yw = Math.toRadians(yaw);
        func_70186_c(-Math.sin(yw) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(yw) * Math.cos(p), velocity, inaccuracy);
        Vector3d s = shooter.func_213322_ci(), m = func_213322_ci();
        func_213293_j(m.field_72450_a + s.field_72450_a, m.field_72448_b + (shooter.func_233570_aj_() ? 0 : s.field_72448_b), m.field_72449_c + s.field_72449_c);
    }
    /**
     * Empty in this stub; Minecraft passes the hit to the struck block's projectile-collision
     * hook, which targets and bells use.
     */
    protected void func_230299_a_(BlockRayTraceResult result) {}
}
