/*
 * Handles the same use-item-finish event for four more crepes, with the same core as
 * ZMealEffectsCrepes. When the capability's food cooldown is 0, the value from func_110143_aJ is
 * raised by a fixed amount, capped at 20 and written back, and the food cooldown is restarted from
 * the config. Two crepes also add stamina to the capability. The other two hand one resistance
 * effect to func_184596_c, apply the other one and set its resistance cooldown. Steps placed
 * before the side check run on both sides, while the write-back and the cooldown reset run only on
 * the server.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets.pastry.crepes;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZMealEffectsModifierCrepes {
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event)
    {
        if(event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            // Four separate if blocks, each comparing the finished stack's item by reference with
            // one registered crepe.
            if(event.getItem().getStack().func_77973_b() == FoodInit.HONEY_CREPE.get())
            {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(
                        capability -> {
                            if (capability.getFoodCooldown() == 0) {


                                // Placed before the side check, so the 6.65 stamina is added on
                                // the client as well as on the server.
                                capability.addStamina(6.65F * 1);

                                // Adds 18, the largest amount here. A starting value of 2 gives
                                // exactly 20, and 3.0 + 18 = 21 is capped to 20, so any value of 2
                                // or more ends at 20.
                                int health = (int) (player.func_110143_aJ() + 18.0F);

                                // Ensure healing occurs only on server
                                if (player.field_70170_p.field_72995_K) {
                                    return;
                                }

                                if (health > 20) {
                                    player.func_70606_j(20.0F);
                                } else {
                                    player.func_70606_j(health);

                                }
                                // Reached only past the side check, so a client-side copy of the
                                // cooldown is left unchanged by this handler.
                                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());


                            }

                        });
            }

            if(event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_PLAIN_CREPE.get())
            {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(
                        capability -> {
                            if (capability.getFoodCooldown() == 0) {


                                // Adds 2.33 stamina, again before the side check, so on both
                                // sides.
                                capability.addStamina(2.33F * 1);

                                // The cast truncates: 6.9 + 12 = 18.9 becomes 18.
                                int health = (int) (player.func_110143_aJ() + 12.0F);

                                // Ensure healing occurs only on server
                                if (player.field_70170_p.field_72995_K) {
                                    return;
                                }

                                if (health > 20) {
                                    player.func_70606_j(20.0F);
                                } else {
                                    player.func_70606_j(health);

                                }
                                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());


                            }

                        });
            }

            if(event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PLAIN_CREPE.get())
            {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(
                        capability -> {
                            if (capability.getFoodCooldown() == 0) {

                                // The opposite effect of the pair goes to func_184596_c before the
                                // new EffectInstance is given through func_195064_c. These calls
                                // and the resistance cooldown run on both sides because they come
                                // before the side check.
                                Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();

                                player.func_184596_c(oppositeresist);

                                // The duration is 9200 ticks, which is 460 seconds at 20 ticks per
                                // second. Amplifier 0 is the lowest level.
                                player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 9200, 0));

                                // Uses the same 9200 as the effect's duration, so a change to one
                                // should be matched in the other.
                                capability.setColdResistCooldown(9200);

                                int health = (int) (player.func_110143_aJ() + 12.0F);

                                // Ensure healing occurs only on server
                                if (player.field_70170_p.field_72995_K) {
                                    return;
                                }

                                if (health > 20) {
                                    player.func_70606_j(20.0F);
                                } else {
                                    player.func_70606_j(health);

                                }
                                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());


                            }

                        });
            }

            if(event.getItem().getStack().func_77973_b() == FoodInit.CHILLY_PLAIN_CREPE.get())
            {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(
                        capability -> {
                            if (capability.getFoodCooldown() == 0) {

                                // Mirrors the spicy branch with heat and cold swapped: the cold
                                // resistance effect goes to func_184596_c and the heat resistance
                                // effect is applied for 9200 ticks.
                                Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();

                                player.func_184596_c(oppositeresist);

                                player.func_195064_c(new EffectInstance(EffectInit.HEAT_RESIST_EFFECT.get(), 9200, 0));

                                // Same value of 9200 as in the spicy branch, on the heat resist cooldown.
                                capability.setHeatResistCooldown(9200);

                                // The same 12-point bonus as the energizing and spicy crepes.
                                int health = (int) (player.func_110143_aJ() + 12.0F);

                                // Ensure healing occurs only on server
                                if (player.field_70170_p.field_72995_K) {
                                    return;
                                }

                                if (health > 20) {
                                    player.func_70606_j(20.0F);
                                } else {
                                    player.func_70606_j(health);

                                }
                                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());


                            }

                        });
            }

        }

    }

}
