/*
 * Handles the end of eating four fruit-cake items for players and shares the same cooldown gate
 * and capped heal as the other meal handlers. Plain FRUITCAKE heals by 12. The other three heal by
 * 14, and each also applies one side effect. FRUITCAKE1 and FRUITCAKE2 pass one resist effect to
 * func_184596_c and apply the opposite one for 7000 with amplifier 0, recording a matching 7000
 * cooldown. FRUITCAKE3 adds 2.66 stamina. These side effects run before the field_72995_K early
 * return, while the heal and food cooldown run after it.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets.cake;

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
 * Registered as an instance on a Forge event bus so its annotated method receives item-use finish
 * events.
 */
public class ZMealEffectsCake {

    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {

        // The player test is done once for all four cakes, so every cast and capability lookup
        // below works on a player.
        if(event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            // Heal of 12. From 10 health the sum of 22 is capped to 20.
            if (event.getItem().getStack().func_77973_b() == FoodInit.FRUITCAKE.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                    if (playerStats.getFoodCooldown() == 0) {
                        int smallerhealvalue = 12;

                        int hp = (int) (player.func_110143_aJ() + (smallerhealvalue));

                        if (player.field_70170_p.field_72995_K) {
                            return;
                        }

                        if (hp > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20.00f);
                        } else {
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(hp);
                        }

                        playerStats.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());

                    }

                });
            }

            // Unlike the heal, the effect calls and the heat-resist cooldown come before the
            // field_72995_K return. They run whenever the food cooldown is 0, on either value of
            // that flag.
            if (event.getItem().getStack().func_77973_b() == FoodInit.FRUITCAKE1.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                    if (playerStats.getFoodCooldown() == 0) {

                        int healvalue;
                        Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                        // Passes the cold-resist effect to func_184596_c before applying heat
                        // resist.
                        player.func_184596_c(oppositeresist);
                        player.func_195064_c(new EffectInstance(EffectInit.HEAT_RESIST_EFFECT.get(), 7000, 0));
                        // Stores 7000, the same number as the effect duration above.
                        playerStats.setHeatResistCooldown(7000);


                        // The heal is healvalue + 4, which is 14. For example, 5 health becomes 19
                        // and 8 health is capped at 20.
                        healvalue = 10;

                        int hp = (int) (player.func_110143_aJ() + (healvalue + 4));

                        // Only the heal and the food cooldown are skipped here. The effect changes
                        // above have already been made.
                        if (player.field_70170_p.field_72995_K) {
                            return;
                        }

                        if (hp > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20.00f);
                        } else {
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(hp);
                        }

                        playerStats.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }

                });

            }

            // Mirrors FRUITCAKE1 with the two resist effects swapped: heat resist goes to
            // func_184596_c and cold resist is applied for 7000. The heal is again 10 plus 4.
            if (event.getItem().getStack().func_77973_b() == FoodInit.FRUITCAKE2.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                    if (playerStats.getFoodCooldown() == 0) {

                        int healvalue;
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 7000, 0));
                        // Sets the cold-resist cooldown, not the heat one, to the same 7000 as the
                        // applied effect.
                        playerStats.setColdResistCooldown(7000);

                        healvalue = 10;

                        int hp = (int) (player.func_110143_aJ() + (healvalue + 4));

                        if (player.field_70170_p.field_72995_K) {
                            return;
                        }

                        if (hp > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20.00f);
                        } else {
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(hp);
                        }

                        playerStats.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }

                });

            }

            // Heals by 10 plus 4, the same as the other two numbered cakes, and adds stamina
            // instead of a resist effect.
            if (event.getItem().getStack().func_77973_b() == FoodInit.FRUITCAKE3.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                    if (playerStats.getFoodCooldown() == 0) {

                        int healvalue;

                        // 2.66 is two steps of 1.33. This runs before the field_72995_K return, so
                        // stamina is added on each call that passes the cooldown check, whichever
                        // side it runs on.
                        playerStats.addStamina(2.66f);

                        healvalue = 10;

                        int hp = (int) (player.func_110143_aJ() + (healvalue + 4));

                        if (player.field_70170_p.field_72995_K) {
                            return;
                        }

                        if (hp > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20.00f);
                        } else {
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(hp);
                        }

                        // Set only when the early return was not taken. Once set, all four cake
                        // blocks do nothing until the stored cooldown reads 0 again.
                        playerStats.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }

                });

            }

        }

    }

}
