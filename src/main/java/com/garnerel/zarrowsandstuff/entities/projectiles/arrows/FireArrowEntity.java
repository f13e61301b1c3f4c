/*
 * Defines a fire arrow projectile whose damage, sounds, particles, block changes and hit effects
 * follow ZArrowsConfig. The entity-type constructor adjusts damage by the damagescaling mode,
 * while the other two set it straight to baseDamage. Each tick runs server-side sound and removal
 * checks and client-side particles before handing over to super.m_8119_(). Block hits in m_6763_
 * replace blocks near the arrow, living hits in m_7761_ add effects, and m_5790_ doubles damage
 * against Stray and SnowGolem for one hit. The three sound fields are filled once per instance
 * from the overridable getters.
 */
package com.garnerel.zarrowsandstuff.entities.projectiles.arrows;

import com.garnerel.zarrowsandstuff.config.ZArrowsConfig;
import com.garnerel.zarrowsandstuff.registries.EntityTypeInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FireArrowEntity extends AbstractArrow
{

    /**
     * Only damagescaling values 0, 1 and 2 change anything; any other value keeps what m_36789_()
     * held after super. With damage over time off, baseDamage is added scaled by 1, 1/2 or 1/4;
     * with it on, the current value is kept, halved or quartered. For example, starting from 2.0,
     * mode 1 gives 2.0 + 1.5 = 3.5 with the option off and 1.0 with it on.
     */
    public FireArrowEntity(EntityType<? extends FireArrowEntity> entityType, Level world) {
        super(entityType, world);
        if (ZArrowsConfig.damagescaling.get()==0)
        {
            if (!ZArrowsConfig.allowfirearrowdamageovertime.get()) {
                this.m_36781_(this.m_36789_() + baseDamage);
            }
            else {
                // Setting the value to itself leaves damage unchanged in mode 0 when damage over
                // time is on.
                this.m_36781_(this.m_36789_());
            }
        }
        if (ZArrowsConfig.damagescaling.get()==1)
        {
            if (!ZArrowsConfig.allowfirearrowdamageovertime.get()) {
                this.m_36781_(this.m_36789_() + (baseDamage/2));
            }
            else {
                this.m_36781_(this.m_36789_() / 2);
            }
        }
        if (ZArrowsConfig.damagescaling.get()==2)
        {
            if (!ZArrowsConfig.allowfirearrowdamageovertime.get()) {
                this.m_36781_(this.m_36789_() + (baseDamage/4));
            }
            else {
                this.m_36781_(this.m_36789_() / 4);
            }
        }
    }

    /**
     * Damage is set straight to baseDamage, which is 3.0 unless reassigned, with no damagescaling
     * or damage-over-time adjustment.
     */
    public FireArrowEntity(Level world, LivingEntity shooter) {
        super(EntityTypeInit.FIRE_ARROW.get(), shooter, world);
        this.m_36781_(baseDamage);
    }

    /**
     * Also fixed at baseDamage; the packet argument is never read.
     */
    public FireArrowEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(EntityTypeInit.FIRE_ARROW.get(), world);
        this.m_36781_(baseDamage);
    }
    /**
     * Static and non-final, so one assignment changes the starting damage of every fire arrow
     * later built by the two constructors above, and the amount the first constructor adds.
     */
    public static double baseDamage = 3.0D;

    /**
     * Returns false for every player, whatever the arrow's state.
     */
    protected boolean m_142470_(Player player) {
        return false;
    }

    /**
     * Instance field initializers run after super(...) returns and before each constructor body,
     * so all three sound fields are set by the time any constructor body runs.
     */
    private SoundEvent waterEvent = this.getWaterSoundEvent();

    protected SoundEvent getWaterSoundEvent() {
        return SoundInit.FIREARROWWATER.get();
    }

    private SoundEvent flyingEvent = this.getFlyingSoundEvent();

    protected SoundEvent getFlyingSoundEvent() {
        return SoundInit.FIREARROWFLYING.get();
    }

    private SoundEvent hitEvent = this.getHitSoundEvent();

    protected SoundEvent getHitSoundEvent() {
        return SoundInit.FIREARROWHIT.get();
    }

    @Override
    public void m_8119_() {
        // This runs on the server only, where f_46443_ is false: when m_20069_() is true the water
        // sound plays and the arrow is removed. Removal does not return, so the rest of this tick,
        // including super.m_8119_(), still runs.
        if(!this.m_9236_().f_46443_ && this.m_20069_()) {
            // If m_188501_() returns 0.5, the pitch is 1.2 / (0.5 * 0.2 + 0.9) = 1.2 / 1.0 = 1.2;
            // the same formula is used for every sound in this class.
            this.m_5496_(waterEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
            this.m_146870_();
        }

        // The flying sound plays at volume 0.5 on each server tick in which any of the three
        // checks is false, so it repeats for as long as that holds.
        if((!this.f_19812_ || !this.m_20070_() || !this.m_20069_()) && !this.m_9236_().f_46443_) {
            this.m_5496_(flyingEvent, 0.5F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
        }
        // Once f_36703_ is set on the server and m_20069_() or m_20070_() is false, the hit sound
        // plays and the arrow is removed.
        if(!this.m_9236_().f_46443_ && this.f_36703_ && (!this.m_20069_() || !this.m_20070_())) {
            this.m_5496_(hitEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
            this.m_146870_();
        }

        if(!this.f_36703_ || !this.m_20070_() || !this.m_20069_()) {
            if(this.m_9236_().f_46443_) {
                // Two identical zero-velocity particle calls are made each tick, only on the client
                // (f_46443_ true), the side that shows them.
                this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0 ,0 ,0);
                this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0 ,0 ,0);
            }
        }
        // With damage over time on, the arrow itself gets m_20254_(600) on each tick where any of
        // the five checks is false. With it off this step never runs, and any treatment of the
        // target comes from m_7761_ instead.
        if ((!this.m_20070_() || !this.m_20069_() || !this.m_20071_() || !this.m_5842_() || !this.m_20072_())
                && ZArrowsConfig.allowfirearrowdamageovertime.get()) {
            this.m_20254_(600);
        }
        // The base tick runs last, after every custom step, even when the arrow was removed
        // earlier in this tick.
        super.m_8119_();
    }

    /**
     * Builds a new stack of one FIRE_ARROW item on each call.
     */
    protected ItemStack m_7941_()
    {
        return new ItemStack(ItemInit.FIRE_ARROW.get());
    }

    @Override
    protected void m_6763_(BlockState state){
        // Reads the state at m_20183_() from the level; the state argument is not used.
        BlockState block = this.m_9236_().m_8055_(this.m_20183_());
        // Nothing happens until f_36703_ is set. Each check compares with == against the state
        // returned by m_49966_(), so only that exact state object matches. Every branch plays
        // hitEvent, writes one block and removes the arrow.
        if (this.f_36703_) {
            if (block == Blocks.f_50125_.m_49966_() || block == Blocks.f_50033_.m_49966_()
                    || block == Blocks.f_50393_.m_49966_() || block == Blocks.f_50389_.m_49966_()
                    || block == Blocks.f_50390_.m_49966_() || block == Blocks.f_50429_.m_49966_()
                    || block == Blocks.f_50425_.m_49966_() || block == Blocks.f_50426_.m_49966_()
                    || block == Blocks.f_50423_.m_49966_() || block == Blocks.f_50421_.m_49966_()
                    || block == Blocks.f_50427_.m_49966_() || block == Blocks.f_50417_.m_49966_()
                    || block == Blocks.f_50422_.m_49966_() || block == Blocks.f_50424_.m_49966_()
                    || block == Blocks.f_50420_.m_49966_() || block == Blocks.f_50415_.m_49966_()
                    || block == Blocks.f_50419_.m_49966_() || block == Blocks.f_50416_.m_49966_()
                    || block == Blocks.f_50418_.m_49966_() || block == Blocks.f_50428_.m_49966_()
                    || block == Blocks.f_50414_.m_49966_() || block == Blocks.f_50351_.m_49966_()
                    || block == Blocks.f_50347_.m_49966_() || block == Blocks.f_50348_.m_49966_()
                    || block == Blocks.f_50345_.m_49966_() || block == Blocks.f_50343_.m_49966_()
                    || block == Blocks.f_50349_.m_49966_() || block == Blocks.f_50339_.m_49966_()
                    || block == Blocks.f_50344_.m_49966_() || block == Blocks.f_50346_.m_49966_()
                    || block == Blocks.f_50342_.m_49966_() || block == Blocks.f_50337_.m_49966_()
                    || block == Blocks.f_50341_.m_49966_() || block == Blocks.f_50338_.m_49966_()
                    || block == Blocks.f_50340_.m_49966_() || block == Blocks.f_50350_.m_49966_()
                    || block == Blocks.f_50336_.m_49966_() || block == Blocks.f_50439_.m_49966_()
                    || block == Blocks.f_50437_.m_49966_() || block == Blocks.f_50391_.m_49966_()
                    || block == Blocks.f_50433_.m_49966_() || block == Blocks.f_50438_.m_49966_()
                    || block == Blocks.f_50388_.m_49966_() || block == Blocks.f_50436_.m_49966_()
                    || block == Blocks.f_50431_.m_49966_() || block == Blocks.f_50435_.m_49966_()
                    || block == Blocks.f_50432_.m_49966_() || block == Blocks.f_50434_.m_49966_()
                    || block == Blocks.f_50392_.m_49966_() || block == Blocks.f_50430_.m_49966_()
                    || block == Blocks.f_50036_.m_49966_() || block == Blocks.f_50035_.m_49966_()
                    || block == Blocks.f_50034_.m_49966_() || block == Blocks.f_50191_.m_49966_()
                    || block == Blocks.f_50073_.m_49966_() || block == Blocks.f_50072_.m_49966_()
                    || block == Blocks.f_50267_.m_49966_() || block == Blocks.f_50119_.m_49966_()
                    || block == Blocks.f_50151_.m_49966_() || block == Blocks.f_50150_.m_49966_()
                    || block == Blocks.f_50153_.m_49966_() || block == Blocks.f_50152_.m_49966_()
                    || block == Blocks.f_50095_.m_49966_() || block == Blocks.f_50149_.m_49966_()
                    || block == Blocks.f_50161_.m_49966_() || block == Blocks.f_50160_.m_49966_()
                    || block == Blocks.f_50163_.m_49966_() || block == Blocks.f_50162_.m_49966_()
                    || block == Blocks.f_50158_.m_49966_() || block == Blocks.f_50159_.m_49966_()
                    || block == Blocks.f_50111_.m_49966_() || block == Blocks.f_50112_.m_49966_()
                    || block == Blocks.f_50358_.m_49966_() || block == Blocks.f_50357_.m_49966_()
                    || block == Blocks.f_50356_.m_49966_() || block == Blocks.f_50355_.m_49966_()
                    || block == Blocks.f_50071_.m_49966_() || block == Blocks.f_50121_.m_49966_()
                    || block == Blocks.f_50120_.m_49966_() || block == Blocks.f_50113_.m_49966_()
                    || block == Blocks.f_50114_.m_49966_() || block == Blocks.f_50115_.m_49966_()
                    || block == Blocks.f_50117_.m_49966_() || block == Blocks.f_50116_.m_49966_()
                    || block == Blocks.f_50118_.m_49966_() || block == Blocks.f_152541_.m_49966_()
                    || block == Blocks.f_152470_.m_49966_() || block == Blocks.f_152538_.m_49966_()
                    || block == Blocks.f_152539_.m_49966_() || block == Blocks.f_152545_.m_49966_()
                    || block == Blocks.f_152547_.m_49966_() || block == Blocks.f_152546_.m_49966_()
                    || block == Blocks.f_152548_.m_49966_() || block == Blocks.f_152544_.m_49966_()) {
                this.m_5496_(hitEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
                // Any state in the long list puts f_50083_ one step up (m_7494_) from m_20097_().
                this.m_9236_().m_46597_(this.m_20097_().m_7494_(), Blocks.f_50083_.m_49966_());
                this.m_146870_();
            }
            if (block == Blocks.f_152540_.m_49966_()) {
                this.m_5496_(hitEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
                // f_152540_ is the only case that writes below (m_7495_) m_20097_().
                this.m_9236_().m_46597_(this.m_20097_().m_7495_(), Blocks.f_50083_.m_49966_());
                this.m_146870_();
            }
            if (block == Blocks.f_152543_.m_49966_() || block == Blocks.f_152475_.m_49966_()) {
                this.m_5496_(hitEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
                // These two write f_50083_ at m_20097_() itself rather than beside it.
                this.m_9236_().m_46597_(this.m_20097_(), Blocks.f_50083_.m_49966_());
                this.m_146870_();
            }
            if (block == Blocks.f_50126_.m_49966_() || block == Blocks.f_50568_.m_49966_()
                    || block == Blocks.f_50449_.m_49966_() || block == Blocks.f_50354_.m_49966_()
                    || block == Blocks.f_152499_.m_49966_() || block == Blocks.f_50127_.m_49966_()) {
                this.m_5496_(hitEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
                // These six clear the block at m_20097_() to f_50016_. The four ifs are separate,
                // so a state listed in more than one would run each matching branch in order.
                this.m_9236_().m_46597_(this.m_20097_(), Blocks.f_50016_.m_49966_());
                this.m_146870_();
            }
        }
    }
    @Override
    protected void m_7761_(LivingEntity entity) {
        this.m_5496_(hitEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
        // With damage over time off, every target except MagmaCube, Blaze and Strider gets
        // m_20254_(2) and a 40-tick f_19597_ effect at amplifier 10. With it on, no effect is
        // added here.
        if (!ZArrowsConfig.allowfirearrowdamageovertime.get() && !(entity instanceof MagmaCube) && !(entity instanceof Blaze) && !(entity instanceof Strider)) {
            entity.m_20254_(2);
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10));
        }
        if (entity instanceof MagmaCube) {
            // A MagmaCube hit triggers a power-2.0 explosion at the arrow's position, with this
            // arrow as source and ExplosionInteraction.NONE, whatever the damage-over-time
            // setting.
            this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0f, true, Level.ExplosionInteraction.NONE);
        }
        // super.m_7761_ runs after these additions, for every target.
        super.m_7761_(entity);
    }
    @Override
    protected void m_5790_(EntityHitResult result) {
        // The doubling happens before super.m_5790_ deals the hit, so the hit uses the doubled
        // value, for example 3.0 becomes 6.0. The value is set back after it, so a later hit starts
        // from the same damage.
        double damage = this.m_36789_();
        // Only Stray and SnowGolem targets are doubled; any other entity is hit with the damage as
        // it is.
        if (result.m_82443_() instanceof Stray || result.m_82443_() instanceof SnowGolem)
        {
            this.m_36781_(damage * 2);
        }
        super.m_5790_(result);
        this.m_36781_(damage);
    }
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Returns Forge's spawn packet for this entity in place of the base class packet.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
