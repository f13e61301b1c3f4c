/*
 * Reacts when a player finishes using an item: if the stack's item is one of the mushroom skewer
 * foods from FoodInit, it looks up the player's ZPLAYERDATA capability and applies that food's
 * effect only when its food cooldown is exactly 0. Each branch builds a health target from
 * func_110143_aJ plus a fixed amount, truncated to int and capped at 20. It passes that target to
 * func_70606_j when the config's allowfoodhealing is on, then restarts the cooldown from the
 * config's foodCooldown. The energizing variants first call addStamina with one of the class's
 * 1.33-step fields. The cooldown stored in the capability is the shared state; while it is
 * nonzero, every branch does nothing.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.mushroom.mushroomskewers;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZMealEffectsMushroomSkewers {

    /**
     * The five fields are 1, 2, 3, 4 and 5 times 1.33 (1.33, 2.66, 3.99, 5.32, 6.65), so 6.65 is
     * five steps of 1.33. They are plain mutable instance fields, read only as arguments to
     * addStamina.
     */
    float one5wheel = 1.33F;
    float two5wheel = 2.66F;
    float three5wheel = 3.99F;
    float four5wheel = 5.32f;
    float fullwheel = 6.65f;
    // recipe foods for mushroom skewer
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {
        // Any other living entity finishing an item is ignored, and the cast on the next line
        // relies on this check having passed.
        if (!(event.getEntityLiving() instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        // The stack's item is compared by reference against the object returned by each registry
        // entry's get(). The checks are separate ifs rather than else-ifs, so every comparison
        // below is evaluated on every event.
        if (event.getItem().getStack().func_77973_b() == FoodInit.MUSHROOM_SKEWER.get()) {
            // When the player has no ZPLAYERDATA capability, ifPresent skips the lambda, so there
            // is no healing, no stamina and no cooldown change.
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
                        // Only a cooldown of exactly 0 lets the food act. Any other value skips
                        // the whole block, and this handler leaves the cooldown as it is.
                        if (capability.getFoodCooldown() == 0) {
                            // The cast truncates toward zero after the addition. For example, 15.5
                            // + 2 = 17.5 becomes 17, and 19.0 + 2 = 21.0 becomes 21, which the
                            // next test caps at 20.
                            int health = (int)(player.func_110143_aJ() + 2);
                            // This return leaves only the lambda. On the side where field_72995_K
                            // is true, neither func_70606_j nor setFoodCooldown runs, so the
                            // cooldown stays 0 there.
                            if (player.field_70170_p.field_72995_K) return;
                            // Targets above 20 are replaced by 20, and targets of 20 or less are
                            // used as computed; the allowfoodhealing flag is checked separately in
                            // each branch.
                            if (health > 20) {
                                // When allowfoodhealing is false, neither call to func_70606_j
                                // happens, but the cooldown below is still set, so eating still
                                // uses up the cooldown.
                                if (ZConfigManager.getInstance().allowfoodhealing()) {
                                    player.func_70606_j(20);
                                }
                            }
                            else if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(health);
                            }
                             // The cooldown is reset on every pass through the zero-cooldown
                             // branch that gets past the side check, whether or not healing was
                             // allowed.
                             capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                            }
                        });
                    }
                    // Same steps as the first skewer with a bonus of 4. For example, 17.0 + 4 = 21
                    // is capped to 20, while 12.9 + 4 = 16.9 becomes 16.
                    if (event.getItem().getStack().func_77973_b() == FoodInit.MUSHROOM_SKEWER1.get()) {
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
                if (capability.getFoodCooldown() == 0) {
                    int health = (int) (player.func_110143_aJ() + 4);
                    if (player.field_70170_p.field_72995_K) return;
                    if (health > 20) {
                        if (ZConfigManager.getInstance().allowfoodhealing()) {
                            player.func_70606_j(20);
                        }
                    }
                    else if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(health);
                    }
                    capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }
            });
        }
        // Same steps with a bonus of 6. For example, 10.0 gives 16, and 15.0 gives 21, which is
        // capped to 20.
        if (event.getItem().getStack().func_77973_b() == FoodInit.MUSHROOM_SKEWER2.get()) {
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
                if (capability.getFoodCooldown() == 0) {
            int health = (int)(player.func_110143_aJ() + 6);
            if (player.field_70170_p.field_72995_K) return;
            if (health > 20) {
                if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(20);
                }
            }
            else if (ZConfigManager.getInstance().allowfoodhealing()) {
                player.func_70606_j(health);
            }
                    capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }
            });
        }
        // Same steps with a bonus of 8. Any current value of 13 or more makes the sum 21 or
        // higher, so the target is capped to 20.
        if (event.getItem().getStack().func_77973_b() == FoodInit.MUSHROOM_SKEWER3.get()) {
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
                if (capability.getFoodCooldown() == 0) {
            int health = (int)(player.func_110143_aJ() + 8);
            if (player.field_70170_p.field_72995_K) return;
            if (health > 20) {
                if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(20);
                }
            }
            else if (ZConfigManager.getInstance().allowfoodhealing()) {
                player.func_70606_j(health);
            }
                    capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
             });
        }
        // Same steps with a bonus of 10, the largest among the plain skewers. For example, 10.5 +
        // 10 = 20.5 truncates to 20, which is used directly without the cap branch.
        if (event.getItem().getStack().func_77973_b() == FoodInit.MUSHROOM_SKEWER4.get()) {
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
            int health = (int)(player.func_110143_aJ() + 10);
            if (player.field_70170_p.field_72995_K) return;
            if (health > 20) {
                if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(20);
                }
            }
            else if (ZConfigManager.getInstance().allowfoodhealing()) {
                player.func_70606_j(health);
            }
                    capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // staminarecipe foods for mushroom skewer
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER.get()) {
        // Energizing variants add a stamina step before the health logic. This one adds 1.33
        // stamina with a health bonus of 2.
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                // addStamina runs before the field_72995_K check, so it also happens on the side
                // that then returns early. On that side, the cooldown is left at 0.
                capability.addStamina(one5wheel);
                int health = (int)(player.func_110143_aJ() + 2);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 2.66 stamina (two steps) with a health bonus of 4. For example, 18.0 + 4 = 22 is capped
    // to 20.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER2.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(two5wheel);
                int health = (int) (player.func_110143_aJ() + 4);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds four5wheel (5.32, four steps) with a health bonus of 6.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER3.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(four5wheel);
                int health = (int)(player.func_110143_aJ() + 6);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds fullwheel (6.65, five steps) with a health bonus of 8.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER4.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(fullwheel);
                int health = (int)(player.func_110143_aJ() + 8);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER5.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                // Both steps are added in one call: 6.65 + 2.66 = 9.31.
                capability.addStamina(fullwheel + two5wheel);
                // The health bonus here is 10, so any current value of 11 or more gives a target
                // capped to 20.
                int health = (int)(player.func_110143_aJ() + 10);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 1.33 stamina with a health bonus of 4. The next three variants keep the same stamina
    // step and raise the bonus by 2 each time.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER6.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(one5wheel);
                int health = (int)(player.func_110143_aJ() + 4);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 1.33 stamina with a health bonus of 6.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER7.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(one5wheel);
                int health = (int)(player.func_110143_aJ() + 6);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 1.33 stamina with a health bonus of 8.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER8.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(one5wheel);
                int health = (int)(player.func_110143_aJ() + 8);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 1.33 stamina with a health bonus of 10. For example, 9.9 + 10 = 19.9 truncates to 19.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER9.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(one5wheel);
                int health = (int)(player.func_110143_aJ() + 10);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 2.66 stamina with a health bonus of 6.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER10.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(two5wheel);
                int health = (int)(player.func_110143_aJ() + 6);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 2.66 stamina with a health bonus of 8.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER11.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(two5wheel);
                int health = (int)(player.func_110143_aJ() + 8);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 5.32 stamina with a health bonus of 8.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER12.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(four5wheel);
                int health = (int)(player.func_110143_aJ() + 8);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 6.65 stamina with a health bonus of 10. This matches the fourth variant's stamina with
    // a larger bonus.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER13.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(fullwheel);
                int health = (int)(player.func_110143_aJ() + 10);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 2.66 stamina with a health bonus of 10.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER14.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(two5wheel);
                int health = (int)(player.func_110143_aJ() + 10);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 1.33 stamina with a health bonus of 10.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER15.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(one5wheel);
                int health = (int)(player.func_110143_aJ() + 10);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
    // Adds 5.32 stamina with the largest health bonus here, 12. For example, 9.7 + 12 = 21.7
    // truncates to 21 and is capped to 20, while 7.5 + 12 = 19.5 gives 19.
    if (event.getItem().getStack().func_77973_b() == FoodInit.ENERGIZING_MUSHROOM_SKEWER16.get()) {
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(capability -> {
            if (capability.getFoodCooldown() == 0) {
                capability.addStamina(four5wheel);
                int health = (int)(player.func_110143_aJ() + 12);
                if (player.field_70170_p.field_72995_K) return;
                if (health > 20) {
                    if (ZConfigManager.getInstance().allowfoodhealing()) {
                        player.func_70606_j(20);
                    }
                }
                else if (ZConfigManager.getInstance().allowfoodhealing()) {
                    player.func_70606_j(health);
                }
                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
            }
        });
    }
}
}
