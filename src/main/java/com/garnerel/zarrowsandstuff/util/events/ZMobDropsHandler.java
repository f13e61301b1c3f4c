/*
 * Adjusts combat and loot through four event handlers that each inspect the entity returned by the
 * damage source's func_76364_f. An ice arrow can turn damage to a blaze into a fixed huge amount,
 * an ancient arrow empties the drop list, a fire arrow replaces the drops of five farm animals
 * with randomised stacks when fire damage over time is disabled, and topaz earrings in the head
 * slot cut damage of one source type. Config switches are fetched from
 * ZConfigManager.getInstance() on each event call rather than cached.
 */
package com.garnerel.zarrowsandstuff.util.events;

import com.garnerel.zarrowsandstuff.entities.arrows.EntityAncientArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityFireArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityIceArrow;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZMobDropsHandler {

    @SubscribeEvent
    public void blazekiller(LivingHurtEvent event){
        Entity sourceEntity = event.getSource().func_76364_f();
        // All three conditions must hold; damage from other sources, or to other entities, passes
        // through unchanged.
        if (ZConfigManager.getInstance().oneshotblazes()) {
            if (sourceEntity instanceof EntityIceArrow) {
                if (event.getEntityLiving() instanceof BlazeEntity) {
                    // The incoming amount is replaced, not added to, so any hit of any size
                    // becomes 10000.
                    event.setAmount(10000.0F);
                }
            }
        }
    }

    @SubscribeEvent
    public void onMobDrops(LivingDropsEvent event) {

        Entity sourceEntity = event.getSource().func_76364_f();

        if (sourceEntity instanceof EntityAncientArrow) {
            // Every entry already in the drop list is removed, whatever the victim; only the item
            // list is touched here.
            event.getDrops().clear();
        }

    }

    // Without fire arrow damage over time, replaces the drops of animals killed by a fire arrow
    @SubscribeEvent
    public void firearrowfixDrops(LivingDropsEvent event){

        Entity sourceEntity = event.getSource().func_76364_f();

        if (sourceEntity instanceof EntityFireArrow) {
            // With the option enabled this branch is empty and the drops stay as they were.
            if (ZConfigManager.getInstance().allowFireArrowDOT()) {
            } else {
                // A new Random per event; both rolls are taken even when the victim is not one of
                // the five animals.
                Random rand = new Random();
                // hidedrop is 0 or 1, so each optional extra drop below appears on a roll of 1,
                // about half the time.
                int hidedrop = rand.nextInt(2);
                // bonusdrop is 0, 1 or 2, making the scaled stacks 1 to 3 items; the same roll is
                // shared by every scaled stack of one kill.
                int bonusdrop = rand.nextInt(3);
                // The vanilla drops of the animals listed below are removed first; any other mob
                // keeps its drops.
                if (event.getEntityLiving() instanceof SheepEntity || event.getEntityLiving() instanceof RabbitEntity || event.getEntityLiving() instanceof PigEntity
                        || event.getEntityLiving() instanceof ChickenEntity || event.getEntityLiving() instanceof CowEntity) {
                    event.getDrops().clear();
                }
                if (event.getEntityLiving() instanceof SheepEntity) {
                    // A sheep always gets one stack of field_221603_aE plus a scaled stack, e.g.
                    // bonusdrop 2 gives 3 items of field_179557_bn.
                    ItemStack itemStackToDrop = new ItemStack(Items.field_179557_bn, 1 + (bonusdrop));
                    ItemStack itemStackToDropWool = new ItemStack(Items.field_221603_aE, 1);
                    // Each drop spawns in the victim's world field_70170_p at the three
                    // coordinates of its func_213303_ch() vector.
                    event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c, itemStackToDrop));
                    event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c, itemStackToDropWool));
                }
                if (event.getEntityLiving() instanceof RabbitEntity) {
                    // Rabbit counts do not use bonusdrop: one of each item, the second only when
                    // hidedrop is 1.
                    ItemStack itemStackToDrop = new ItemStack(Items.field_179559_bp, 1);
                    ItemStack itemStackToDropHide = new ItemStack(Items.field_179555_bs, 1);
                    event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c, itemStackToDrop));
                    if (hidedrop == 1) {
                        event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c, itemStackToDropHide));
                    }
                }
                if (event.getEntityLiving() instanceof PigEntity) {
                    // A pig gets 1 to 3 items from bonusdrop, with no optional drop.
                    ItemStack itemStackToDrop = new ItemStack(Items.field_151157_am, 1 + (bonusdrop));
                    event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c, itemStackToDrop));
                }
                if (event.getEntityLiving() instanceof ChickenEntity) {
                    ItemStack itemStackToDrop = new ItemStack(Items.field_151077_bg, 1);
                    // The scaled stack here is the one gated by hidedrop, so a chicken gives 1
                    // item always and 1 to 3 more on about half of kills.
                    ItemStack itemStackToDropFeathers = new ItemStack(Items.field_151008_G, 1 + (bonusdrop));
                    event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c, itemStackToDrop));
                    if (hidedrop == 1) {
                        event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c, itemStackToDropFeathers));
                    }
                }
                if (event.getEntityLiving() instanceof CowEntity) {
                    ItemStack itemStackToDrop = new ItemStack(Items.field_151083_be, 1 + (bonusdrop));
                    // Both stacks share bonusdrop, so bonusdrop 1 makes each 2 items, though the
                    // second is added only when hidedrop is 1.
                    ItemStack itemStackToDropHide = new ItemStack(Items.field_151116_aA, 1 + (bonusdrop));
                    event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c, itemStackToDrop));
                    if (hidedrop == 1) {
                        event.getDrops().add(new ItemEntity(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_213303_ch().field_72450_a, event.getEntityLiving().func_213303_ch().field_72448_b, event.getEntityLiving().func_213303_ch().field_72449_c, itemStackToDropHide));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void topazthunder(LivingDamageEvent event) {
        // The head slot is read for every damaged entity, before the source check.
        ItemStack helmstack = event.getEntityLiving().func_184582_a(EquipmentSlotType.HEAD);
        // Both branches match on the source's field_76373_n equalling that of
        // DamageSource.field_180137_b; other damage is untouched.
        if (event.getSource().field_76373_n == DamageSource.field_180137_b.field_76373_n) {
            if (event.getEntityLiving() instanceof PlayerEntity) {
                if (event.getEntityLiving().func_190630_a(EquipmentSlotType.HEAD)) {
                    if (helmstack.func_77973_b() == ItemInit.TOPAZ_EARRINGS.get()) {
                        // Halves the amount for a player wearing the plain earrings with
                        // func_190630_a true for the head slot, e.g. 6.0 becomes 3.0; the amount
                        // is a float, so 5.0 becomes 2.5.
                        event.setAmount(event.getAmount() / 2);
                    }
                }
            }
        }
        // The upgraded earrings have no player condition, but quarter only this damage type too,
        // e.g. 8 becomes 2.
        if (event.getSource().field_76373_n == DamageSource.field_180137_b.field_76373_n && helmstack.func_77973_b() == ItemInit.UPGRADED_TOPAZ_EARRINGS.get()) {
            event.setAmount(event.getAmount() / 4);
        }
    }

}
