/*
 * Reacts to Forge living-damage and living-death events to give the three chuchu classes their
 * special behaviour. An arrow hit of at most 14 on any chuchu applies a 40-tick, amplifier-10
 * effect, and an ice or shock arrow swaps a plain chuchu for an ice or electric one at the same
 * position. When a chuchu dies, it has a one-in-four chance to leave two chuchus of its own class.
 * An ice chuchu's death applies an effect to living entities in a 5-block box around it, and an
 * electric chuchu's death runs a damage-and-items routine on its neighbours. The same routine runs
 * on any entity an electric chuchu damages, with the damage scaled by the damageScaling value read
 * from ZConfigManager on every call.
 */
package com.garnerel.zarrowsandstuff.util.events;

import com.garnerel.zarrowsandstuff.entities.arrows.EntityIceArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityShockArrow;
import com.garnerel.zarrowsandstuff.entities.mob.ChuchuEntity;
import com.garnerel.zarrowsandstuff.entities.mob.ElectricChuchuEntity;
import com.garnerel.zarrowsandstuff.entities.mob.IceChuchuEntity;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZMobEffectsHandler {

        /**
         * Runs on every LivingDamageEvent. The hit entity's class and the class of the damage
         * source's entity decide the outcome: each of the three chuchu classes gets the effect
         * when hit by an AbstractArrowEntity. Only a plain ChuchuEntity is replaced, and only when
         * hit by an EntityIceArrow or an EntityShockArrow.
         */
        @SubscribeEvent
        public void chuchueffects(LivingDamageEvent event) {
        // Amounts above 14 skip the whole method, so a 15-point hit neither applies the effect nor
        // converts the chuchu; exactly 14.0 still passes.
        if (event.getAmount() <= 14.0f) {
            // Every later use of this value is an instanceof test, and such a test is false for
            // null, so damage with no source entity does nothing here.
            Entity sourceEntity = event.getSource().func_76364_f();

            if ((event.getEntityLiving() instanceof ChuchuEntity
                    || event.getEntityLiving() instanceof IceChuchuEntity
                    || event.getEntityLiving() instanceof ElectricChuchuEntity) && sourceEntity instanceof AbstractArrowEntity) {
                // EffectInstance takes the effect, a duration in ticks and an amplifier, so this
                // gives 40 ticks, which is two seconds at 20 ticks per second, at amplifier 10.
                event.getEntityLiving().func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 10));
            }
            // Ice and electric chuchus hit by these arrows still get the effect above but keep
            // their class.
            if (event.getEntityLiving() instanceof ChuchuEntity) {
                if (sourceEntity instanceof EntityIceArrow) {
                    // func_70106_y is called on the hit chuchu before its replacement is built,
                    // and the replacement then takes its world and position from that same entity.
                    event.getEntityLiving().func_70106_y();

                    // The replacement is built from the ICE_CHUCHU registry entry. Apart from the
                    // world passed here and the position set next, nothing is carried over from
                    // the old entity.
                    IceChuchuEntity chuchu = new IceChuchuEntity(EntityInit.ICE_CHUCHU.get(), event.getEntityLiving().field_70170_p);
                    // Copies the three components of the old entity's position vector, so the new
                    // chuchu appears exactly where the old one was.
                    chuchu.func_70107_b(event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c);
                    // Positioning is done before this call, so the world receives the entity
                    // already at the old spot.
                    event.getEntityLiving().field_70170_p.func_217376_c(chuchu);
                }

                // Same three steps as the ice branch, but built from the ELECTRIC_CHUCHU entry.
                if (sourceEntity instanceof EntityShockArrow) {
                    event.getEntityLiving().func_70106_y();

                    ElectricChuchuEntity chuchu = new ElectricChuchuEntity(EntityInit.ELECTRIC_CHUCHU.get(), event.getEntityLiving().field_70170_p);
                    chuchu.func_70107_b(event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c);
                    event.getEntityLiving().field_70170_p.func_217376_c(chuchu);
                }
            }
        }
    }

/**
 * For each death of one of the chuchu classes, this rolls a fresh one-in-four chance. On success,
 * it adds two new entities of the same class at the dead entity's position. The three class checks
 * are separate if statements, and each has its own Random and roll.
 */
@SubscribeEvent
public void chuchudeathsplit(LivingDeathEvent event)
{
    if (event.getEntityLiving() instanceof ChuchuEntity) {
        Random rand = new Random();
        // nextInt(4) returns 0 to 3 with equal odds, so the test below passes one time in four.
        // For example, out of 100 deaths about 25 split, which gives about 50 new chuchus.
        int splitchance = rand.nextInt(4);

        if (splitchance == 0) {
            // Both children are created in the dead entity's world and given identical
            // coordinates, so they start out overlapping.
            ChuchuEntity chuchu1 = new ChuchuEntity(EntityInit.CHUCHU.get(), event.getEntityLiving().field_70170_p);
            chuchu1.func_70107_b(event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c);

            ChuchuEntity chuchu2 = new ChuchuEntity(EntityInit.CHUCHU.get(), event.getEntityLiving().field_70170_p);
            chuchu2.func_70107_b(event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c);

            // Both entities are added only after both have been positioned. A failed roll adds
            // neither of them, never just one.
            event.getEntityLiving().field_70170_p.func_217376_c(chuchu1);
            event.getEntityLiving().field_70170_p.func_217376_c(chuchu2);
        }
    }
    // Mirrors the plain branch but uses the ICE_CHUCHU entry, so a split keeps the ice class.
    if (event.getEntityLiving() instanceof IceChuchuEntity) {
        Random rand = new Random();
        int splitchance = rand.nextInt(4);

        if (splitchance == 0) {
            IceChuchuEntity chuchu1 = new IceChuchuEntity(EntityInit.ICE_CHUCHU.get(), event.getEntityLiving().field_70170_p);
            chuchu1.func_70107_b(event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c);

            IceChuchuEntity chuchu2 = new IceChuchuEntity(EntityInit.ICE_CHUCHU.get(), event.getEntityLiving().field_70170_p);
            chuchu2.func_70107_b(event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c);

            event.getEntityLiving().field_70170_p.func_217376_c(chuchu1);
            event.getEntityLiving().field_70170_p.func_217376_c(chuchu2);
        }
    }
    // Mirrors the plain branch but uses the ELECTRIC_CHUCHU entry, so a split keeps the electric
    // class.
    if (event.getEntityLiving() instanceof ElectricChuchuEntity) {
        Random rand = new Random();
        int splitchance = rand.nextInt(4);

        if (splitchance == 0) {
            ElectricChuchuEntity chuchu1 = new ElectricChuchuEntity(EntityInit.ELECTRIC_CHUCHU.get(), event.getEntityLiving().field_70170_p);
            chuchu1.func_70107_b(event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c);

            ElectricChuchuEntity chuchu2 = new ElectricChuchuEntity(EntityInit.ELECTRIC_CHUCHU.get(), event.getEntityLiving().field_70170_p);
            chuchu2.func_70107_b(event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c);

            event.getEntityLiving().field_70170_p.func_217376_c(chuchu1);
            event.getEntityLiving().field_70170_p.func_217376_c(chuchu2);
        }
    }
}

    /**
     * Second listener on LivingDeathEvent; it handles the area effects when an ice or electric
     * chuchu dies. Like the split handler, it reads only its own event, so neither handler depends
     * on the other having run.
     */
    @SubscribeEvent
    public void chuchudeatheffects(LivingDeathEvent event)
    {
        if (event.getEntityLiving() instanceof IceChuchuEntity) {
            double radius = 2.0;

            // The box is the dead entity's block grown by 2 on every side.
            AxisAlignedBB axisalignedbb = new AxisAlignedBB(event.getEntityLiving().func_233580_cy_()).func_186662_g(radius);
            // Gathers the LivingEntity instances found in that box through func_217357_a. The list
            // can include the dead chuchu itself, which is why the loop filters by class.
            List<LivingEntity> list = event.getEntityLiving().field_70170_p.func_217357_a(LivingEntity.class, axisalignedbb);

            // A new Random per death; its only use is to jitter the particle position.
            Random rand = new Random();

                // Issued once per death, whether or not anyone is nearby. The x and z coordinates
                // are each offset by a random value in [0, 1) and y is raised by 0.5; the trailing
                // arguments are 0, 0.05 and 0.
                event.getEntityLiving().field_70170_p.func_195594_a(ParticleTypes.field_197592_C, event.getEntityLiving().func_226277_ct_() + rand.nextDouble(), event.getEntityLiving().func_226278_cu_() + 0.5D, event.getEntityLiving().func_226281_cx_() + rand.nextDouble(), 0, 0.05D, 0);

            for(LivingEntity livingEntity : list) {

                // Ice chuchus, the dead one included, are exempt, so ice chuchus dying side by
                // side do not affect each other.
                if (!(livingEntity instanceof IceChuchuEntity)) {
                        // Lasts 30 ticks, shorter than the 40 used on arrow hits and in the
                        // electric routine, at the same amplifier 10.
                        livingEntity.func_195064_c(new EffectInstance(Effects.field_76421_d, 30, 10));
                }
            }
        }

        if (event.getEntityLiving() instanceof  ElectricChuchuEntity) {

            // Base for the config-scaled damage at the end of the loop. A damageScaling of 0, 1 or
            // 2 turns it into 10, 5 or 2.5.
            float fullshockwavedamage = 10.0F;
            // Only ever used doubled, which gives 10 for the extra hit on targets that pass the
            // test below.
            float damage = 5.0F;

            double radius = 2.0;

            // Same search area as the ice branch: one block grown by 2 in every direction, which
            // makes a 5-by-5-by-5 block region.
            AxisAlignedBB axisalignedbb = new AxisAlignedBB(event.getEntityLiving().func_233580_cy_()).func_186662_g(radius);
            List<LivingEntity> list = event.getEntityLiving().field_70170_p.func_217357_a(LivingEntity.class, axisalignedbb);

            for(LivingEntity living : list) {

                // Electric chuchus, the dead one included, are skipped, so only other entities
                // receive the sound, effect, item handling and damage.
                if (!(living instanceof ElectricChuchuEntity)) {

                    // Read again for every target, but it is always the dead entity's block. The
                    // sound therefore plays at one spot once per affected entity, so three targets
                    // mean three overlapping sounds.
                    BlockPos currentPos = event.getEntityLiving().func_233580_cy_();
                    // The arguments are no player, the block coordinates, the SHOCKARROWHIT sound,
                    // the PLAYERS category, volume 1.5 and pitch 1.0.
                    event.getEntityLiving().field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.SHOCKARROWHIT.get(), SoundCategory.PLAYERS, 1.5F, 1.0F);
                    living.func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 10));

                    // Because && binds tighter than ||, this reads as (func_70026_G() &&
                    // !func_70090_H()) || type == field_200757_aw. An entity of that type takes
                    // the extra damage whatever the other two calls return.
                    if ((living.func_70026_G()) && (!living.func_70090_H()) || living.func_200600_R() == EntityType.field_200757_aw) {
                        // A separate func_70097_a call that comes before the scaled damage below,
                        // so a matching target is hit twice in one pass.
                        living.func_70097_a(DamageSource.field_180137_b, damage*2.0F);
                    }

                    // Both stacks are read before either hand is changed, so clearing the main
                    // hand does not affect offstack.
                    ItemStack mainstack =living.func_184582_a(EquipmentSlotType.MAINHAND);
                    ItemStack offstack = living.func_184582_a(EquipmentSlotType.OFFHAND);

                    // Each term repeats the func_190630_a check on the main-hand slot and then
                    // compares the stack's item by reference with one Items field. Any single
                    // match is enough.
                    if ((living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151040_l)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151010_B)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151036_c)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151006_E)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151035_b)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151005_D)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151035_b)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151037_a)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151005_D)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151019_K)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151013_M)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_222114_py)
                            || (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_185159_cQ)) {
                        // The stack read earlier goes to func_199701_a_, and the slot is then set
                        // to ItemStack.field_190927_a, so afterwards the hand no longer holds that
                        // stack.
                        living.func_199701_a_(mainstack);
                        living.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
                    }

                    // Same item list and steps as the main-hand test, applied separately to the
                    // off hand, so both hands can be cleared in one pass.
                    if ((living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151040_l)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151010_B)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151036_c)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151006_E)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151035_b)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151005_D)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151035_b)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151037_a)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151005_D)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151019_K)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151013_M)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_222114_py)
                            || (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_185159_cQ)) {
                        living.func_199701_a_(offstack);
                        living.func_184201_a(EquipmentSlotType.OFFHAND, ItemStack.field_190927_a);
                    }

                    // damageScaling is read fresh for each target and each test. A value of 0
                    // deals 10, 1 deals 5, 2 deals 2.5, and any other value deals no scaled
                    // damage.
                    if (ZConfigManager.getInstance().damageScaling() == 0) {
                        living.func_70097_a(DamageSource.field_180137_b, fullshockwavedamage);
                    }
                    if (ZConfigManager.getInstance().damageScaling() == 1) {
                        living.func_70097_a(DamageSource.field_180137_b, fullshockwavedamage / 2.0F);
                    }
                    if (ZConfigManager.getInstance().damageScaling() == 2) {
                        living.func_70097_a(DamageSource.field_180137_b, fullshockwavedamage / 4.0F);
                    }
                }
            }
        }
    }

    /**
     * For each LivingDamageEvent whose source entity is an ElectricChuchuEntity, this runs on the
     * damaged entity the same steps the electric death routine runs on each neighbour: sound,
     * effect, the conditional extra 10, held-item handling and config-scaled damage. Unlike
     * chuchueffects, it puts no limit on the incoming amount.
     */
    @SubscribeEvent
    public void electricchuchuattackeffect(LivingDamageEvent event) {
        // Null when no entity is behind the damage, and the instanceof test below treats that as
        // no match.
        Entity sourceEntity = event.getSource().func_76364_f();

        if (sourceEntity instanceof ElectricChuchuEntity) {

        // Same constants as the death routine: 10 scaled by the config, and 5 doubled to 10 for
        // the extra hit.
        float fullshockwavedamage = 10.0F;
        float damage = 5.0F;

        // When one electric chuchu damages another, nothing happens.
        if (!(event.getEntityLiving() instanceof ElectricChuchuEntity)) {

            // Here the sound plays at the damaged entity's own block, once per qualifying hit.
            BlockPos currentPos = event.getEntityLiving().func_233580_cy_();
            event.getEntityLiving().field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.SHOCKARROWHIT.get(), SoundCategory.PLAYERS, 1.5F, 1.0F);
            event.getEntityLiving().func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 10));

            // Same grouping as in the death routine, so the field_200757_aw type check alone is
            // enough for the extra 10.
            if ((event.getEntityLiving().func_70026_G()) && (!event.getEntityLiving().func_70090_H()) || event.getEntityLiving().func_200600_R() == EntityType.field_200757_aw) {
                event.getEntityLiving().func_70097_a(DamageSource.field_180137_b, damage * 2.0F);
            }

            // Both hands are read up front, so changing the main hand does not change offstack.
            ItemStack mainstack = event.getEntityLiving().func_184582_a(EquipmentSlotType.MAINHAND);
            ItemStack offstack = event.getEntityLiving().func_184582_a(EquipmentSlotType.OFFHAND);

            // Same item list as the death routine. The main hand is tested here and the off hand
            // separately below.
            if ((event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151040_l)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151010_B)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151036_c)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151006_E)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151035_b)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151005_D)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151035_b)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151037_a)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151005_D)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151019_K)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_151013_M)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_222114_py)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() == Items.field_185159_cQ)) {
                event.getEntityLiving().func_199701_a_(mainstack);
                event.getEntityLiving().func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
            }

            if ((event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151040_l)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151010_B)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151036_c)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151006_E)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151035_b)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151005_D)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151035_b)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151037_a)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151005_D)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151019_K)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_151013_M)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_222114_py)
                    || (event.getEntityLiving().func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() == Items.field_185159_cQ)) {
                event.getEntityLiving().func_199701_a_(offstack);
                event.getEntityLiving().func_184201_a(EquipmentSlotType.OFFHAND, ItemStack.field_190927_a);
            }

            // The extra and scaled hits are further func_70097_a calls made while the triggering
            // damage event is being handled. They come on top of that hit's own amount; for
            // example, scaling 1 adds 5.
            if (ZConfigManager.getInstance().damageScaling() == 0) {
                event.getEntityLiving().func_70097_a(DamageSource.field_180137_b, fullshockwavedamage);
            }
            if (ZConfigManager.getInstance().damageScaling() == 1) {
                event.getEntityLiving().func_70097_a(DamageSource.field_180137_b, fullshockwavedamage / 2.0F);
            }
            if (ZConfigManager.getInstance().damageScaling() == 2) {
                event.getEntityLiving().func_70097_a(DamageSource.field_180137_b, fullshockwavedamage / 4.0F);
            }
        }
     }
    }

}
