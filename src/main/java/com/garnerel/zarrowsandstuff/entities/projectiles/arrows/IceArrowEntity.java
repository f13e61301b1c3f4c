/*
 * Defines an ice arrow projectile whose damage comes from baseDamage or the damagescaling mode. It
 * plays its own sounds and client particles each tick, turns certain fluids and blocks it strikes
 * into other blocks, and applies and syncs the FROZEN effect on living targets. The tick's steps
 * run before super.m_8119_(). m_6763_ acts on block hits only while f_19812_ is false and
 * icearrowsspawnblocks is on, and m_5790_ doubles damage against MagmaCube and Blaze for one hit.
 * Each FROZEN application in m_7761_ is paired with a SyncRenderEffectPacket sent to clients
 * tracking the target.
 */
package com.garnerel.zarrowsandstuff.entities.projectiles.arrows;

import com.garnerel.zarrowsandstuff.config.ZArrowsConfig;
import com.garnerel.zarrowsandstuff.network.NetworkHandler;
import com.garnerel.zarrowsandstuff.network.packets.SyncRenderEffectPacket;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.EntityTypeInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.PlayMessages;

public class IceArrowEntity extends AbstractArrow
{

    /**
     * Scales the damage left by super by a factor only: mode 0 keeps it, 1 halves it, 2 quarters
     * it, and any other value leaves it as is. For example, from 4.0, mode 2 gives 1.0. Unlike the
     * fire arrow, baseDamage is never added here.
     */
    public IceArrowEntity(EntityType<? extends IceArrowEntity> entityType, Level world) {
        super(entityType, world);
        if (ZArrowsConfig.damagescaling.get()==0)
        {
            this.m_36781_(this.m_36789_());
        }
        if (ZArrowsConfig.damagescaling.get()==1)
        {
            this.m_36781_(this.m_36789_() / 2);
        }
        if (ZArrowsConfig.damagescaling.get()==2)
        {
            this.m_36781_(this.m_36789_() / 4);
        }
    }

    /**
     * Sets damage straight to baseDamage with no scaling; the packet constructor below does the
     * same and never reads its packet.
     */
    public IceArrowEntity(Level world, LivingEntity shooter) {
        super(EntityTypeInit.ICE_ARROW.get(), shooter, world);
        this.m_36781_(baseDamage);
    }

    public IceArrowEntity(PlayMessages.SpawnEntity packet, Level world) {
        super(EntityTypeInit.ICE_ARROW.get(), world);
        this.m_36781_(baseDamage);
    }

    protected boolean m_142470_(Player player) {
        return false;
    }
    /**
     * Static and non-final, so one assignment changes the damage of every ice arrow later built by
     * the two constructors above.
     */
    public static double baseDamage = 3.0D;
    private SoundEvent waterEvent = this.getWaterSoundEvent();

    protected SoundEvent getWaterSoundEvent() {
        return SoundInit.ICEARROWWATER.get();
    }

    private SoundEvent flyingEvent = this.getFlyingSoundEvent();

    protected SoundEvent getFlyingSoundEvent() {
        return SoundInit.ICEARROWFLYING.get();
    }

    private SoundEvent hitEvent = this.getHitSoundEvent();
    /**
     * Public and rewritten on each living hit in m_7761_, so it keeps the last chosen tick count
     * rather than a value tied to one target.
     */
    public int duration;

    protected SoundEvent getHitSoundEvent() {
        return SoundInit.ICEARROWHIT.get();
    }

    @Override
    public void m_8119_() {
        // Unlike the fire arrow, this tick has no step that removes the arrow for m_20069_()
        // alone. The flying sound follows the same three-check rule at volume 0.5.
        if((!this.f_19812_ || !this.m_20070_() || !this.m_20069_()) && !this.m_9236_().f_46443_) {
            this.m_5496_(flyingEvent, 0.5F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
        }

        // On the server, with f_36703_ set and m_20069_() or m_20070_() false, the hit sound plays
        // and the arrow is removed. The tick still carries on to super.m_8119_().
        if(!this.m_9236_().f_46443_ && this.f_36703_ && (!this.m_20069_() || !this.m_20070_())) {
            this.m_5496_(hitEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
            this.m_146870_();
        }

        if(!this.f_36703_ || !this.m_20070_() || !this.m_20069_()) {
            if(this.m_9236_().f_46443_) {
                // On the client only, two f_123754_ particles appear at the arrow's position with
                // zero velocity on each tick.
                this.m_9236_().m_7106_(ParticleTypes.f_123754_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0 ,0 ,0);
                this.m_9236_().m_7106_(ParticleTypes.f_123754_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0 ,0 ,0);
            }
        }
        super.m_8119_();
    }

    protected ItemStack m_7941_()
    {
        return new ItemStack(ItemInit.ICE_ARROW.get());
    }

    @Override
    protected void m_6763_(BlockState state){
        // Every block change needs both f_19812_ false and icearrowsspawnblocks on. Unlike the
        // fire arrow, these checks use the state argument.
        if (!this.f_19812_ && ZArrowsConfig.icearrowsspawnblocks.get()){
        // A fluid tagged f_13131_ plays the water sound, places one block and removes the arrow.
        // The block goes at m_20097_() when m_5842_() and m_20069_() are both false, and one step
        // up otherwise.
        if (state.m_60819_().m_205070_(FluidTags.f_13131_)) {
            this.m_5496_(waterEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
            // The f_50449_ write uses the same position rule as the f_50126_ write that follows,
            // which runs only when icearrowsfrostedice is off.
            if (ZArrowsConfig.icearrowsfrostedice.get()) {
                if (!this.m_5842_() && !this.m_20069_()) {
                    this.m_9236_().m_46597_(this.m_20097_(), Blocks.f_50449_.m_49966_());
                }
                else {
                    this.m_9236_().m_46597_(this.m_20097_().m_7494_(), Blocks.f_50449_.m_49966_());
                }
            }
            else if (!this.m_5842_() && !this.m_20069_()) {
                this.m_9236_().m_46597_(this.m_20097_(), Blocks.f_50126_.m_49966_());
            }
            else {
                this.m_9236_().m_46597_(this.m_20097_().m_7494_(), Blocks.f_50126_.m_49966_());
            }
            this.m_146870_();
        }
        // Compares the block of the state, so any state of f_50083_ matches; it is cleared to
        // f_50016_ at m_20097_().
        if (state.m_60734_() == Blocks.f_50083_) {
            this.m_5496_(waterEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
                this.m_9236_().m_46597_(this.m_20097_(), Blocks.f_50016_.m_49966_());
            this.m_146870_();
        }
        // A fluid tagged f_13132_ becomes f_50080_ when icearrowsobsidian is on and f_50652_ when
        // it is off. The block goes one step up from m_20097_() when m_20077_() is true. The two
        // ifs read the config separately, so exactly one runs while the value stays the same.
        if (state.m_60819_().m_205070_(FluidTags.f_13132_)) {
            this.m_5496_(waterEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
            if (ZArrowsConfig.icearrowsobsidian.get()) {
                if (this.m_20077_()) {
                    this.m_9236_().m_46597_(this.m_20097_().m_7494_(), Blocks.f_50080_.m_49966_());
                }
                else
                {
                    this.m_9236_().m_46597_(this.m_20097_(), Blocks.f_50080_.m_49966_());
                }
            }
            if (!ZArrowsConfig.icearrowsobsidian.get()) {
                if (this.m_20077_()) {
                    this.m_9236_().m_46597_(this.m_20097_().m_7494_(), Blocks.f_50652_.m_49966_());
                }
                else
                {
                    this.m_9236_().m_46597_(this.m_20097_(), Blocks.f_50652_.m_49966_());
                }
            }
            // Removal ends this branch, but the later ifs are still checked against the same
            // state.
            this.m_146870_();
        }
        }
    }
    @Override
    protected void m_7761_(LivingEntity entity) {
        this.m_5496_(hitEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
        if (!(entity instanceof SnowGolem) && !(entity instanceof Stray))
        {
            // SnowGolem and Stray get no FROZEN effect. Players get 140 ticks, and this branch
            // applies and syncs the effect before the common step below does it again with the
            // same duration.
            if (entity instanceof Player){
                duration = 140;
                entity.m_7292_(new MobEffectInstance(EffectInit.FROZEN.get(), duration, 0));
                MobEffectInstance frozen = new MobEffectInstance(EffectInit.FROZEN.get(), duration, 0);
                // TRACKING_ENTITY sends the packet to clients tracking the target, carrying its
                // m_19879_() value and a separate instance of the same effect.
                NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(
                        () -> entity), new SyncRenderEffectPacket(entity.m_19879_(), frozen));
            }
            else if (entity instanceof Horse || entity instanceof Wolf)
            {
                // Horse and Wolf get 200 ticks, which is 10 seconds.
                duration = 200;
                entity.m_7292_(new MobEffectInstance(EffectInit.FROZEN.get(), duration, 0));
                MobEffectInstance frozen = new MobEffectInstance(EffectInit.FROZEN.get(), duration, 0);
                NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(
                        () -> entity), new SyncRenderEffectPacket(entity.m_19879_(), frozen));
            }
            // For unlisted entities, duration only records 600 here. Pig, Goat and Fox get a
            // 40-tick application.
            else if (!(entity instanceof Pig) && !(entity instanceof Goat) && !(entity instanceof Fox))
            {
                duration = 600;
            }
            else {
                duration = 40;
                entity.m_7292_(new MobEffectInstance(EffectInit.FROZEN.get(), duration, 0));
                MobEffectInstance frozen = new MobEffectInstance(EffectInit.FROZEN.get(), duration, 0);
                NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(
                        () -> entity), new SyncRenderEffectPacket(entity.m_19879_(), frozen));
            }

            // This runs for every target not excluded above with the duration chosen for it, so
            // a listed type keeps its own (a Player 140 ticks, 7 seconds) and others get 600.
            entity.m_7292_(new MobEffectInstance(EffectInit.FROZEN.get(), duration, 0));
            MobEffectInstance frozen = new MobEffectInstance(EffectInit.FROZEN.get(), duration, 0);
            NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(
                    () -> entity), new SyncRenderEffectPacket(entity.m_19879_(), frozen));
        }
        // super.m_7761_ runs for every target, including SnowGolem and Stray.
        super.m_7761_(entity);
    }
    @Override
    protected void m_5790_(EntityHitResult result) {
        // The doubling happens before super.m_5790_ deals the hit, so that hit uses the doubled
        // value, for example 3.0 becomes 6.0. The value is set back after it, so a later hit starts
        // from the same damage.
        double damage = this.m_36789_();
        // Only MagmaCube and Blaze targets are doubled; this arrow does not double against Stray
        // or SnowGolem, as the fire arrow does.
        if (result.m_82443_() instanceof MagmaCube || result.m_82443_() instanceof Blaze) {
            this.m_36781_(damage * 2);
        }
        super.m_5790_(result);
        this.m_36781_(damage);
    }
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Returns Forge's spawn packet for this entity, as the fire arrow does.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
