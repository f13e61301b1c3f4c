// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/** Runs to the attack target and hits it when in reach, at most once every 20 ticks. */
public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private final double speed;
    private final boolean longMemory;
    private int cooldown, delay;

    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
        field_75441_b = creature; this.speed = speed; longMemory = useLongMemory;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    private boolean valid(LivingEntity t) { return t != null && t.func_70089_S() && !(t instanceof PlayerEntity && ((PlayerEntity) t).field_71075_bZ.field_75102_a); }
    /**
     * Unlike vanilla, this check runs every tick, not at most once per 20 ticks.
     */
    @Override public boolean func_75250_a() {
        LivingEntity t = field_75441_b.func_70638_az();
        return valid(t) && (field_75441_b.func_70661_as().func_75494_a(t, 0) != null || field_75441_b.func_70068_e(t) <= reach(t));
    }
    @Override public boolean func_75253_b() {
        LivingEntity t = field_75441_b.func_70638_az();
        return valid(t) && (longMemory || !field_75441_b.func_70661_as().func_75500_f());
    }
    @Override public void func_75249_e() { field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speed); delay = 0; cooldown = 0; }
    @Override public void func_75251_c() { field_75441_b.func_70661_as().func_75499_g(); }
    @Override public void func_75246_d() {
        LivingEntity t = field_75441_b.func_70638_az();
        if (t == null) return;
        field_75441_b.func_70625_a(t, 30.0F, 30.0F);
        // Re-paths without vanilla's line-of-sight check or its added delay for distant targets.
        if (--delay <= 0) { delay = 4 + field_75441_b.func_70681_au().nextInt(7); field_75441_b.func_70661_as().func_75497_a(t, speed); }
        cooldown = Math.max(cooldown - 1, 0);
        // Hits without swinging the arm, unlike vanilla.
        if (field_75441_b.func_70068_e(t) <= reach(t) && cooldown <= 0) { cooldown = 20; field_75441_b.func_70652_k(t); }
    }
    protected double reach(LivingEntity t) { double w = field_75441_b.func_213311_cf() * 2.0F; return w * w + t.func_213311_cf(); }
}
