/*
 * Defines a hostile, slime-like hopping mob. Its goals feed one shared movement controller: the
 * attack goal or the random-facing goal sets the heading, and the hop goal requests movement every
 * tick. The controller turns toward that heading and jumps after a random delay, which is shorter
 * when the mob is aggressive. A squish value eases toward a target set on landing and take-off.
 * The mob damages players it touches when isDealsDamage holds, applies an effect to living
 * entities it hits in melee, and takes damage after long stretches in water.
 */
package com.garnerel.zarrowsandstuff.entities.mob;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ElectricChuchuEntity extends MobEntity implements IMob {
    /**
     * Set to -0.5 on landing and 1.0 on take-off, then multiplied by 0.6 at the end of every tick.
     */
    public float targetSquish;
    public float squish;
    public float oSquish;
    /**
     * Ground state from the end of the previous tick, compared with the current state to detect
     * landing and take-off.
     */
    private boolean wasOnGround;
    /**
     * Consecutive AI ticks for which the check in the AI update held; reset to 0 as soon as it
     * fails.
     */
    private int underWaterTicks;

    public ElectricChuchuEntity(EntityType<? extends ElectricChuchuEntity> p_i50212_1_, World p_i50212_2_) {
        super(p_i50212_1_, p_i50212_2_);
        this.field_70765_h = new MoveHelperController(this);
        this.field_70728_aV = 5;
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new AttackGoal(this));
        this.field_70714_bg.func_75776_a(3, new FaceRandomGoal(this));
        this.field_70714_bg.func_75776_a(5, new HopGoal(this));
        // Players qualify only when their Y is within 4 blocks of this mob's. 10 sets a 1-in-10
        // chance per check to search, and true requires sight.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false, (target) -> {
            return Math.abs(target.func_226278_cu_() - this.func_226278_cu_()) <= 4.0D;
        }));
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 15.0D)
                .func_233815_a_(Attributes.field_233821_d_, (double) 0.3F)
                    .func_233815_a_(Attributes.field_233823_f_, 2.0D)
                        .func_233815_a_(Attributes.field_233819_b_, 48.0D);
    }

    protected IParticleData getParticleType() {
        return ParticleTypes.field_197592_C;
    }

    public void func_70071_h_() {
        // Squish moves half the remaining distance each tick. For example, from 0 toward -0.3 it
        // becomes -0.15.
        this.squish += (this.targetSquish - this.squish) * 0.5F;
        this.oSquish = this.squish;
        super.func_70071_h_();
        if (this.field_70122_E && !this.wasOnGround) {
            // The pitch lies between 1.0 and 1.5: the difference of two random floats is in (-1,
            // 1), scaled by 0.2 and plus 1 it gives 0.8 to 1.2, and dividing by 0.8 gives the
            // final range.
            this.func_184185_a(this.getSquishSound(), this.func_70599_aP(), ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) / 0.8F);
            // Decay at the end of this tick turns -0.5 into -0.3 before the next tick's easing
            // uses it.
            this.targetSquish = -0.5F;
        } else if (!this.field_70122_E && this.wasOnGround) {
            this.targetSquish = 1.0F;
        }

        this.wasOnGround = this.field_70122_E;
        this.decreaseSquish();
    }

    protected void decreaseSquish() {
        this.targetSquish *= 0.6F;
    }

    protected int getJumpDelay() {
        // Uniform from 10 to 29 ticks.
        return this.field_70146_Z.nextInt(20) + 10;
    }

    /**
     * Keeps the current position when the size is recalculated.
     */
    public void func_213323_x_() {
        double x = this.func_226277_ct_();
        double y = this.func_226278_cu_();
        double z = this.func_226281_cx_();
        super.func_213323_x_();
        this.func_70107_b(x, y, z);
    }

    public EntityType<? extends ElectricChuchuEntity> func_200600_R() {
        return (EntityType<? extends ElectricChuchuEntity>) super.func_200600_R();
    }

    public void func_70100_b_(PlayerEntity entityIn) {
        // Contact damage uses the same isDealsDamage check that the attack goal uses to mark
        // aggression.
        if (this.isDealsDamage()) {
            this.dealDamage(entityIn);
        }

    }

    protected void dealDamage(LivingEntity entityIn) {
        if (this.func_70089_S()) {
            int i = 2;
            // With i = 2, the threshold is 0.6·2·0.6·2 = 1.44 in squared distance, i.e. within 1.2
            // blocks. The hurt call is reached only when close and in line of sight, and the sound
            // and enchantment effects run only if the hurt succeeded.
            if (this.func_70068_e(entityIn) < 0.6D * (double)i * 0.6D * (double)i && this.func_70685_l(entityIn) && entityIn.func_70097_a(DamageSource.func_76358_a(this), this.getAttackDamage())) {
                this.func_184185_a(SoundEvents.field_187870_fk, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
                this.func_174815_a(this, entityIn);
            }
        }

    }

    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // The eye height is 62.5% of the hitbox height.
        return 0.625F * sizeIn.field_220316_b;
    }

    protected boolean isDealsDamage() {
        return this.func_70613_aW();
    }

    /**
     * Gets the amount of damage dealt to the player when "this" entity collides with them.
     */
    protected float getAttackDamage() {
        return (float)this.func_233637_b_(Attributes.field_233823_f_);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187880_fp;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187874_fm;
    }

    protected SoundEvent getSquishSound() {
        return SoundEvents.field_187886_fs;
    }

    public boolean func_70652_k(Entity entityIn) {
        // The effect is added only when the base melee hit succeeds, and only to living entities:
        // 40 ticks at amplifier 10.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 10));
            }
            return true;
        }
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
        // Keeps the horizontal velocity and replaces only the vertical part with the jump motion.
        this.func_213293_j(vector3d.field_72450_a, (double)this.func_175134_bD(), vector3d.field_72449_c);
        this.field_70160_al = true;
    }

    protected void func_70619_bc() {
        // Damage starts on the 21st consecutive tick and repeats at 0.5 per AI tick until the
        // counter resets.
        if (this.func_203005_aq()) {
            ++this.underWaterTicks;
        } else {
            this.underWaterTicks = 0;
        }

        if (this.underWaterTicks > 20) {
            this.func_70097_a(DamageSource.field_76369_e, 0.5F);
        }

    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld p_213386_1_, DifficultyInstance p_213386_2_, SpawnReason p_213386_3_, @Nullable ILivingEntityData p_213386_4_, @Nullable CompoundNBT p_213386_5_) {
        int i = this.field_70146_Z.nextInt(3);
        if (i < 2 && this.field_70146_Z.nextFloat() < 0.5F * p_213386_2_.func_180170_c()) {
            ++i;
        }


        return super.func_213386_a(p_213386_1_, p_213386_2_, p_213386_3_, p_213386_4_, p_213386_5_);
    }

    protected SoundEvent getJumpSound() {
        return SoundEvents.field_187882_fq;
    }

    static class AttackGoal extends Goal {
        private final ElectricChuchuEntity slime;
        private int growTiredTimer;

        public AttackGoal(ElectricChuchuEntity slimeIn) {
            this.slime = slimeIn;
            // Holds only LOOK, so it can run alongside HopGoal, which holds MOVE and JUMP.
            this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        /**
         * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
         * method as well.
         */
        public boolean func_75250_a() {
            LivingEntity livingentity = this.slime.func_70638_az();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.func_70089_S()) {
                return false;
            } else {
                // Players with that ability flag set are ignored. The controller check keeps the
                // cast in the tick method valid.
                return (!(livingentity instanceof PlayerEntity) || !((PlayerEntity)livingentity).field_71075_bZ.field_75102_a)
                        && this.slime.func_70605_aq() instanceof MoveHelperController;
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
                // Pre-decrement from 300 gives 299 passing checks; the goal stops on the 300th.
                return --this.growTiredTimer > 0;
            }
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            // Turns toward the target by at most 10 degrees per tick, then passes the resulting
            // yaw to the controller. The mob is aggressive while isDealsDamage holds, which
            // shortens its hop delay.
            this.slime.func_70625_a(this.slime.func_70638_az(), 10.0F, 10.0F);
            ((MoveHelperController)this.slime.func_70605_aq()).setDirection(this.slime.field_70177_z, this.slime.isDealsDamage());
        }
    }

    static class FaceRandomGoal extends Goal {
        private final ElectricChuchuEntity slime;
        private float chosenDegrees;
        private int nextRandomizeTime;

        public FaceRandomGoal(ElectricChuchuEntity slimeIn) {
            this.slime = slimeIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        /**
         * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
         * method as well.
         */
        public boolean func_75250_a() {
            // Requires no target and being on ground, in water, in lava or under that effect. It
            // shares LOOK with AttackGoal, whose lower priority number wins.
            return this.slime.func_70638_az() == null && (this.slime.field_70122_E || this.slime.func_70090_H() || this.slime.func_180799_ab() || this.slime.func_70644_a(Effects.field_188424_y)) && this.slime.func_70605_aq() instanceof MoveHelperController;
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            // nextRandomizeTime starts at 0, so the first tick picks a heading. Later it rerolls
            // every 40 to 99 ticks to a whole degree from 0 to 359.
            if (--this.nextRandomizeTime <= 0) {
                this.nextRandomizeTime = 40 + this.slime.func_70681_au().nextInt(60);
                this.chosenDegrees = (float)this.slime.func_70681_au().nextInt(360);
            }

            ((MoveHelperController)this.slime.func_70605_aq()).setDirection(this.chosenDegrees, false);
        }
    }

    static class HopGoal extends Goal {
        private final ElectricChuchuEntity slime;

        public HopGoal(ElectricChuchuEntity slimeIn) {
            this.slime = slimeIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
        }

        /**
         * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
         * method as well.
         */
        public boolean func_75250_a() {
            // Runs whenever the mob is not riding anything. The controller consumes each movement
            // request, so this goal must renew it every tick.
            return !this.slime.func_184218_aH();
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            ((MoveHelperController)this.slime.func_70605_aq()).setWantedMovement(1.0D);
        }
    }

    static class MoveHelperController extends MovementController {
        /**
         * Heading in degrees that the controller turns toward, set by the facing goals.
         */
        private float yRot;
        /**
         * Ticks left before the next hop; it counts down only while a move is requested on the
         * ground.
         */
        private int jumpDelay;
        private final ElectricChuchuEntity slime;
        private boolean isAggressive;

        public MoveHelperController(ElectricChuchuEntity slimeIn) {
            super(slimeIn);
            this.slime = slimeIn;
            this.yRot = 180.0F * slimeIn.field_70177_z / (float)Math.PI;
        }

        public void setDirection(float yRotIn, boolean aggressive) {
            this.yRot = yRotIn;
            this.isAggressive = aggressive;
        }

        public void setWantedMovement(double speedIn) {
            this.field_75645_e = speedIn;
            this.field_188491_h = MovementController.Action.MOVE_TO;
        }

        public void func_75641_c() {
            // Turns at most 90 degrees per tick toward the heading and copies the result to head
            // and body yaw.
            this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, this.yRot, 90.0F);
            this.field_75648_a.field_70759_as = this.field_75648_a.field_70177_z;
            this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
            if (this.field_188491_h != MovementController.Action.MOVE_TO) {
                // With no pending request, forward input is zeroed so the mob stays put.
                this.field_75648_a.func_191989_p(0.0F);
            } else {
                // The request is consumed immediately, so the mob moves only on ticks when HopGoal
                // renews it.
                this.field_188491_h = MovementController.Action.WAIT;
                if (this.field_75648_a.func_233570_aj_()) {
                    // Speed is the wanted speed times the movement attribute, e.g. 1.0 × 0.3 =
                    // 0.3.
                    this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
                    // Post-decrement, so the hop fires once the counter is already 0 or below. The
                    // new delay is 10 to 29 ticks; when aggressive it is divided by 3 with integer
                    // division, e.g. 29 becomes 9.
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
                        // Between hops on the ground, strafe, forward and speed are zeroed, so it
                        // travels only by hopping.
                        this.slime.field_70702_br = 0.0F;
                        this.slime.field_191988_bg = 0.0F;
                        this.field_75648_a.func_70659_e(0.0F);
                    }
                } else {
                    // In the air it keeps full speed, so each hop carries it forward.
                    this.field_75648_a.func_70659_e((float)(this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
                }

            }
        }
    }
}
