// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    protected final boolean field_75297_f;
    @Nullable protected LivingEntity field_188509_g;

    public TargetGoal(MobEntity mob, boolean checkSight) { field_75299_d = mob; field_75297_f = checkSight; }

    @Override
    public boolean func_75253_b() {
        LivingEntity t = field_75299_d.func_70638_az();
        if (t == null) t = field_188509_g;
        if (t == null || !t.func_70089_S() || t instanceof PlayerEntity && ((PlayerEntity) t).field_71075_bZ.field_75102_a) return false;
        double d = func_188511_k();
        // Losing sight ends the goal at once here, while vanilla keeps an unseen target for up to
        // 60 ticks.
        if (field_75299_d.func_70068_e(t) > d * d || field_75297_f && !field_75299_d.func_70685_l(t)) return false;
        field_75299_d.func_70624_b(t);
        return true;
    }
    @Override public void func_75251_c() { field_75299_d.func_70624_b(null); field_188509_g = null; }
    protected double func_188511_k() { return field_75299_d.func_233637_b_(Attributes.field_233819_b_); }
}
