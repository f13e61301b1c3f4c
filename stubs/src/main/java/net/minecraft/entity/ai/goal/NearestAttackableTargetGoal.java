// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Comparator;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> field_75307_b;
    protected final int field_75308_c;
    @Nullable private final Predicate<LivingEntity> predicate;
    @Nullable protected LivingEntity field_75309_a;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> target, boolean checkSight) { this(mob, target, 10, checkSight, false, null); }
    /**
     * nearbyOnly is ignored here; vanilla then requires a short reachable path, and its target
     * test also skips teammates and shortens the range for invisible targets.
     */
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> target, int chance, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> predicate) {
        super(mob, checkSight);
        field_75307_b = target; field_75308_c = chance; this.predicate = predicate;
        func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        if (field_75308_c > 0 && field_75299_d.func_70681_au().nextInt(field_75308_c) != 0) return false;
        double d = func_188511_k();
        field_75309_a = field_75299_d.field_70170_p.func_217357_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(d, 4.0D, d)).stream()
                .filter(e -> e != field_75299_d && e.func_70089_S() && field_75299_d.func_70068_e(e) <= d * d)
                .filter(e -> !(e instanceof PlayerEntity) || !((PlayerEntity) e).field_71075_bZ.field_75102_a && !((PlayerEntity) e).func_175149_v())
                .filter(e -> predicate == null || predicate.test(e))
                .filter(e -> !field_75297_f || field_75299_d.func_70685_l(e))
                .min(Comparator.comparingDouble(field_75299_d::func_70068_e)).orElse(null);
        return field_75309_a != null;
    }
    @Override public void func_75249_e() { field_75299_d.func_70624_b(field_75309_a); field_188509_g = field_75309_a; }
}
