/*
 * Applies healing when a player finishes using one of five plain meat skewer items. The handler
 * receives LivingEntityUseItemEvent.Finish, matches the used stack's item against each tier and
 * works through the player's ZPLAYERDATA capability. It skips everything while the food cooldown
 * is non-zero, adds a fixed amount to func_110143_aJ, and writes the result capped at 20 through
 * func_70606_j when config allows. It then restarts the food cooldown. Unlike the chilly skewers,
 * these apply no potion effect and leave the heat resist cooldown alone.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.meat.meatskewers;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZMealEffectsMeatSkewers {

    //Healer wheels 1/5 to 5/5
    float one5wheel = 1.33f; //1 healer wheel
    float two5wheel = 2.66f; //2 healer wheels
    float three5wheel = 4.0f; //3 healer wheels
    float four5wheel = 5.32f; //4 healer wheels
    float fullwheel = 6.65f; //5 healer wheels

    /**
     * The annotation only delivers events when an instance of this class is registered on the
     * Forge event bus.
     */
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {

        //Only players get meal effects
        if (!(event.getEntityLiving() instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();

        //Meat skewer - 1/5 Healer Wheel
        if (event.getItem().getStack().func_77973_b() == FoodInit.MEAT_SKEWER.get()) {
            // No capability means the lambda never runs and the skewer does nothing.
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                // A non-zero food cooldown returns at once, before any health or cooldown write.
                if (data.getFoodCooldown() != 0) {
                    return;
                }
                // Adds 4 and truncates: 17.8 + 4 = 21.8 becomes 21 and is capped to 20, while 15.6
                // + 4 = 19.6 becomes 19.
                int health = (int) (player.func_110143_aJ() + 4f);
                // No potion effect comes before this check, so when field_72995_K is true nothing
                // at all is written for this tier.
                if (player.field_70170_p.field_72995_K) {
                    return;
                }
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                } else {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(health);
                    }
                }
                // Set even when allowfoodhealing is false, so a skewer eaten with healing turned
                // off still starts the cooldown.
                data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            });

        }
        //Meat skewer 1 - 2/5 healer wheel
        if (event.getItem().getStack().func_77973_b() == FoodInit.MEAT_SKEWER1.get()) {
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                // Adds 8: any value of 13 or more is capped to 20.
                int health = (int) (player.func_110143_aJ() + 8f);
                if (player.field_70170_p.field_72995_K) {
                    return;
                }
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                } else {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(health);
                    }
                }
                data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            });
        }
        //Meat skewer 2 - 3/5 healer wheel
        if (event.getItem().getStack().func_77973_b() == FoodInit.MEAT_SKEWER2.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                // Adds 12: a value of 8.5 gives 20.5, cast to 20 and written uncapped.
                int health = (int) (player.func_110143_aJ() + 12f);
                if (player.field_70170_p.field_72995_K) {
                    return;
                }
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                } else {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(health);
                    }
                }
                data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            });

        }
        //Meat skewer 3 - 5/5 healer wheel
        if (event.getItem().getStack().func_77973_b() == FoodInit.MEAT_SKEWER3.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                // Tier 3 heals 18 while tier 4 below heals 16, so healing does not rise with the
                // item number.
                int health = (int) (player.func_110143_aJ() + 18f);
                // With plus 18, any value of 3 or more is capped to 20.
                if (player.field_70170_p.field_72995_K) {
                    return;
                }
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                } else {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(health);
                    }
                }
                data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            });
        }
        //Meat skewer 4 - 4/5 healer wheel
        if (event.getItem().getStack().func_77973_b() == FoodInit.MEAT_SKEWER4.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                // The plus 16 heal follows the 4/5 label, not the item order.
                int health = (int) (player.func_110143_aJ() +16f);
                if (player.field_70170_p.field_72995_K) {
                    return;
                }
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                } else {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(health);
                    }
                }
                // Last food cooldown write in this handler; the tiers are separate ifs, so every
                // check still ran before this one.
                data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            });

        }
    }
}
