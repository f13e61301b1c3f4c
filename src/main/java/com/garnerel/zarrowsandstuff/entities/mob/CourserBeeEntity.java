/*
 * Defines a hostile flying insect mob. The constructor installs a custom movement controller and
 * path costs, and a custom flying navigator keeps its paths ending above solid ground. Its goals
 * pick the nearest player as a target and chase it to sting in melee; when idle, it wanders
 * through open air. Each sting goes through the hit method, which deals the attack-damage
 * attribute as sting damage. It cannot breed, takes no fall damage and makes no step or ambient
 * sound.
 */
package com.garnerel.zarrowsandstuff.entities.mob;

import java.util.EnumSet;

import javax.annotation.Nullable;

import com.garnerel.zarrowsandstuff.entities.mob.helper.CourserBeeMovementController;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.passive.IFlyingAnimal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CourserBeeEntity extends AnimalEntity implements IFlyingAnimal {
    public CourserBeeEntity(EntityType<? extends CourserBeeEntity> p_i231582_1_, World p_i231582_2_) {
        super(p_i231582_1_, p_i231582_2_);
        this.field_70765_h = new CourserBeeMovementController(this, 20, true);
        // A cost of -1 makes a node type impassable to the pathfinder, so paths avoid fire, water,
        // cocoa and fences. Water edges stay usable but cost 16.
        this.func_184644_a(PathNodeType.DANGER_FIRE, -1.0F);
        this.func_184644_a(PathNodeType.WATER, -1.0F);
        this.func_184644_a(PathNodeType.WATER_BORDER, 16.0F);
        this.func_184644_a(PathNodeType.COCOA, -1.0F);
        this.func_184644_a(PathNodeType.FENCE, -1.0F);
    }

    /**
     * Scores air blocks 10 and every other block 0, so random position picks favour open air.
     */
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        return worldIn.func_180495_p(pos).func_196958_f() ? 10.0F : 0.0F;
    }

    protected void func_184651_r() {
        // Priority 0 puts the sting chase ahead of both wander goals. 1.4 is the chase speed
        // multiplier, and true lets it keep chasing a target it can no longer see.
        this.field_70714_bg.func_75776_a(0, new StingGoal(this, (double)1.4F, true));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new WanderGoal());
        // Target selection runs in its own selector, so the player chosen here is what the sting
        // goal chases.
        this.field_70715_bh.func_75776_a(2, new AttackPlayerGoal(this));
    }

    public boolean func_70652_k(Entity entityIn) {
        // The attack-damage attribute is truncated to an int: the registered 1.0 deals 1, and 1.9
        // would also deal 1. Enchantment effects and the sting sound follow only when the hit
        // landed.
        boolean hit = entityIn.func_70097_a(DamageSource.func_226252_a_(this), (float)((int)this.func_233637_b_(Attributes.field_233823_f_)));
        if (hit) {
            this.func_174815_a(this, entityIn);
            this.func_184185_a(SoundEvents.field_226128_ac_, 1.0F, 1.0F);
        }

        return hit;
    }

    public void func_70071_h_() {
        super.func_70071_h_();

    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        // Health 10, flying speed 1.2, walking speed 0.6, attack damage 1 and a 48-block follow
        // range, built on the base mob attributes.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10.0D)
                    .func_233815_a_(Attributes.field_233822_e_, (double)1.2F)
                        .func_233815_a_(Attributes.field_233821_d_, (double)0.6F)
                            .func_233815_a_(Attributes.field_233823_f_, 1.0D)
                                .func_233815_a_(Attributes.field_233819_b_, (double)48.0F);
    }

    protected PathNavigator func_175447_b(World p_175447_1_) {
        FlyingPathNavigator flyingpathnavigator = new FlyingPathNavigator(this, p_175447_1_) {
            public boolean func_188555_b(BlockPos pos) {
                // A destination counts as stable only when the block below it is not air, so paths
                // end above something rather than in mid-air.
                return !this.field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
            }

            public void func_75501_e() {
                super.func_75501_e();
            }
        };
        flyingpathnavigator.func_192879_a(false);
        flyingpathnavigator.func_212239_d(false);
        flyingpathnavigator.func_192878_b(true);
        return flyingpathnavigator;
    }

    protected void func_180429_a(BlockPos p_180429_1_, BlockState p_180429_2_) {
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return null;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_226125_Z_;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_226124_Y_;
    }

    protected float func_70599_aP() {
        return 0.4F;
    }

    @Nullable
    public BeeEntity getBreedOffspring(ServerWorld world, AgeableEntity beeEntity) {
        return null;
    }

    /**
     * Returning false means a fall never hurts it.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
    }

    protected boolean func_191957_ae() {
        return true;
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223224_c_;
    }

    /**
     * Breeding always yields null, because getBreedOffspring returns null.
     */
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity entity) {
        return this.getBreedOffspring(world, entity);
    }

    class WanderGoal extends Goal {
        WanderGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * Starts only when the navigator has no path, and even then only on 1 in 10 checks. It
         * stays active while a path exists.
         */
        public boolean func_75250_a() {
            return CourserBeeEntity.this.field_70699_by.func_75500_f() && CourserBeeEntity.this.field_70146_Z.nextInt(10) == 0;
        }

        public boolean func_75253_b() {
            return CourserBeeEntity.this.field_70699_by.func_226337_n_();
        }

        public void func_75249_e() {
            Vector3d vector3d = this.findPos();
            // If both searches fail, no path is set and the goal ends without moving.
            if (vector3d != null) {
                CourserBeeEntity.this.field_70699_by.func_75484_a(CourserBeeEntity.this.field_70699_by.func_179680_a(new BlockPos(vector3d), 1), 1.0D);
            }

        }

        @Nullable
        private Vector3d findPos() {
            Vector3d vector3d;
            vector3d = CourserBeeEntity.this.func_70676_i(0.0F);
            // First searches for an air point within horizontal range 8 around the current look
            // vector inside a spread of π/2. If that returns null, a second search with the other
            // bounds shown is tried.
            Vector3d vector3d2 = RandomPositionGenerator.func_226340_a_(CourserBeeEntity.this, 8, 7, vector3d, ((float)Math.PI / 2F), 2, 1);
            return vector3d2 != null ? vector3d2 : RandomPositionGenerator.func_226338_a_(CourserBeeEntity.this, 8, 4, -2, vector3d, (double)((float)Math.PI / 2F));
        }
    }
    static class AttackPlayerGoal extends NearestAttackableTargetGoal<PlayerEntity> {
        AttackPlayerGoal(CourserBeeEntity p_i50482_1_) {
            super(p_i50482_1_, PlayerEntity.class, true);
        }

        public boolean func_75250_a() {
            return super.func_75250_a();
        }

        public boolean func_75253_b() {
            // When the owner has lost its attack target, the stored target is cleared so the next
            // start searches afresh.
            if (this.field_75299_d.func_70638_az() != null) {
                return super.func_75253_b();
            } else {
                this.field_188509_g = null;
                return false;
            }
        }
    }
    class StingGoal extends MeleeAttackGoal {
        StingGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
            super(creature, speed, useLongMemory);
        }

        public boolean func_75250_a() {
            return super.func_75250_a();
        }

        public boolean func_75253_b() {
            return super.func_75253_b();
        }
    }
}
