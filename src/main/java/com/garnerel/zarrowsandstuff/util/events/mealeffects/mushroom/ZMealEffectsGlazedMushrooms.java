/*
 * Grants stamina and, when allowed, a capped value to func_70606_j after a player finishes using
 * one of thirty glazed-mushroom foods, then starts a food cooldown. One Forge event handler
 * receives every finished item use, ignores entities that are not players, and compares the used
 * stack's item against each FoodInit entry in turn. On a match it opens the player's ZPLAYERDATA
 * capability, where a shared cooldown gates the whole effect: while it is nonzero, eating does
 * nothing here. When it is zero, the handler adds a per-item stamina amount, derives healAmount
 * from func_110143_aJ() plus a per-item bonus, and applies it if the config allows. It then resets
 * the cooldown from the config.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.mushroom;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Declares no fields; all state lives in each player's capability object and in the ZConfigManager
 * instance, so one registered instance can serve every player.
 */
public class ZMealEffectsGlazedMushrooms {

    /**
     * Forge calls this once per finished use of any item by any living entity; since it is an
     * instance method, the bus reaches it only through a registered instance of the class. Each of
     * the thirty item checks below is a plain if with no else, so every comparison runs on every
     * event. A stack matches when its func_77973_b() result is the very object returned by the
     * matching FoodInit entry's get().
     */
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {
        // Non-player entities fall through with no effect, because the capability lookup and
        // func_70606_j are only reached on a PlayerEntity.
        if (event.getEntityLiving() instanceof PlayerEntity) {
            // Declared final so the capability lambdas below can capture it.
            final PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            // First item: 5.32 stamina and a bonus of 10. healAmount exceeds 20 once
            // func_110143_aJ() reaches 11; at 7.5 the sum 17.5 truncates to 17, and 17 is passed
            // on.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS1.get()) {
                // If the player has no ZPLAYERDATA capability, ifPresent skips the lambda, so
                // nothing changes at all: no stamina, no call to func_70606_j and no cooldown.
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    // Any nonzero cooldown turns the meal into a no-op here. Nothing in this
                    // handler lowers the counter; the only write to it is the reset at the end of
                    // the block.
                    if (h.getFoodCooldown() == 0) {
                        // Stamina is added before the field_72995_K check, so it is granted
                        // whether or not that flag makes the lambda return early.
                        h.addStamina(5.32f);
                        // The float sum is cast to int, which drops the fraction, so 13.9 + 10.0 =
                        // 23.9 becomes 23. The value is computed even on the path that returns on
                        // the next line.
                        final int healAmount = (int) (player.func_110143_aJ() + 10.0F);
                        // When player.field_70170_p.field_72995_K is true, the lambda stops here.
                        // Stamina has already been added, but func_70606_j is not called and the
                        // cooldown is not reset, so it stays at zero on that path.
                        if (player.field_70170_p.field_72995_K) return;
                        // Caps the value passed on at 20: any healAmount above 20 sends the
                        // literal 20.0F instead.
                        if (healAmount > 20) {
                            // allowfoodhealing is checked inside each branch. When it is false,
                            // neither branch calls func_70606_j, yet the cooldown below is still
                            // set, so a disabled setting still uses up the cooldown.
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            // Reached when healAmount is 20 or less. For example, func_110143_aJ()
                            // of 10.5 gives 20.5, which truncates to exactly 20; that is not above
                            // 20, so the int 20 is passed and widened to float for the call.
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        // Every path that gets past the early return resets the cooldown here,
                        // whether or not func_70606_j was called. If foodCooldown() returned 0,
                        // the gate would stay open for the next meal.
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Second item: 2.66 stamina, half the first item's amount, with the same bonus of 10.
            // The healing threshold is also the same: func_110143_aJ() of 11 or more gives the
            // 20.0F cap.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS2.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    // Each block repeats its own cooldown gate, so eating any listed item right
                    // after another finds the cooldown already set and gets nothing.
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(2.66f);
                        final int healAmount = (int) (player.func_110143_aJ() + 10.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        // foodCooldown() is called again at each reset, so every reset uses
                        // whatever the config returns at that moment.
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Third item: 6.65 stamina, bonus 12. The cap applies from func_110143_aJ() of 9
            // upward; at 8.9 the sum 20.9 truncates to 20 and takes the else branch.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS3.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(6.65f);
                        final int healAmount = (int) (player.func_110143_aJ() + 12.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Fourth item: 5.32 stamina and bonus 12, so it shares the third item's threshold of
            // 9. At 4.0 the value passed is 16.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS4.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(5.32f);
                        final int healAmount = (int) (player.func_110143_aJ() + 12.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Fifth item: 7.98 stamina, bonus 18. Only a func_110143_aJ() below 3 avoids the cap;
            // at 2.5 the sum 20.5 truncates to 20 and is passed unchanged.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS5.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(7.98f);
                        final int healAmount = (int) (player.func_110143_aJ() + 18.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Sixth item: 2.66 stamina, bonus 12, threshold 9. At 6.0 the else branch passes 18.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS6.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(2.66f);
                        final int healAmount = (int) (player.func_110143_aJ() + 12.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Seventh item: 6.65 stamina, bonus 18, threshold 3. At 1.0 the else branch passes 19.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS7.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(6.65f);
                        final int healAmount = (int) (player.func_110143_aJ() + 18.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Eighth item: 7.98 stamina, bonus 14. Values of 7 or more hit the cap; at 6.99 the
            // sum 20.99 still truncates to 20.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS8.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(7.98f);
                        final int healAmount = (int) (player.func_110143_aJ() + 14.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Ninth item: 6.65 stamina, bonus 14, threshold 7. At 5.0 the value passed is 19.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS9.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(6.65f);
                        final int healAmount = (int) (player.func_110143_aJ() + 14.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Tenth item: 10.64 stamina, bonus 20. Any func_110143_aJ() of 1 or more yields at
            // least 21 and the 20.0F cap, and any value from 0 up to 1 truncates to exactly 20. So
            // for non-negative input this item passes 20 whenever the setting allows and the early
            // return is not taken.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS10.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(10.64f);
                        final int healAmount = (int) (player.func_110143_aJ() + 20.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Eleventh item: 5.32 stamina, bonus 14, threshold 7. At 3.25 the sum 17.25 becomes
            // 17.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS11.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(5.32f);
                        final int healAmount = (int) (player.func_110143_aJ() + 14.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twelfth item: 9.31 stamina, bonus 20. As with the tenth item, any non-negative
            // func_110143_aJ() ends up passing 20: through the cap from 1 upward, and through the
            // else branch below 1.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS12.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(9.31f);
                        final int healAmount = (int) (player.func_110143_aJ() + 20.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Thirteenth item: 11.97 stamina, the largest amount up to this point, with a bonus of
            // 12 and threshold 9.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS13.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(11.97f);
                        final int healAmount = (int) (player.func_110143_aJ() + 12.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Fourteenth item: 2.66 stamina, bonus 14, threshold 7. At 0 the else branch passes
            // 14.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS14.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(2.66f);
                        final int healAmount = (int) (player.func_110143_aJ() + 14.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Fifteenth item: 6.65 stamina, bonus 20. Like the tenth and twelfth items, the value
            // reaching func_70606_j is 20 for any non-negative func_110143_aJ().
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS15.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(6.65f);
                        final int healAmount = (int) (player.func_110143_aJ() + 20.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Sixteenth item: 10.64 stamina, bonus 12, threshold 9. At 8.5 the sum 20.5 truncates
            // to 20.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS16.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(10.64f);
                        final int healAmount = (int) (player.func_110143_aJ() + 12.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Seventeenth item: 10.64 stamina, bonus 18, threshold 3. At 2.9 the sum 20.9 becomes
            // 20 and is passed through the else branch.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS17.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(10.64f);
                        final int healAmount = (int) (player.func_110143_aJ() + 18.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Eighteenth item: 9.31 stamina, bonus 16. The cap applies from 5 upward; at 4.75 the
            // sum 20.75 truncates to 20.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS18.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(9.31f);
                        final int healAmount = (int) (player.func_110143_aJ() + 16.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Nineteenth item: 11.97 stamina, bonus 10, threshold 11. At 10.2 the value passed is
            // 20.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS19.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(11.97f);
                        final int healAmount = (int) (player.func_110143_aJ() + 10.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twentieth item: 9.31 stamina, bonus 10, threshold 11. At 11.0 the sum is exactly 21,
            // so the cap applies.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS20.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(9.31f);
                        final int healAmount = (int) (player.func_110143_aJ() + 10.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twenty-first item: 10.64 stamina, bonus 10, threshold 11. At 2.0 the value passed is
            // 12.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS21.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(10.64f);
                        final int healAmount = (int) (player.func_110143_aJ() + 10.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twenty-second item: 14.63 stamina with the smallest bonus used anywhere, 8. The cap
            // needs func_110143_aJ() of 13 or more; at 12.9 the sum 20.9 truncates to 20.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS22.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(14.63f);
                        final int healAmount = (int) (player.func_110143_aJ() + 8.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twenty-third item: 5.32 stamina, bonus 16, threshold 5. At 3.0 the value passed is
            // 19.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS23.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(5.32f);
                        final int healAmount = (int) (player.func_110143_aJ() + 16.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twenty-fourth item: 11.97 stamina and bonus 10, the same pair as the nineteenth
            // item, so both give identical results.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS24.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(11.97f);
                        final int healAmount = (int) (player.func_110143_aJ() + 10.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twenty-fifth item: 11.97 stamina, bonus 8, threshold 13. At 6.0 the value passed is
            // 14.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS25.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(11.97f);
                        final int healAmount = (int) (player.func_110143_aJ() + 8.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twenty-sixth item: 14.63 stamina and bonus 8, the same pair as the twenty-second
            // item.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS26.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(14.63f);
                        final int healAmount = (int) (player.func_110143_aJ() + 8.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twenty-seventh item: 2.66 stamina, the lowest amount, shared with the second, sixth
            // and fourteenth items. Its bonus is 16 and its threshold 5.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS27.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(2.66f);
                        final int healAmount = (int) (player.func_110143_aJ() + 16.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twenty-eighth item: 6.65 stamina, bonus 10, threshold 11. At 9.9 the sum 19.9
            // becomes 19.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS28.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(6.65f);
                        final int healAmount = (int) (player.func_110143_aJ() + 10.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Twenty-ninth item: 10.64 stamina, bonus 8, threshold 13. At 12.0 the sum is exactly
            // 20, which is not above 20, so the else branch passes 20.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS29.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(10.64f);
                        final int healAmount = (int) (player.func_110143_aJ() + 8.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Thirtieth and last item: 14.64 stamina and bonus 8, threshold 13. At 0 the value
            // passed is 8.
            if (event.getItem().getStack().func_77973_b() == FoodInit.GLAZED_MUSHROOMS30.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        h.addStamina(14.64f);
                        final int healAmount = (int) (player.func_110143_aJ() + 8.0F);
                        if (player.field_70170_p.field_72995_K) return;
                        if (healAmount > 20) {
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20.0F);
                            }
                        }
                        else{
                            if (ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(healAmount);
                            }
                        }
                        // This is the last reset point. After the thirtieth check the method
                        // returns void, so its only effects are the changes to the capability and
                        // the calls on the player.
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }
        }
    }
}
