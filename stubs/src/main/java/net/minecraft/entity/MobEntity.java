// Stand-in for Minecraft 1.16.5 / Forge 36: holds only what the mod calls.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    protected final GoalSelector field_70714_bg = new GoalSelector(), field_70715_bh = new GoalSelector();
    protected MovementController field_70765_h;
    protected JumpController field_70767_i;
    protected PathNavigator field_70699_by;
    protected int field_70728_aV;
    private LivingEntity attackTarget;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        field_70765_h = new MovementController(this);
        field_70767_i = new JumpController(this);
        field_70699_by = func_175447_b(world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }

    protected void func_184651_r() {}
    protected PathNavigator func_175447_b(World world) { return new GroundPathNavigator(this, world); }
    public PathNavigator func_70661_as() { return field_70699_by; }
    public MovementController func_70605_aq() { return field_70765_h; }
    public JumpController func_70683_ar() { return field_70767_i; }
    /** Path priorities are not modelled by the straight-line navigation. */
    public void func_184644_a(PathNodeType t, float priority) {}

    @Nullable public LivingEntity func_70638_az() { return attackTarget; }
    public void func_70624_b(@Nullable LivingEntity target) { attackTarget = target; }

    /** The AI step: target and goal selectors, navigation, then the controllers. */
    @Override
    protected void func_70626_be() {
        // Minecraft also ticks the sensing cache and the look controller in this step and counts
        // idle time; this stub does none of these.
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        func_70619_bc();
        field_70765_h.func_75641_c();
        field_70767_i.func_75661_b();
    }
    protected void func_70619_bc() {}

    @Override public void func_70659_e(float speed) { super.func_70659_e(speed); func_191989_p(speed); }

    /** Turns toward the entity, at most by the given angles. */
    public void func_70625_a(Entity e, float maxYaw, float maxPitch) {
        // Uses eye heights for every target, while Minecraft aims at the middle of the bounding
        // box for targets that are not living entities.
        double dx = e.func_226277_ct_() - func_226277_ct_(), dz = e.func_226281_cx_() - func_226281_cx_();
        double dy = e.func_226280_cw_() - func_226280_cw_();
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        field_70125_A = turn(field_70125_A, pitch, maxPitch);
        field_70177_z = turn(field_70177_z, yaw, maxYaw);
    }
    private static float turn(float from, float to, float max) {
        float d = ((to - from) % 360 + 540) % 360 - 180;
        return from + Math.max(-max, Math.min(max, d));
    }
    public int func_70646_bf() { return 40; }

    @Override
    public boolean func_70652_k(Entity target) {
        // Deals only the attack damage attribute, while Minecraft also adds enchantment damage,
        // applies attack knockback and sets fire for Fire Aspect.
        float dmg = (float) func_233637_b_(Attributes.field_233823_f_);
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), dmg);
        if (hit) func_174815_a(this, target);
        return hit;
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData data, @Nullable CompoundNBT tag) {
        // Returns data unchanged, while Minecraft first adds a random follow-range bonus and sets
        // left-handedness.
        return data;
    }
    @Nullable protected SoundEvent func_184639_G() { return null; }
}
