/*
 * Applies meal effects when a player finishes using one of ten chilly meat skewer items. A single
 * handler for LivingEntityUseItemEvent.Finish compares the used stack's item with each tier in
 * turn, and on a match it works through the player's ZPLAYERDATA capability. A non-zero food
 * cooldown stops it. Otherwise the cold resist effect goes to func_184596_c, a heat resist
 * instance goes to func_195064_c, and the same tick count is stored as the heat resist cooldown.
 * Unless player.field_70170_p.field_72995_K is true, it then writes a health value capped at 20
 * when config allows food healing, and restarts the food cooldown from config.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.meat.meatskewers;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no fields, so every value it reads or writes lives in the capability data, the config
 * singleton or the player.
 */
public class ZMealEffectsChillyMeatSkewers {

    //Chilly Meat Skewer
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {

        //Only players get meal effects
        if (!(event.getEntityLiving() instanceof PlayerEntity)) return;
        // The instanceof guard just above makes this cast succeed; any other living entity has
        // already returned, so none of the ten checks run for it.
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();

        //Chilly Meat Skewer 1 - Healing 3
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER1.get()) {

            // If the player carries no ZPLAYERDATA capability, ifPresent never runs the lambda, so
            // the skewer gives no effect, no healing and no cooldown.
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                // Any non-zero food cooldown ends the lambda before the resist effects, so eating
                // a second skewer while the cooldown runs gives nothing at all, not even heat
                // resist.
                if (data.getFoodCooldown() != 0) {
                    return;
                }
            // The cold resist effect goes to func_184596_c before the heat resist instance is
            // added, and every tier below repeats this same order.
            Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
            player.func_184596_c(oppositeresist);
            // EffectInstance takes a duration in ticks and an amplifier; 3600 ticks is three
            // minutes at 20 ticks a second, and amplifier 0 is level one. The heat resist cooldown
            // below gets the same 3600, so change both numbers together.
            player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 3600, 0));
                data.setHeatResistCooldown(3600);
            // The sum is cast to int, which drops the fraction: 13.7 + 6 = 19.7 becomes 19, while
            // 15.5 + 6 = 21.5 becomes 21 and is capped to 20 below.
            int health = (int) (player.func_110143_aJ() +6);
            // The effect and heat resist cooldown are already set at this point, so they apply
            // whether field_72995_K is true or false, but health and the food cooldown are written
            // only when it is false.
            if (player.field_70170_p.field_72995_K) {
                return;
            }
                // Caps the written value at 20, so a sum of 21 or more is written as 20 instead of
                // the sum.
                if (health > 20) {
                    // allowfoodhealing is read from the config singleton on every meal; when it
                    // returns false no health is written, yet the food cooldown below is still
                    // set.
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                } else {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(health);
                    }
                }
                // Starting the food cooldown last arms the gate at the top of every tier's lambda
                // for the next meal; if the config returns 0, that gate never blocks.
                data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                });
        }
        //Chilly Meat Skewer 2 - Healing 4
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER2.get()) {

            // The tiers are separate if statements, not else-if, so all ten item comparisons run
            // on every finish event even after one has matched.
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                player.func_184596_c(oppositeresist);
            // Tier two lasts 6600 ticks, five and a half minutes, and its heat resist cooldown
            // gets the same value.
            player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 6600, 0));
                data.setHeatResistCooldown(6600);
            // Adds 8: a value of 12.4 gives 20.4, cast to 20, which is not above 20 and is written
            // as it stands.
            int health = (int) (player.func_110143_aJ() +8);
            // Same split as tier one: effect and heat resist cooldown first, health and food
            // cooldown only when field_72995_K is false.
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
        //Chilly Meat Skewer 3 - Healing 5
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER3.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                player.func_184596_c(oppositeresist);
                // Tier three runs 4200 ticks, shorter than tier two's 6600, so duration does not
                // grow with the tier number.
                player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 4200, 0));
                data.setHeatResistCooldown(4200);
                // Adds 10: any value of 11 or more sums past 20 and is capped.
                int health = (int) (player.func_110143_aJ() +10);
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
        //Chilly Meat Skewer 4 - Healing 5
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER4.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                player.func_184596_c(oppositeresist);
                // Tier four shares tier three's plus 10 but lasts 9600 ticks, eight minutes.
                player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 9600, 0));
                data.setHeatResistCooldown(9600);
                int health = (int) (player.func_110143_aJ() +10);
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

        //Chilly Meat Skewer 5 - Healing 6
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER5.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                player.func_184596_c(oppositeresist);
            // 7200 ticks is six minutes at 20 ticks a second.
            player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 7200, 0));
            data.setHeatResistCooldown(7200);
            // Adds 12: a value of 8.0 gives exactly 20, written uncapped; 9.0 gives 21 and is
            // capped.
            int health = (int) (player.func_110143_aJ() +12);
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
        //Chilly Meat Skewer 6 - Healing 7
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER6.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                player.func_184596_c(oppositeresist);
                // Tier six runs 4800 ticks, four minutes, with the larger plus 14.
                player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 4800, 0));
                data.setHeatResistCooldown(4800);
                // Adds 14: any value of 7 or more is capped to 20.
                int health = (int) (player.func_110143_aJ() +14);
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
        //Chilly Meat Skewer 7 - Healing 6
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER7.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                    Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                player.func_184596_c(oppositeresist);
                // 12600 ticks, ten and a half minutes, is the longest duration of the ten tiers.
                player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 12600, 0));
                    data.setHeatResistCooldown(12600);
                // Tier seven adds 12, less than tier six's 14, so healing does not rise with the
                // tier number either.
                int health = (int) (player.func_110143_aJ() +12);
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
        //Chilly Meat Skewer 8 - Healing 7
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER8.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                player.func_184596_c(oppositeresist);
                player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 10200, 0));
                // The effect lasts 10200 ticks, and that value goes to the heat resist cooldown.
                data.setHeatResistCooldown(10200);
                // Adds 14, the same as tier six.
                int health = (int) (player.func_110143_aJ() +14);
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
        //Chilly Meat Skewer 9 - Healing 9
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER9.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                player.func_184596_c(oppositeresist);
                // Tier nine runs 7800 ticks, six and a half minutes.
                player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 7800, 0));
                data.setHeatResistCooldown(7800);
                // Adds 18: a value of 2.9 gives 20.9, cast to 20 and written uncapped; 3.0 gives
                // 21 and is capped.
                int health = (int) (player.func_110143_aJ() +18);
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
        //Chilly Meat Skewer 10 - Healing 9
        if (event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_MEAT_SKEWER10.get()) {

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                if (data.getFoodCooldown() != 0) {
                    return;
                }
                Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                player.func_184596_c(oppositeresist);
                // The last tier runs 5400 ticks, four and a half minutes, shorter than tier nine
                // despite the same plus 18.
                player.func_195064_c(new EffectInstance (EffectInit.HEAT_RESIST_EFFECT.get(), 5400, 0));
                data.setHeatResistCooldown(5400);
                int health = (int) (player.func_110143_aJ() +18);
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
                        // As in every tier, the food cooldown is set whether or not healing was
                        // allowed, so it gates the next skewer of any tier.
                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    });

        }

    }
}
