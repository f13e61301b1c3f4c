/*
 * A hostile mob that moves only by hopping. Its MoveHelperController turns it toward a heading
 * that the goals set, and while it is on the ground it jumps after a random delay. The squish
 * fields animate landing and lift-off. AttackGoal and FaceRandomGoal write a heading into that
 * shared controller through setDirection, and HopGoal requests movement every tick; all three cast
 * func_70605_aq to MoveHelperController. Touching a player can deal contact damage, and staying in
 * water more than 20 ticks hurts it every tick.
 */
package com.garnerel.zarrowsandstuff.entities.mob;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ChuchuEntity extends MobEntity implements IMob {
    /**
     * targetSquish is set to -0.5 on landing and to 1.0 on lift-off, then multiplied by 0.6 every
     * tick. squish moves halfway toward it each tick, and oSquish copies squish.
     */
    public float targetSquish;
    public float squish;
    public float oSquish;
    /**
     * Holds field_70122_E from the previous tick, so a landing or a lift-off is detected exactly
     * once.
     */
    private boolean wasOnGround;
    /**
     * Counts consecutive ticks in which func_203005_aq held; it resets to 0 on the first tick it
     * doesn't.
     */
    private int underWaterTicks;

    public ChuchuEntity(EntityType<? extends ChuchuEntity> type, World worldIn) {
        super(type, worldIn);
        // All three goals cast the controller to this class. With any other controller, AttackGoal
        // and FaceRandomGoal would refuse to start, and HopGoal's tick would throw
        // ClassCastException.
        this.field_70765_h = new ChuchuEntity.MoveHelperController(this);
        this.field_70728_aV = 5;
    }

    /**
     * When goals share a flag, the lower number wins. AttackGoal (2) and FaceRandomGoal (3) both
     * take LOOK, so only one of them steers at a time. HopGoal (5) takes JUMP and MOVE, so it runs
     * alongside either.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new ChuchuEntity.AttackGoal(this));
        this.field_70714_bg.func_75776_a(3, new ChuchuEntity.FaceRandomGoal(this));
        this.field_70714_bg.func_75776_a(5, new ChuchuEntity.HopGoal(this));
        // Only players within 4.0 of this mob's y coordinate are targeted, so players far above or
        // below are ignored.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false, (target) -> {
            return Math.abs(target.func_226278_cu_() - this.func_226278_cu_()) <= 4.0D;
        }));
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        // getAttackDamage returns field_233823_f_ (2.0) for contact hits. The controller
        // multiplies field_233821_d_ (0.3) by the wanted speed, so HopGoal's 1.0 gives 0.3.
        return func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 15.0d).func_233815_a_(Attributes.field_233821_d_, 0.3f).func_233815_a_(Attributes.field_233823_f_, 2.0d).func_233815_a_(Attributes.field_233819_b_,48D);
    }

    protected IParticleData getParticleType() {
        return ParticleTypes.field_197592_C;
    }

    public void func_70071_h_() {
        // The squish step runs before the super tick. For example, with target -0.5 and squish 0,
        // squish becomes -0.25 and oSquish matches it.
        this.squish += (this.targetSquish - this.squish) * 0.5F;
        this.oSquish = this.squish;
        super.func_70071_h_();
        // A landing plays the squish sound at pitch ((a-b)*0.2+1)/0.8, which lies between 1.0 and
        // 1.5, and aims the squish at -0.5. Leaving the ground aims it at 1.0.
        if (this.field_70122_E && !this.wasOnGround) {
            this.func_184185_a(this.getSquishSound(), this.func_70599_aP(), ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) / 0.8F);
            this.targetSquish = -0.5F;
        } else if (!this.field_70122_E && this.wasOnGround) {
            this.targetSquish = 1.0F;
        }

        // This must be stored after the comparison above; otherwise no transition would ever be
        // seen.
        this.wasOnGround = this.field_70122_E;
        this.decreaseSquish();
    }


    protected void decreaseSquish() {
        // The target decays by 40% per tick: -0.5 becomes -0.3, then -0.18, which eases squish
        // back toward 0.
        this.targetSquish *= 0.6F;
    }


    protected int getJumpDelay() {
        // Gives a delay of 10 to 29 ticks. The controller divides it by 3 when aggressive, which
        // gives 3 to 9.
        return this.field_70146_Z.nextInt(20) + 10;
    }

    /**
     * The position is captured before the super call and written back afterwards, so any position
     * change the super call makes is undone.
     */
    public void func_213323_x_() {
        double x = this.func_226277_ct_();
        double y = this.func_226278_cu_();
        double z = this.func_226281_cx_();
        super.func_213323_x_();
        func_70107_b(x, y, z);
    }

    public EntityType<? extends ChuchuEntity> func_200600_R() {
        // An unchecked cast; it holds because both constructors only accept ChuchuEntity types.
        return (EntityType<? extends ChuchuEntity>) super.func_200600_R();
    }

    public void func_70100_b_(PlayerEntity player) {
        if (this.isDealsDamage()) {
            this.dealDamage(player);
        }

    }

    protected void dealDamage(LivingEntity livingEntity) {
        if (this.func_70089_S()) {
            int i = 2;
            // Reach is squared distance below (0.6*2)^2 = 1.44, which is 1.2 blocks. The target
            // must also pass func_70685_l, and func_70097_a must return true before the sound and
            // func_174815_a run.
            if (this.func_70068_e(livingEntity) < 0.6D * (double)i * 0.6D * (double)i && this.func_70685_l(livingEntity) && livingEntity.func_70097_a(DamageSource.func_76358_a(this), this.getAttackDamage())) {
                this.func_184185_a(SoundEvents.field_187870_fk, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
                this.func_174815_a(this, livingEntity);
            }
        }

    }

    protected float func_213348_b(Pose p_213348_1_, EntitySize p_213348_2_) {
        // Eye height is 0.625 times field_220316_b; for example, 1.0 gives 0.625.
        return 0.625F * p_213348_2_.field_220316_b;
    }

    protected boolean isDealsDamage() {
        return this.func_70613_aW();
    }

    protected float getAttackDamage() {
        return (float)this.func_233637_b_(Attributes.field_233823_f_);
    }

    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return SoundEvents.field_187880_fp;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187874_fm;
    }

    protected SoundEvent getSquishSound() {
        return SoundEvents.field_187886_fs;
    }

    protected float func_70599_aP() {
        return 0.5F;
    }

    public int func_70646_bf() {
        return 0;
    }

    protected boolean doPlayJumpSound() {
        return true;
    }

    protected void func_70664_aZ() {
        Vector3d vector3d = this.func_213322_ci();
        this.func_213293_j(vector3d.field_72450_a, (double)this.func_175134_bD(), vector3d.field_72449_c);
        this.field_70160_al = true;
    }


    protected void func_70619_bc() {
        // Takes drowning damage after more than 20 ticks in water
        if (this.func_203005_aq()) {

            this.underWaterTicks++;
        } else {
            this.underWaterTicks = 0;
        }
        // The 21st consecutive tick in water is the first to request 0.5 damage, and every later
        // tick in water repeats it.
        if (this.underWaterTicks > 20) {
            this.func_70097_a(DamageSource.field_76369_e, 0.5f);
        }
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld p_213386_1_, DifficultyInstance p_213386_2_, SpawnReason p_213386_3_, @Nullable ILivingEntityData p_213386_4_, @Nullable CompoundNBT p_213386_5_) {
        int i = this.field_70146_Z.nextInt(3);
        if (i < 2 && this.field_70146_Z.nextFloat() < 0.5F * p_213386_2_.func_180170_c()) {
            ++i;
        }

        // The spawn arguments are passed to super unchanged.
        return super.func_213386_a(p_213386_1_, p_213386_2_, p_213386_3_, p_213386_4_, p_213386_5_);
    }

    protected SoundEvent getJumpSound() {
        return SoundEvents.field_187882_fq;
    }


    /**
     * Steers toward the current target for at most one timed run. It passes isDealsDamage to the
     * controller, so the jump delay is shortened while that holds.
     */
    static class AttackGoal extends Goal {
        private final ChuchuEntity slime;
        private int growTiredTimer;

        public AttackGoal(ChuchuEntity slimeIn) {
            this.slime = slimeIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        public boolean func_75250_a() {
            LivingEntity livingentity = this.slime.func_70638_az();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.func_70089_S()) {
                return false;
            } else {
                // Starts only for a living target that is not a player with field_75102_a set, and
                // only when the controller is a MoveHelperController, since func_75246_d casts to
                // it.
                return (!(livingentity instanceof PlayerEntity) || !((PlayerEntity)livingentity).field_71075_bZ.field_75102_a) && this.slime.func_70605_aq() instanceof ChuchuEntity.MoveHelperController;
            }
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        public void func_75249_e() {
            this.growTiredTimer = 300;
            super.func_75249_e();
        }

        /**
         * Returns whether an in-progress EntityAIBase should continue executing
         */
        public boolean func_75253_b() {
            LivingEntity livingentity = this.slime.func_70638_az();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.func_70089_S()) {
                return false;
            } else if (livingentity instanceof PlayerEntity && ((PlayerEntity)livingentity).field_71075_bZ.field_75102_a) {
                return false;
            } else {
                // Predecrement from 300: the 300th check brings the timer to 0 and returns false,
                // ending the run.
                return --this.growTiredTimer > 0;
            }
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            // func_70625_a is called on the target with limits 10.0 and 10.0 before field_70177_z
            // is read, so the heading handed to the controller reflects this turn.
            this.slime.func_70625_a(this.slime.func_70638_az(), 10.0F, 10.0F);
            ((ChuchuEntity.MoveHelperController)this.slime.func_70605_aq()).setDirection(this.slime.field_70177_z, this.slime.isDealsDamage());
        }
    }

    /**
     * With no target, and while on the ground, in water, under func_180799_ab or under
     * Effects.field_188424_y, this goal keeps feeding a random heading to the controller.
     */
    static class FaceRandomGoal extends Goal {
        private final ChuchuEntity slime;
        private float chosenDegrees;
        /**
         * Starts at 0, so the first tick picks a heading at once.
         */
        private int nextRandomizeTime;

        public FaceRandomGoal(ChuchuEntity slimeIn) {
            this.slime = slimeIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            return this.slime.func_70638_az() == null && (this.slime.field_70122_E || this.slime.func_70090_H() || this.slime.func_180799_ab() || this.slime.func_70644_a(Effects.field_188424_y)) && this.slime.func_70605_aq() instanceof ChuchuEntity.MoveHelperController;
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            if (--this.nextRandomizeTime <= 0) {
                // A new heading of 0 to 359 degrees is chosen every 40 to 99 ticks. It is sent as
                // non-aggressive, so jumps use the full delay.
                this.nextRandomizeTime = 40 + this.slime.func_70681_au().nextInt(60);
                this.chosenDegrees = (float)this.slime.func_70681_au().nextInt(360);
            }

            ((ChuchuEntity.MoveHelperController)this.slime.func_70605_aq()).setDirection(this.chosenDegrees, false);
        }
    }

    static class HopGoal extends Goal {
        private final ChuchuEntity slime;

        public HopGoal(ChuchuEntity slimeIn) {
            this.slime = slimeIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            // Runs whenever func_184218_aH is false. A move request is consumed every controller
            // tick, so this goal must renew it each tick for any hopping to happen.
            return !this.slime.func_184218_aH();
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            ((ChuchuEntity.MoveHelperController)this.slime.func_70605_aq()).setWantedMovement(1.0D);
        }
    }

    /**
     * Turns toward yRot every tick. When a move was requested, it sets speed and, on the ground,
     * counts jumpDelay down and jumps when it runs out.
     */
    static class MoveHelperController extends MovementController {
        private float yRot;
        private int jumpDelay;
        private final ChuchuEntity slime;
        private boolean isAggressive;

        public MoveHelperController(ChuchuEntity slimeIn) {
            super(slimeIn);
            this.slime = slimeIn;
            this.yRot = 180.0F * slimeIn.field_70177_z / (float)Math.PI;
        }

        /**
         * Stores the heading in degrees and whether the next jump delay is divided by 3.
         */
        public void setDirection(float p_179920_1_, boolean p_179920_2_) {
            this.yRot = p_179920_1_;
            this.isAggressive = p_179920_2_;
        }

        public void setWantedMovement(double speedIn) {
            this.field_75645_e = speedIn;
            this.field_188491_h = MovementController.Action.MOVE_TO;
        }

        public void func_75641_c() {
            // Turns field_70177_z toward yRot by at most 90 degrees per call and copies it to
            // field_70759_as and field_70761_aq so they stay equal.
            this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, this.yRot, 90.0F);
            this.field_75648_a.field_70759_as = this.field_75648_a.field_70177_z;
            this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
            // With no MOVE_TO request only func_191989_p(0.0F) runs. A request is used up at once
            // by switching to WAIT.
            if (this.field_188491_h != MovementController.Action.MOVE_TO) {
                this.field_75648_a.func_191989_p(0.0F);
            } else {
                this.field_188491_h = MovementController.Action.WAIT;
                if (this.field_75648_a.func_233570_aj_()) {
                    // Speed is the wanted speed times field_233821_d_, for example 1.0 * 0.3 =
                    // 0.3.
                    this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
                    // Post-decrement: a delay of 0 jumps this tick and then draws a new delay.
                    // When aggressive, integer division turns 25 into 8.
                    if (this.jumpDelay-- <= 0) {
                        this.jumpDelay = this.slime.getJumpDelay();
                        if (this.isAggressive) {
                            this.jumpDelay /= 3;
                        }

                        this.slime.func_70683_ar().func_75660_a();
                        if (this.slime.doPlayJumpSound()) {
                            this.slime.func_184185_a(this.slime.getJumpSound(), this.slime.func_70599_aP(), 1.0F);
                        }

                    } else {
                        // Between jumps on the ground, both movement inputs and the speed are
                        // zeroed, so it waits in place.
                        this.slime.field_70702_br = 0.0F;
                        this.slime.field_191988_bg = 0.0F;
                        this.field_75648_a.func_70659_e(0.0F);
                    }
                } else {
                    // In the air it keeps the computed speed, so horizontal motion happens during
                    // hops.
                    this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
                }

            }
        }
    }
}
