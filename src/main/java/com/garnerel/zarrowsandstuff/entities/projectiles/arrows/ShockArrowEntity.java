/*
 * Defines an arrow entity that applies EffectInit.SHOCK and area damage to living entities near
 * it. The area damage is scaled by ZArrowsConfig.damagescaling and is cut for players who wear one
 * of two items in the HEAD slot. m_8119_ runs the sounds, removal and particles. m_7761_ handles a
 * LivingEntity passed to it: it applies the shock, syncs it to trackers with a
 * SyncRenderEffectPacket, empties some held slots and, under one condition, damages everything in
 * a box around the arrow. m_20101_ and m_6763_ run a similar area pass when the block at the
 * arrow's position matches a listed block or Blocks.f_49990_. The selfshockarrowimmunity flag
 * decides whether players take part in each pass, and shockdamage, duration and the three sound
 * fields are shared by all these methods.
 */
package com.garnerel.zarrowsandstuff.entities.projectiles.arrows;

import com.garnerel.zarrowsandstuff.config.ZArrowsConfig;
import com.garnerel.zarrowsandstuff.network.NetworkHandler;
import com.garnerel.zarrowsandstuff.network.packets.SyncRenderEffectPacket;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.EntityTypeInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.PlayMessages;

public class ShockArrowEntity extends AbstractArrow {

   /**
    * Base amount for every area pass. With no HEAD item match, damagescaling 0, 1 and 2 give 20,
    * 10 and 5. With f_42416_ they give 10, 5 and 2.5, and with f_42418_ they give 5, 2.5 and 1.25.
    */
   float shockdamage = 20;
   /**
    * Static, so one value is shared by every instance. Changing it affects each arrow built
    * afterwards by the two constructors that read it.
    */
   public static double baseDamage = 6D;
   /**
    * After super, this reads m_36789_() and passes a scaled copy to m_36781_. Scaling 0 keeps the
    * value, 1 halves it and 2 quarters it, so 2.0 becomes 2.0, 1.0 or 0.5. Any other config value
    * leaves it unchanged.
    */
   public ShockArrowEntity(EntityType<? extends ShockArrowEntity> entity, Level world) {
      super(entity, world);
      if(ZArrowsConfig.damagescaling.get() == 0) {
         m_36781_(m_36789_());
      }
      if(ZArrowsConfig.damagescaling.get() == 1) {
         m_36781_(m_36789_() / 2D);
      }
      if(ZArrowsConfig.damagescaling.get() == 2) {
         m_36781_(m_36789_() / 4D);
      }
   }

   /**
    * Sets m_36781_ to baseDamage (6 unless it has been changed) with no damagescaling applied,
    * unlike the EntityType constructor.
    */
   public ShockArrowEntity(Level world, LivingEntity shooter) {
      super(EntityTypeInit.SHOCK_ARROW.get(), shooter, world);
      m_36781_(baseDamage);
   }

   /**
    * Built from a Forge PlayMessages.SpawnEntity message, the counterpart of the packet returned
    * by m_5654_. Damage starts at baseDamage, with no config scaling.
    */
   public ShockArrowEntity(PlayMessages.SpawnEntity packet, Level world) {
      super(EntityTypeInit.SHOCK_ARROW.get(), world);
      m_36781_(baseDamage);
   }

   //Players can never pick this arrow back up
   protected boolean m_142470_(Player p_150121_) {
      return false;
   }

   /**
    * The field is filled at construction by calling the overridable getter, so an override in a
    * subclass decides which sound is stored. The same holds for flyingEvent and hitEvent.
    */
   private SoundEvent waterEvent = getWaterSoundEvent();

   protected SoundEvent getWaterSoundEvent() {
      return SoundInit.SHOCKARROWWATER.get();
   }

   private SoundEvent flyingEvent = getFlyingSoundEvent();

   protected SoundEvent getFlyingSoundEvent() {
      return SoundInit.SHOCKARROWFLYING.get();
   }

   private SoundEvent hitEvent = getHitSoundEvent();
   /**
    * Set to 40 just before each SHOCK instance is created and never reset. The value is therefore
    * the effect length used by m_7761_, m_20101_ and m_6763_, not a countdown.
    */
   public int duration;

   protected SoundEvent getHitSoundEvent() {
      return SoundInit.SHOCKARROWHIT.get();
   }

   /**
    * Per-tick work: flight sound and removal after landing on the server side, particles on the
    * client side. The parent tick runs last.
    */
   @Override
   public void m_8119_() {

      // The flying sound plays unless f_19812_, m_20070_() and m_20069_() are all true, and only
      // while f_46443_ is false. For the pitch, a random value of 0.5 gives 1.2 / (0.1 + 0.9) =
      // 1.2, and 0 gives about 1.33.
      if ((f_19812_ != true || m_20070_() != true || m_20069_() != true) && !m_9236_().f_46443_) {
         m_5496_(flyingEvent, 0.5F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
      }

      // When f_36703_ is set and m_20069_() and m_20070_() are not both true, the hit sound plays
      // and m_146870_() is called. The check repeats on every tick that meets it.
      if (!m_9236_().f_46443_ && f_36703_ && (m_20069_() != true || m_20070_() != true)) {
         this.m_5496_(hitEvent, 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
         m_146870_();
      }

      if ((f_36703_ != true || m_20070_() != true || m_20069_() != true) && m_9236_().f_46443_) {
         // Two particles are spawned per tick at the arrow's position with zero velocity, on the
         // client, where adding a particle shows it.
         m_9236_().m_7106_(ParticleTypes.f_123808_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
         m_9236_().m_7106_(ParticleTypes.f_123808_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
      }

      // The flags above are all read before super.m_8119_() runs, so they reflect the state left
      // by the previous tick.
      super.m_8119_();
   }

   /**
    * Returns a new one-item stack of ItemInit.SHOCK_ARROW on every call, so callers never share an
    * instance.
    */
   protected ItemStack m_7941_() {
      return new ItemStack(ItemInit.SHOCK_ARROW.get());
   }

   /**
    * Sequence for the living entity passed in: hit sound, SHOCK effect and sync packet, then
    * emptying of the held slots. The 4-block area pass and the call to super.m_7761_ come last,
    * and both run only when living.m_20070_() and living.m_20069_() are both true.
    */
   @Override
   protected void m_7761_(LivingEntity living) {
      m_5496_(hitEvent, 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
      duration = 40;
      // The effect is given for duration (40) at amplifier 0. Here only living receives it; the
      // area pass below deals damage without adding the effect to the other entities.
      living.m_7292_(new MobEffectInstance(EffectInit.SHOCK.get(), duration,0));
      MobEffectInstance shock = new MobEffectInstance(EffectInit.SHOCK.get(), duration,0);
      // A second instance with the same values goes into the packet, sent to everyone tracking
      // living and tagged with living's id from m_19879_.
      NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> living), new SyncRenderEffectPacket(living.m_19879_(), shock));
      // Both stacks are read before either slot changes, so the offhand check below sees the item
      // held at the time of the hit.
      ItemStack mainstack = living.m_6844_(EquipmentSlot.MAINHAND);
      ItemStack offstack = living.m_6844_(EquipmentSlot.OFFHAND);
      // If m_21033_(MAINHAND) holds and the main-hand item is one of the listed Items, the stack
      // is first passed to living.m_19983_. The slot is then set to ItemStack.f_41583_, so the
      // captured reference still points at the original stack.
      if(living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42383_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42430_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42386_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42433_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42385_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42432_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42385_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42384_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42432_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42387_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42434_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42717_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_42740_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_151052_
              || living.m_21033_(EquipmentSlot.MAINHAND) && mainstack.m_41720_() == Items.f_151059_) {
         living.m_19983_(mainstack);
         living.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
      }
      // Same rule as the main hand, applied to the offhand stack captured above.
      if(living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42383_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42430_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42386_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42433_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42385_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42432_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42385_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42384_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42432_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42387_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42434_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42717_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_42740_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_151052_
              || living.m_21033_(EquipmentSlot.OFFHAND) && offstack.m_41720_() == Items.f_151059_) {
         living.m_19983_(offstack);
         living.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
      }
      if(living.m_20070_() && living.m_20069_()) {
         double radius = 4D;
         // The box has a 4-block radius around the arrow's block position.
         AABB box = new AABB(m_20097_()).m_82400_(radius);
         // The list comes from this arrow's level and box, so it can contain living itself. In
         // that case living gets its area damage on top of anything super.m_7761_ deals.
         List<LivingEntity> list = this.m_9236_().m_45976_(LivingEntity.class, box);
         for (LivingEntity livingEntity : list) {
            // With immunity off every entity in range is damaged, players included; the helmet
            // checks below pick one amount for each entity.
            if(ZArrowsConfig.selfshockarrowimmunity.get() == false) {
               // The helmet is read from the entity in the current loop pass.
               ItemStack helmstack = livingEntity.m_6844_(EquipmentSlot.HEAD);
               // Players with f_42416_ in the HEAD slot take half the unreduced amount, for
               // example 10 instead of 20 at scaling 0. Players with f_42418_ take a quarter, 5 at
               // scaling 0.
               if(livingEntity instanceof Player && livingEntity.m_21033_(EquipmentSlot.HEAD) && helmstack.m_41720_() == Items.f_42416_) {
                  if(ZArrowsConfig.damagescaling.get() == 0) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/2);
                  }
                  if(ZArrowsConfig.damagescaling.get() == 1) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/4);
                  }
                  if(ZArrowsConfig.damagescaling.get() == 2) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/8);
                  }
               }
               else if (livingEntity instanceof Player && livingEntity.m_21033_(EquipmentSlot.HEAD)
                       && helmstack.m_41720_() == Items.f_42418_) {
                  if (ZArrowsConfig.damagescaling.get() == 0) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 4);
                  }
                  if (ZArrowsConfig.damagescaling.get() == 1) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 8);
                  }
                  if (ZArrowsConfig.damagescaling.get() == 2) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 16);
                  }
               } else if(ZArrowsConfig.damagescaling.get() == 0) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage);
               } else if(ZArrowsConfig.damagescaling.get() == 1) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/2);
               } else if(ZArrowsConfig.damagescaling.get() == 2) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/4);
               } else if(ZArrowsConfig.damagescaling.get() == 0) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage);
               } else if(ZArrowsConfig.damagescaling.get() == 1) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/2);
               } else if(ZArrowsConfig.damagescaling.get() == 2) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/4);
               }
            }
            // With immunity on, only non-players are damaged, at the full scaled amount.
            if(ZArrowsConfig.selfshockarrowimmunity.get() == true && !(livingEntity instanceof Player)) {
               // These are three independent checks against damagescaling, so at most one matches.
               // With a value outside 0 to 2 the entity takes no damage.
               if(ZArrowsConfig.damagescaling.get() == 0) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage);
               }
               if(ZArrowsConfig.damagescaling.get() == 1) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/2);
               }
               if(ZArrowsConfig.damagescaling.get() == 2) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/4);
               }
            }
         }
         // Because the call sits inside the m_20070_ and m_20069_ condition, super.m_7761_ is
         // skipped when either is false.
         super.m_7761_(living);
      }

   }

   @Override
   protected void m_5790_(EntityHitResult result) {
      // The entity is read from result before anything else, since the checks below use it.
      Entity entity = result.m_82443_();
      // The current value is saved so it can be put back after the doubled hit.
      double damage = m_36789_();
      // Because of operator precedence, this reads as (condition A and not condition B) or the
      // type check. Either branch doubles the damage before super.m_5790_ deals the hit, for
      // example 6 to 12; it is set back after it, so a later hit starts from the same value.
      if(entity.m_20070_() && !entity.m_20069_() || entity.m_6095_() == EntityType.f_20460_) {
         m_36781_(damage * 2D);
      }
      super.m_5790_(result);
      m_36781_(damage);
   }


   @Override
   protected void m_20101_() {
      // Compared by its block's default state, so a listed block in any state matches.
      final BlockState block = this.m_9236_().m_8055_(this.m_20183_()).m_60734_().m_49966_();
      // The box and the entity list are built before the block check, so the lookup runs even when
      // no listed block matches.
      double radius = 4D;
      AABB box = new AABB(m_20097_()).m_82400_(radius);
      List<LivingEntity> list = this.m_9236_().m_45976_(LivingEntity.class, box);
      //Carpets and pressure plates conduct the shock to everything nearby
      if(block == Blocks.f_50285_.m_49966_() || block == Blocks.f_50722_.m_49966_()
      || block == Blocks.f_50322_.m_49966_() || block == Blocks.f_50680_.m_49966_()
      || block == Blocks.f_50256_.m_49966_() || block == Blocks.f_50184_.m_49966_()
      || block == Blocks.f_50323_.m_49966_() || block == Blocks.f_50324_.m_49966_()
      || block == Blocks.f_50031_.m_49966_() || block == Blocks.f_50075_.m_49966_()
      || block == Blocks.f_50074_.m_49966_() || block == Blocks.f_50332_.m_49966_()
      || block == Blocks.f_50327_.m_49966_() || block == Blocks.f_50183_.m_49966_()
      || block == Blocks.f_50166_.m_49966_() || block == Blocks.f_50376_.m_49966_()
      || block == Blocks.f_50681_.m_49966_() || block == Blocks.f_50326_.m_49966_()
      || block == Blocks.f_50729_.m_49966_() || block == Blocks.f_50110_.m_49966_()
      || block == Blocks.f_50039_.m_49966_() || block == Blocks.f_50040_.m_49966_()
      || block == Blocks.f_152587_.m_49966_() || block == Blocks.f_152504_.m_49966_()
      || block == Blocks.f_152510_.m_49966_() || block == Blocks.f_152502_.m_49966_()
      || block == Blocks.f_152501_.m_49966_() || block == Blocks.f_152503_.m_49966_()
      || block == Blocks.f_152507_.m_49966_() || block == Blocks.f_152509_.m_49966_()
      || block == Blocks.f_152508_.m_49966_() || block == Blocks.f_152570_.m_49966_()
      || block == Blocks.f_152566_.m_49966_() || block == Blocks.f_152569_.m_49966_()
      || block == Blocks.f_152565_.m_49966_() || block == Blocks.f_152568_.m_49966_()
      || block == Blocks.f_152564_.m_49966_() || block == Blocks.f_152567_.m_49966_()
      || block == Blocks.f_152563_.m_49966_() || block == Blocks.f_152599_.m_49966_()
      || block == Blocks.f_152598_.m_49966_() || block == Blocks.f_152600_.m_49966_()) {
         // For each nearby entity, when immunity is off the SHOCK effect and its sync packet come
         // first, then the damage for that entity.
         for (LivingEntity livingEntity : list) {
            if(ZArrowsConfig.selfshockarrowimmunity.get() == false) {
               // Here too the helmet is read from each nearby entity.
               ItemStack helmstack = livingEntity.m_6844_(EquipmentSlot.HEAD);
                  // The effect is applied to every entity in range, including players with either
                  // listed HEAD item. Only the damage amount depends on the HEAD slot.
                  duration = 40;
                  livingEntity.m_7292_(new MobEffectInstance(EffectInit.SHOCK.get(), duration,0));
                  MobEffectInstance shock = new MobEffectInstance(EffectInit.SHOCK.get(), duration,0);
                  NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity), new SyncRenderEffectPacket(livingEntity.m_19879_(), shock));
               // This uses the same three-way HEAD slot choice as in m_7761_, giving 10, 5 or 2.5
               // for f_42416_, 5, 2.5 or 1.25 for f_42418_, and 20, 10 or 5 otherwise.
               if(livingEntity instanceof Player && livingEntity.m_21033_(EquipmentSlot.HEAD)
                       && helmstack.m_41720_() == Items.f_42416_) {
                  if(ZArrowsConfig.damagescaling.get() == 0) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/2);
                  }
                  if(ZArrowsConfig.damagescaling.get() == 1) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/4);
                  }
                  if(ZArrowsConfig.damagescaling.get() == 2) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/8);
                  }
               } else if (livingEntity instanceof Player && livingEntity.m_21033_(EquipmentSlot.HEAD)
                       && helmstack.m_41720_() == Items.f_42418_) {
                  if (ZArrowsConfig.damagescaling.get() == 0) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 4);
                  }
                  if (ZArrowsConfig.damagescaling.get() == 1) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 8);
                  }
                  if (ZArrowsConfig.damagescaling.get() == 2) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 16);
                  }
               } else if(ZArrowsConfig.damagescaling.get() == 0) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage);
               } else if(ZArrowsConfig.damagescaling.get() == 1) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/2);
               } else if(ZArrowsConfig.damagescaling.get() == 2) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/4);
               } else if(ZArrowsConfig.damagescaling.get() == 0) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage);
               } else if(ZArrowsConfig.damagescaling.get() == 1) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/2);
               } else if(ZArrowsConfig.damagescaling.get() == 2) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/4);
               }
            }
            // With immunity on, non-players take the scaled damage but receive no SHOCK effect or
            // packet.
            if(ZArrowsConfig.selfshockarrowimmunity.get() == true && !(livingEntity instanceof Player)) {
               if(ZArrowsConfig.damagescaling.get() == 0) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage);
               }
               if(ZArrowsConfig.damagescaling.get() == 1) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/2);
               }
               if(ZArrowsConfig.damagescaling.get() == 2) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/4);
               }
            }
            // Sits inside the loop, so m_146870_() is called once per entity in the list. With no
            // living entity in range it is not called here at all.
            m_146870_();
         }
      }
      // Runs whether or not a listed block matched, after any area damage has been dealt.
      super.m_20101_();
   }

   @Override
   protected void m_6763_(BlockState state) {
      // The block is read at m_20183_() and reduced to its block's default state, so any state of
      // Blocks.f_49990_ matches the check below.
      final BlockState block = this.m_9236_().m_8055_(this.m_20183_()).m_60734_().m_49966_();
      double radius = 4D;
      AABB box = new AABB(m_20097_()).m_82400_(radius);
      List<LivingEntity> list = this.m_9236_().m_45976_(LivingEntity.class, box);
      // Only on a match do the sound, the entity loop and super.m_6763_(state) run. For any other
      // block the method does nothing.
      if(block == Blocks.f_49990_.m_49966_()) {
         // Played once per call, before the loop, whether or not anyone is in range.
         m_5496_(waterEvent, 0.5F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
         for (LivingEntity livingEntity : list) {
            if(ZArrowsConfig.selfshockarrowimmunity.get() == false) {
               ItemStack helmstack = livingEntity.m_6844_(EquipmentSlot.HEAD);
               // When immunity is off, each entity in the box gets the 40-tick SHOCK effect and a
               // sync packet before its damage is chosen.
               duration = 40;
               livingEntity.m_7292_(new MobEffectInstance(EffectInit.SHOCK.get(), duration, 0));
               MobEffectInstance shock = new MobEffectInstance(EffectInit.SHOCK.get(), duration, 0);
               NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity), new SyncRenderEffectPacket(livingEntity.m_19879_(), shock));
               // Damage uses the same table as the other passes: with f_42416_ it is 10, 5 or 2.5;
               // with f_42418_ it is 5, 2.5 or 1.25; otherwise it is 20, 10 or 5. A damagescaling
               // value outside 0 to 2 gives no damage.
               if (livingEntity instanceof Player && livingEntity.m_21033_(EquipmentSlot.HEAD)
                       && helmstack.m_41720_() == Items.f_42416_) {
                  if (ZArrowsConfig.damagescaling.get() == 0) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 2);
                  }
                  if (ZArrowsConfig.damagescaling.get() == 1) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 4);
                  }
                  if (ZArrowsConfig.damagescaling.get() == 2) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 8);
                  }
               }
               // Chained to the check above, so each entity takes one amount.
               else if (livingEntity instanceof Player && livingEntity.m_21033_(EquipmentSlot.HEAD)
                       && helmstack.m_41720_() == Items.f_42418_) {
                  if (ZArrowsConfig.damagescaling.get() == 0) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 4);
                  }
                  if (ZArrowsConfig.damagescaling.get() == 1) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 8);
                  }
                  if (ZArrowsConfig.damagescaling.get() == 2) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 16);
                  }
               } else if (ZArrowsConfig.damagescaling.get() == 0) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage);
               }
               else if (ZArrowsConfig.damagescaling.get() == 1) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 2);
               }
               else if (ZArrowsConfig.damagescaling.get() == 2) {
                  livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage / 4);
               }
            }
            // With immunity on, only non-players are damaged, and they get no shock effect
            // packet.
            if(ZArrowsConfig.selfshockarrowimmunity.get() == true) {
               if(!(livingEntity instanceof Player)) {
                  if(ZArrowsConfig.damagescaling.get() == 0) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage);
                  }
                  if(ZArrowsConfig.damagescaling.get() == 1) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/2);
                  }
                  if(ZArrowsConfig.damagescaling.get() == 2) {
                     livingEntity.m_6469_(m_269291_().m_269548_(), shockdamage/4);
                  }
               }
            }
            // As in m_20101_, this is called once per listed entity and not at all when the list
            // is empty.
            m_146870_();
         }
         // Called only inside the Blocks.f_49990_ branch, so super.m_6763_ is skipped for every
         // other block.
         super.m_6763_(state);
     }
   }

   /**
    * Returns Forge's entity spawn packet for this arrow. The client side of that packet builds the
    * entity through the PlayMessages.SpawnEntity constructor.
    */
   public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }
}
