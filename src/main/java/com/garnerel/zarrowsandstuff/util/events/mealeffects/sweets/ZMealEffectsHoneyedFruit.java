/*
 * Heals a player who finishes eating one of ten honeyed-fruit items and then starts a food
 * cooldown. The one event method runs ten independent checks, one per item, and each differs only
 * in its heal amount. Each check reads the player's data capability, acts only when the stored
 * food cooldown is 0, and stops early when player.field_70170_p.field_72995_K is true. Otherwise
 * it raises health, capped at 20, if the config allows food healing. It then stores the configured
 * cooldown, so later items are blocked until the stored value reads 0 again.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The annotated method only runs once an instance of this class is registered on a Forge event
 * bus.
 */
public class ZMealEffectsHoneyedFruit {

    /**
     * Each value is a multiple of 1.33: 2.66 is two steps, 3.99 three, 5.32 four and 6.65 five.
     */
    float one5wheel = 1.33f;
    float two5wheel = 2.66f;
    float three5wheel = 3.99f;
    float four5wheel = 5.32f;
    float fullwheel = 6.65f;

    /**
     * Runs after any living entity finishes using an item. The blocks are plain ifs, not else-ifs,
     * so every item comparison is evaluated on every event, and the stack's item picks which block
     * acts.
     */
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {

        // Heal of 10. Non-player entities are skipped by the instanceof test, so the cast below
        // cannot fail.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS1.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            // If the player has no ZPLAYERDATA capability, ifPresent skips the lambda and nothing
            // happens: no heal and no cooldown.
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                // A non-zero cooldown makes eating this item give no heal and leaves the cooldown
                // as it is.
                if (playerStats.getFoodCooldown() == 0) {
                    int smallerhealvalue = 10;

                    // The (int) cast drops any fractional part of the sum. If func_110143_aJ()
                    // gives 7.5, adding 10 makes 17.5, which becomes 17.
                    int hp = (int) (player.func_110143_aJ() + (smallerhealvalue));

                    // The early return comes after the cooldown check but before any write. When
                    // field_72995_K is true, neither health nor the cooldown is changed on that
                    // side.
                    if (player.field_70170_p.field_72995_K) {
                        return;
                    }

                    // The sum is capped at 20. For 15 plus 10, hp is 25, so func_70606_j gets
                    // 20.00f; for 6 plus 10, it gets 16.
                    if (hp > 20) {
                        if (ZConfigManager.getInstance().allowfoodhealing())
                            player.func_70606_j(20.00f);
                    } else {
                        // With food healing turned off in config, both branches skip the heal, but
                        // the cooldown below is still set.
                        if (ZConfigManager.getInstance().allowfoodhealing())
                            player.func_70606_j(hp);
                    }

                    // The cooldown is written whether or not a heal happened. Until it reads 0
                    // again, every block in this method finds a non-zero value and does nothing.
                    playerStats.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());


                }

            });

        }

        // Same steps with a heal of 18, the largest here. From 3 health the sum is 21, so the
        // player is set to 20.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS2.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                if (playerStats.getFoodCooldown() == 0) {
                    int smallerhealvalue = 18;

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

        // Same steps with a heal of 12. From 9 health the sum is 21 and is capped to 20; from 5 it
        // gives 17.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS3.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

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

        // Heal of 12, the same as the block above.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS4.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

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

        // Heal of 10, the same as the first block.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS5.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                if (playerStats.getFoodCooldown() == 0) {
                    int smallerhealvalue = 10;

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

        // Heal of 14. From 5 health the result is 19; from 7 the sum of 21 is capped to 20.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS6.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                if (playerStats.getFoodCooldown() == 0) {
                    int smallerhealvalue = 14;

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

        // Heal of 16. Any health above 4 reaches the cap, because 4 plus 16 is exactly 20 and is
        // kept, not clamped.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS7.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                if (playerStats.getFoodCooldown() == 0) {
                    int smallerhealvalue = 16;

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

        // Heal of 14, as in the block for HONEYED_FRUITS6.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS8.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                if (playerStats.getFoodCooldown() == 0) {
                    int smallerhealvalue = 14;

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

        // Heal of 14 again, with the same cap and cooldown handling.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS9.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                if (playerStats.getFoodCooldown() == 0) {
                    int smallerhealvalue = 14;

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

        // Heal of 16, and the last item check in the method.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEYED_FRUITS10.get() && event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity)event.getEntityLiving();

            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(playerStats -> {
                if (playerStats.getFoodCooldown() == 0) {
                    int smallerhealvalue = 16;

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

    }

}
