// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
    /**
     * No flags are set; in the game onFire, drown and fall bypass armour, and onFire and lava
     * count as fire.
     */
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire");
    public static final DamageSource field_76371_c = new DamageSource("lava");
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76379_h = new DamageSource("fall");

    public final String field_76373_n;

    public DamageSource(String damageType) { this.field_76373_n = damageType; }

    public static DamageSource func_76358_a(LivingEntity mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource func_226252_a_(LivingEntity bee) { return new EntityDamageSource("sting", bee); }
    public static DamageSource func_76353_a(AbstractArrowEntity arrow, @Nullable Entity shooter) {
        return new IndirectEntityDamageSource("arrow", arrow, shooter);
    }
    /**
     * The game also marks both sources as explosions that scale with difficulty.
     */
    public static DamageSource func_94539_a(@Nullable Explosion explosion) {
        LivingEntity by = explosion == null ? null : explosion.func_94613_c();
        return by != null ? new EntityDamageSource("explosion.player", by) : new DamageSource("explosion");
    }

    /** The entity that dealt the blow directly (the arrow for an arrow). */
    @Nullable public Entity func_76364_f() { return func_76346_g(); }
    /** The entity responsible (the shooter for an arrow). */
    @Nullable public Entity func_76346_g() { return null; }

    /** No source of the stand-in hurts creative players. */
    public boolean func_76357_e() { return false; }

    @Override public String toString() { return "DamageSource{" + field_76373_n + "}"; }
}
