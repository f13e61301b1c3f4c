/*
 * When a player finishes eating a roasted hydromelon, a roasted hydromelon slice or a charred
 * pepper, and the food cooldown in the player's capability data is zero, this adds 2 to the
 * func_110143_aJ value. It caps the result at 20 and passes it to func_70606_j if the config
 * allows food healing, then restarts the food cooldown from the config.
 * ZMealEffectsHandlerCore.basics counts that cooldown back to zero by one each player tick, which
 * opens this path again.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.fruit;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZMealEffectsRoastedFruit {

    @SubscribeEvent
    public void applyeffectsandcooldown(final LivingEntityUseItemEvent.Finish event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            final PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            // The two melon items share this branch, and the pepper has its own branch below with
            // the same steps and the same +2 amount.
            if (event.getItem().getStack().func_77973_b() == FoodInit.ROASTED_HYDROMELON.get() || event.getItem().getStack().func_77973_b() == FoodInit.ROASTED_HYDROMELON_SLICE.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    // A nonzero cooldown skips the whole block, so the item is still eaten but
                    // nothing is restored and the cooldown is not restarted.
                    if (data.getFoodCooldown() == 0) {
                        // The cast truncates the float sum: 7.9 gives 9.9 and then 9, while 19.5
                        // gives 21.5 and then 21, which the check below replaces with 20.
                        int health = (int) (player.func_110143_aJ() + 2.0F);
                        // When field_72995_K is true the lambda returns here, so on that side
                        // neither func_70606_j nor the cooldown setter runs.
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
                        // This runs whether or not the config allows healing, so with healing off,
                        // eating still starts the cooldown.
                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            if (event.getItem().getStack().func_77973_b() == FoodInit.CHARRED_PEPPER.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    if (data.getFoodCooldown() == 0) {
                        int health = (int) (player.func_110143_aJ() + 2.0F);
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
                    }
                });
            }

        }
    }
}
