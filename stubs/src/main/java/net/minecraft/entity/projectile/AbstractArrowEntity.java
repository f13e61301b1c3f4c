// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Flies by its motion (drag, gravity). The first solid block on its way stops it: it sticks there (inGround) and
 * onBlockHit runs; a living entity on its way is hit (onEntityHit): it is hurt with an arrow damage source, then arrowHit runs and the
 * arrow is gone. Every tick in flight ends with the inside-block hooks. A stuck arrow may be picked up by players.
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    protected boolean field_70254_i;
    public int field_70249_b;
    private int ticksInGround;
    private double damage = 2.0D;
    private boolean critical, leftOwner;
    @Nullable private BlockPos stuckPos;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) { super(type, world); }
    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
        this(type, world);
        func_70107_b(x, y, z);
    }
    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1, shooter.func_226281_cx_(), world);
        func_212361_a(shooter);
        if (shooter instanceof PlayerEntity) field_70251_a = PickupStatus.ALLOWED;
    }

    protected abstract ItemStack func_184550_j();
    protected void func_184548_a(LivingEntity living) {}
    public void func_70239_b(double d) { damage = d; }
    public double func_70242_d() { return damage; }
    public void func_70243_d(boolean c) { critical = c; }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        super.func_70186_c(x, y, z, velocity, inaccuracy);
        ticksInGround = 0;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70249_b > 0) field_70249_b--;
        if (func_70026_G()) func_70066_B();
        if (field_70254_i) {
            if (stuckPos != null && blockBox(stuckPos) == null) {
                field_70254_i = false;
                // When the arrow starts falling, Minecraft scales each axis by its own random
                // factor below 0.2; this stub uses one factor for all three.
                func_213317_d(scale(func_213322_ci(), field_70146_Z.nextFloat() * 0.2));
                ticksInGround = 0;
            } else if (!field_70170_p.field_72995_K && ++ticksInGround >= 1200) func_70106_y();
            return;
        }
        Entity owner = func_234616_v_();
        Vector3d start = func_213303_ch(), m = func_213322_ci();
        Vector3d end = new Vector3d(start.field_72450_a + m.field_72450_a, start.field_72448_b + m.field_72448_b, start.field_72449_c + m.field_72449_c);
        AxisAlignedBB sweep = func_174813_aQ().func_72321_a(m.field_72450_a, m.field_72448_b, m.field_72449_c).func_186662_g(1.0D);
        if (!leftOwner) leftOwner = owner == null || !sweep.func_72326_a(owner.func_174813_aQ());
        // first block on the way
        BlockPos hitPos = null;
        double[] hit = null;
        for (int i = (int) Math.floor(Math.min(start.field_72450_a, end.field_72450_a)); i <= (int) Math.floor(Math.max(start.field_72450_a, end.field_72450_a)); i++)
            for (int j = (int) Math.floor(Math.min(start.field_72448_b, end.field_72448_b)); j <= (int) Math.floor(Math.max(start.field_72448_b, end.field_72448_b)); j++)
                for (int k = (int) Math.floor(Math.min(start.field_72449_c, end.field_72449_c)); k <= (int) Math.floor(Math.max(start.field_72449_c, end.field_72449_c)); k++) {
                    BlockPos p = new BlockPos(i, j, k);
                    AxisAlignedBB bb = blockBox(p);
                    double[] h = bb == null ? null : slab(bb, start, end);
                    if (h != null && (hit == null || h[0] < hit[0])) { hit = h; hitPos = p; }
                }
        double reach = hit == null ? 1.0 : hit[0];
        // nearest living entity before that
        LivingEntity target = null;
        // Only living entities are tried here; in Minecraft an arrow can also hit other entities
        // that take collisions, such as boats.
        for (LivingEntity e : near(LivingEntity.class, sweep)) {
            if (!e.func_70089_S() || e == owner && !leftOwner || e instanceof PlayerEntity && ((PlayerEntity) e).func_175149_v()) continue;
            double[] h = slab(e.func_174813_aQ().func_186662_g(0.3D), start, end);
            if (h != null && h[0] <= reach) { reach = h[0]; target = e; }
        }
        if (target != null) { field_70160_al = true; func_213868_a(new EntityRayTraceResult(target)); }
        else if (hit != null) {
            field_70160_al = true;
            Vector3d at = new Vector3d(start.field_72450_a + m.field_72450_a * hit[0], start.field_72448_b + m.field_72448_b * hit[0], start.field_72449_c + m.field_72449_c * hit[0]);
            int axis = (int) hit[1];
            double d = axis == 0 ? m.field_72450_a : axis == 1 ? m.field_72448_b : m.field_72449_c;
            Direction face = axis < 0 ? Direction.UP : d > 0 ? new Direction[]{Direction.WEST, Direction.DOWN, Direction.NORTH}[axis] : new Direction[]{Direction.EAST, Direction.UP, Direction.SOUTH}[axis];
            func_230299_a_(new BlockRayTraceResult(at, face, hitPos, axis < 0));
        }
        if (field_70128_L) return;
        // Minecraft also turns the arrow's yaw and pitch toward its motion on each flying tick and
        // spawns particles for a critical arrow; this stub does neither.
        if (!field_70254_i) {
            m = func_213322_ci();
            func_70107_b(func_226277_ct_() + m.field_72450_a, func_226278_cu_() + m.field_72448_b, func_226281_cx_() + m.field_72449_c);
            m = scale(m, func_70090_H() ? 0.6 : 0.99);
            func_213293_j(m.field_72450_a, m.field_72448_b - (func_189652_ae() ? 0 : 0.05F), m.field_72449_c);
        }
        func_145775_I();
    }

    /** Sticks the arrow just before the point it hit. */
    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        super.func_230299_a_(result);
        stuckPos = result.func_216350_a();
        Vector3d at = result.func_216347_e(), v = func_213303_ch();
        Vector3d d = new Vector3d(at.field_72450_a - v.field_72450_a, at.field_72448_b - v.field_72448_b, at.field_72449_c - v.field_72449_c);
        double len = Math.sqrt(d.field_72450_a * d.field_72450_a + d.field_72448_b * d.field_72448_b + d.field_72449_c * d.field_72449_c);
        double back = len < 1.0E-7 ? 0 : 0.05 / len;
        func_213317_d(d);
        func_70107_b(at.field_72450_a - d.field_72450_a * back, at.field_72448_b - d.field_72448_b * back, at.field_72449_c - d.field_72449_c * back);
        field_70254_i = true;
        field_70249_b = 7;
        critical = false;
    }

    /** Hurts the entity hit with the arrow's damage scaled by its speed, then arrowHit runs. */
    protected void func_213868_a(EntityRayTraceResult result) {
        LivingEntity e = (LivingEntity) result.func_216348_a();
        Vector3d m = func_213322_ci();
        double speed = Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72448_b * m.field_72448_b + m.field_72449_c * m.field_72449_c);
        int dmg = (int) Math.ceil(Math.min(speed * damage, Integer.MAX_VALUE));
        if (critical) dmg = (int) Math.min((long) dmg + field_70146_Z.nextInt(dmg / 2 + 2), Integer.MAX_VALUE);
        Entity owner = func_234616_v_();
        if (func_70027_ad()) e.func_70015_d(5);
        if (e.func_70097_a(DamageSource.func_76353_a(this, owner == null ? this : owner), dmg)) {
            // Minecraft also raises the target's stuck-arrow count, applies knockback and
            // enchantment effects and plays a hit sound here; this stub only calls arrowHit and
            // removes the arrow.
            func_184548_a(e);
            func_70106_y();
        } else {
            func_213317_d(scale(m, -0.1));
            field_70177_z += 180.0F;
            if (!field_70170_p.field_72995_K && speed * 0.1 < 3.2E-4) {
                if (field_70251_a == PickupStatus.ALLOWED) func_70099_a(func_184550_j(), 0.1F);
                func_70106_y();
            }
        }
    }

    @Override
    public void func_70100_b_(PlayerEntity player) {
        // Minecraft also lets a no-clip arrow be taken by its owner and calls the player's
        // item-pickup hook before removing it; this stub does neither.
        if (field_70170_p.field_72995_K || !field_70254_i || field_70249_b > 0) return;
        boolean ok = field_70251_a == PickupStatus.ALLOWED || field_70251_a == PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d;
        if (field_70251_a == PickupStatus.ALLOWED && !player.field_71071_by.func_70441_a(func_184550_j())) ok = false;
        if (ok) func_70106_y();
    }

    private static Vector3d scale(Vector3d v, double f) { return new Vector3d(v.field_72450_a * f, v.field_72448_b * f, v.field_72449_c * f); }

    public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
