/*
 * Defines a hostile hopping mob whose movement runs through a custom movement controller that
 * three AI goals feed. The attack goal and the random-facing goal each give the controller a
 * heading and an aggressive flag, while the hop goal asks for movement at speed 1.0. The
 * controller turns the body toward the heading and jumps after a random delay, which is cut to a
 * third when aggressive. Apart from this, the entity eases squish values on landing and takeoff,
 * damages a player in func_70100_b_ when func_70613_aW allows, adds an effect after a successful
 * func_70652_k hit, and takes damage once the func_203005_aq check holds for more than 20 ticks in
 * a row.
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

public class IceChuchuEntity extends MobEntity implements IMob {

    /**
     * Goal that squish eases toward. It is set to -0.5 on landing and 1.0 on leaving the ground,
     * then shrinks by the factor 0.6 in decreaseSquish.
     */
    public float targetSquish;
    public float squish;
    public float oSquish;
    /**
     * Ground flag from the previous call, kept so that landing and takeoff can be seen as changes
     * rather than states.
     */
    private boolean wasOnGround;
    /**
     * Consecutive count only; it goes back to 0 whenever the water check fails.
     */
    private int underWaterTicks;

    public IceChuchuEntity(EntityType<? extends IceChuchuEntity> type, World world) {
        super(type, world);
        // Every goal casts the controller to MoveHelperController, so it must be replaced here,
        // before any goal runs.
        field_70765_h = new MoveHelperController(this);
        field_70728_aV = 5;
    }

    protected void func_184651_r() {
        // AttackGoal and FaceRandomGoal both claim LOOK, so only one of them runs at a time, with
        // attack winning by its lower priority number; HopGoal claims JUMP and MOVE and so runs
        // alongside either.
        field_70714_bg.func_75776_a(2, new AttackGoal(this));
        field_70714_bg.func_75776_a(3, new FaceRandomGoal(this));
        field_70714_bg.func_75776_a(5, new HopGoal(this));

        // only targets players within 4 blocks of height difference
        field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false, (entity) ->{
            // For example, a player at y 68 and this mob at y 63 differ by 5, so that player is
            // skipped as a target.
            return Math.abs(entity.func_226278_cu_() - func_226278_cu_()) <= 4.0D;
        }));
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        // The field_233823_f_ value of 2.0 is what getAttackDamage returns, and field_233821_d_
        // multiplies the hop speed that MoveHelperController sets.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 15.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.30000001192092896D)
                .func_233815_a_(Attributes.field_233823_f_, 2.0)
                .func_233815_a_(Attributes.field_233819_b_, 48);
    }

    protected IParticleData getParticleType() {
        return ParticleTypes.field_197592_C;
    }

    @Override
    public void func_70071_h_() {
        // Moves squish halfway to the target on each call, for example from 0 toward -0.5 gives
        // -0.25.
        squish += (targetSquish - squish) * 0.5F;
        oSquish = squish;
        // The super call runs before the ground flag is compared with wasOnGround, so the
        // comparison sees this tick's updated flag.
        super.func_70071_h_();
        if (field_70122_E && !wasOnGround) {
            // The pitch factor is a random value in (-0.2, 0.2) plus 1, divided by 0.8, giving a
            // range of about 1.0 to 1.5.
            func_184185_a(getSquishSound(), func_70599_aP(), ((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F) / 0.8F);
            targetSquish = -0.5F;
        } else if (!field_70122_E && wasOnGround) {
            targetSquish = 1.0F;
        }
        wasOnGround = field_70122_E;
        // Runs after the landing and takeoff checks, so a fresh -0.5 becomes -0.3 at once, then
        // -0.18 on the next call.
        decreaseSquish();
    }

    protected void decreaseSquish() {
        targetSquish *= 0.6F;
    }

    protected int getJumpDelay() {
        // Returns between 10 and 29 inclusive.
        return field_70146_Z.nextInt(20) + 10;
    }

    // keeps the entity in place when its bounding box is recalculated
    @Override
    public void func_213323_x_() {
        // The position is saved before the super call and written back after it, so recomputing
        // the box cannot shift the entity.
        double x = func_226277_ct_();
        double y = func_226278_cu_();
        double z = func_226281_cx_();
        super.func_213323_x_();
        func_70107_b(x, y, z);
    }

    @Override
    public EntityType<? extends IceChuchuEntity> func_200600_R() {
        return (EntityType<? extends IceChuchuEntity>) super.func_200600_R();
    }

    public void func_70100_b_(PlayerEntity player) {
        if (this.isDealsDamage()) {
            this.dealDamage(player);
        }
    }

    protected void dealDamage(LivingEntity livingEntityIn) {
        if (this.func_70089_S()) {
            int i = 2;
            // Squared distance is compared with (0.6 × 2)², which is 1.44, so the reach is 1.2
            // blocks. The sound and func_174815_a run only if the func_70097_a damage call returns
            // true.
            if (this.func_70068_e(livingEntityIn) < 0.6 * (double)i * 0.6 * (double)i && this.func_70685_l(livingEntityIn) && livingEntityIn.func_70097_a(DamageSource.func_76358_a(this), this.getAttackDamage())) {
                this.func_184185_a(SoundEvents.field_187870_fk, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
                this.func_174815_a(this, livingEntityIn);
            }
        }
    }

    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // Eye height scales with the size, for example a field_220316_b of 0.8 gives 0.5.
        return 0.625F * sizeIn.field_220316_b;
    }

    protected boolean isDealsDamage() {
        return this.func_70613_aW();
    }

    protected float getAttackDamage() {
        return (float)this.func_233637_b_(Attributes.field_233823_f_);
    }

    protected SoundEvent func_184601_bQ(DamageSource source) {
        return SoundEvents.field_187880_fp;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187874_fm;
    }

    protected SoundEvent getSquishSound() {
        return SoundEvents.field_187886_fs;
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The effect is added only after the super hit succeeds, and only to living targets: 40
        // ticks at amplifier 10.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 20 * 2, 10));
            }

            return true;
        }
    }
    
    protected float func_70599_aP() {
        return 0.5f;
    }

    public int func_70646_bf() {
        return 0;
    }

    protected boolean doPlayJumpSound() {
        return true;
    }

    protected void func_70664_aZ() {
        Vector3d vector3d = this.func_213322_ci();
        // Keeps horizontal velocity, replaces only the vertical part with func_175134_bD, and sets
        // field_70160_al.
        this.func_213293_j(vector3d.field_72450_a, this.func_175134_bD(), vector3d.field_72449_c);
        this.field_70160_al = true;
    }

    // takes drowning damage after more than 20 ticks in water
    protected void func_70619_bc() {
        // Because the counter resets whenever the check fails, short dips never add up; from the
        // 21st straight call on, 0.5 damage is dealt on every call.
        if (this.func_203005_aq()) {
            underWaterTicks++;
        } else {
            underWaterTicks = 0;
        }
        if (underWaterTicks > 20) {
            this.func_70097_a(DamageSource.field_76369_e, 0.5f);
        }
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT dataTag) {
        int i = this.field_70146_Z.nextInt(3);
        if (i < 2 && this.field_70146_Z.nextFloat() < 0.5F * difficulty.func_180170_c()) {
            ++i;
        }
        return super.func_213386_a(world, difficulty, reason, spawnData, dataTag);
    }

    protected SoundEvent getJumpSound() {
        return SoundEvents.field_187882_fq;
    }

    /**
     * Chases the current target by pointing the controller at it, for at most 300 continue checks
     * per start.
     */
    static class AttackGoal extends Goal {

        private final IceChuchuEntity slime;
        private int growTiredTimer;

        public AttackGoal(IceChuchuEntity slimeIn) {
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
                // Targets that are players with field_75102_a set are excluded, and the goal also
                // needs the custom controller so that func_75246_d's cast holds.
                return (!(livingentity instanceof PlayerEntity) || !((PlayerEntity) livingentity).field_71075_bZ.field_75102_a) && this.slime.func_70605_aq() instanceof MoveHelperController;
            }
        }

        @Override
        public void func_75249_e() {
            // Reset on every start, so each chase gets a fresh 300-check budget before it gives
            // up.
            this.growTiredTimer = 300;
            super.func_75249_e();
        }

        public boolean func_75253_b() {
            LivingEntity livingentity = this.slime.func_70638_az();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.func_70089_S()) {
                return false;
            } else if (livingentity instanceof PlayerEntity && ((PlayerEntity) livingentity).field_71075_bZ.field_75102_a) {
                return false;
            } else {
                // Pre-decrement means the 300th check returns false.
                return --this.growTiredTimer > 0;
            }
        }

        public void func_75246_d() {
                // Turns toward the target by up to 10 degrees per axis, then hands the resulting
                // yaw to the controller; when isDealsDamage is true the controller's jump delay is
                // divided by 3.
                this.slime.func_70625_a(this.slime.func_70638_az(), 10.0F, 10.0F);
                ((MoveHelperController) this.slime.func_70605_aq()).setDirection(this.slime.field_70177_z, this.slime.isDealsDamage());
        }
    }

    static class FaceRandomGoal extends Goal {
        private final IceChuchuEntity slime;
        private float chosenDegrees;
        private int nextRandomizeTime;

        public FaceRandomGoal(IceChuchuEntity slimeIn) {
            this.slime = slimeIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        public boolean func_75250_a() {
            // Runs only with no target and when the mob is in one of the four listed states; the
            // func_70644_a check lets it retarget while airborne under that effect.
            return this.slime.func_70638_az() == null && (this.slime.field_70122_E || this.slime.func_70090_H() || this.slime.func_180799_ab() || this.slime.func_70644_a(Effects.field_188424_y)) && this.slime.func_70605_aq() instanceof MoveHelperController;
        }

        public void func_75246_d() {
            // nextRandomizeTime starts at 0, so the first call picks a heading at once; later
            // picks come 40 to 99 calls apart, with a whole-degree heading from 0 to 359.
            if (--this.nextRandomizeTime <= 0) {
                this.nextRandomizeTime = 40 + this.slime.func_70681_au().nextInt(60);
                this.chosenDegrees = (float) this.slime.func_70681_au().nextInt(360);
            }

            ((MoveHelperController) this.slime.func_70605_aq()).setDirection(this.chosenDegrees, false);
        }
    }

    static class HopGoal extends Goal {
        private final IceChuchuEntity slime;

        public HopGoal(IceChuchuEntity slimeIn) {
            this.slime = slimeIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
        }

        public boolean func_75250_a() {
            // Always eligible unless func_184218_aH is true.
            return !this.slime.func_184218_aH();
        }

        /**
         * Must be called again on every tick, because the controller consumes each MOVE_TO request
         * once and then falls back to WAIT.
         */
        public void func_75246_d() {
            ((MoveHelperController) this.slime.func_70605_aq()).setWantedMovement(1.0D);
        }
    }

    static class MoveHelperController extends MovementController {
        private float yRot;
        private int jumpDelay;
        private final IceChuchuEntity slime;
        private boolean isAggressive;

        public MoveHelperController(IceChuchuEntity slimeIn) {
            super(slimeIn);
            this.slime = slimeIn;
            // Converts field_70177_z from radians to degrees as the starting heading, until a goal
            // calls setDirection.
            this.yRot = 180.0F * slimeIn.field_70177_z / (float) Math.PI;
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
            // Turns yaw toward yRot by at most 90 degrees per call and copies it to head and body
            // so all three stay aligned.
            this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, this.yRot, 90.0F);
            this.field_75648_a.field_70759_as = this.field_75648_a.field_70177_z;
            this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
            // With no pending request, forward movement is set to zero so the mob stands still.
            if (this.field_188491_h != MovementController.Action.MOVE_TO) {
                this.field_75648_a.func_191989_p(0.0F);
            } else {
                this.field_188491_h = MovementController.Action.WAIT;
                if (this.field_75648_a.func_233570_aj_()) {
                    this.field_75648_a.func_70659_e((float) (this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
                    // Post-decrement means a delay of 0 jumps at once. A new delay of 10 to 29
                    // becomes 3 to 9 after integer division when aggressive, for example 29 / 3 =
                    // 9.
                    if (this.jumpDelay-- <= 0) {
                        this.jumpDelay = this.slime.getJumpDelay();
                        if (this.isAggressive) {
                            this.jumpDelay /= 3;
                        }

                        this.slime.func_70683_ar().func_75660_a();
                        if (this.slime.doPlayJumpSound()) {
                            this.slime.func_184185_a(this.slime.getJumpSound(), this.slime.func_70599_aP(), 1.0f);
                        }
                    } else {
                        // Between jumps on the ground, sideways, forward and speed are all zeroed
                        // so the mob does not slide.
                        this.slime.field_70702_br = 0.0F;
                        this.slime.field_191988_bg = 0.0F;
                        this.field_75648_a.func_70659_e(0.0F);
                    }
                } else {
                    // While airborne the speed is kept, so a hop carries on along the heading.
                    this.field_75648_a.func_70659_e((float) (this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
                }
            }
        }
    }
}
