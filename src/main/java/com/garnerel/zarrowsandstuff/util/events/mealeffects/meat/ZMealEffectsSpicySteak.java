/*
 * Reacts to a player finishing use of a spicy pepper steak item by swapping heat resistance for
 * cold resistance and, if config allows, restoring health. The single handler compares the used
 * stack's item against each steak variant in turn, and a matching branch works through the
 * player's ZPLAYERDATA capability only while its food cooldown reads 0. Each branch passes
 * HEAT_RESIST_EFFECT to func_184596_c, gives COLD_RESIST_EFFECT for a variant-specific duration,
 * and stores that same number as the cold-resist cooldown. Past the field_72995_K check it may
 * call func_70606_j with a value capped at 20, then restarts the food cooldown from config, which
 * holds off every steak branch until the cooldown is 0 again.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.meat;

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
 * Keeps no fields, so one instance can serve every player; because the handler is an instance
 * method, the event bus calls it only when an instance of this class is registered.
 */
public class ZMealEffectsSpicySteak {
    /**
     * Runs once per finished item use; every variant branch below repeats the same steps, and only
     * the cold-resist duration and the amount added before the cap differ.
     */
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {
        // Entities that are not players are ignored, because the capability and the player calls
        // below need a PlayerEntity.
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            // Base variant: 3600 for the effect duration and cold-resist cooldown, and 6 added
            // before the cap.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PEPPER_STEAK.get()) {
                // If the player lacks the capability, ifPresent skips the lambda, so nothing
                // changes: no effect swap, no healing and no cooldown.
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                 // A nonzero food cooldown blocks the whole branch, including the effect swap, not
                 // only the healing.
                 if (h.getFoodCooldown() == 0) {
                     Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                     // Removing the heat resistance first means the player never ends up holding
                     // both resist effects from this food.
                     player.func_184596_c(oppositeresist);
                     player
                             .func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 3600, 0));
                     // Must match the duration passed to the EffectInstance just above, so the
                     // stored cooldown and the effect cover the same span.
                     h.setColdResistCooldown(3600);
                     // The float is truncated, not rounded: a func_110143_aJ value of 12.7 plus 6
                     // gives 18.7, stored as 18, so the fractional part is lost even when the cap
                     // is not hit.
                     int health = (int) (player.func_110143_aJ() + 6f);
                     // The return only leaves this lambda. When field_72995_K is true, the effect
                     // swap and cold-resist cooldown above have already run, but the healing and
                     // the food cooldown below are skipped.
                     if (player.field_70170_p.field_72995_K) {
                         return;
                     }
                     // Caps the result at 20: with 15.5 from func_110143_aJ, 15.5 + 6 = 21.5
                     // becomes 21, which is over 20, so func_70606_j gets 20.
                     if (health > 20) {
                         if (ZConfigManager.getInstance().allowfoodhealing()) {
                             player.func_70606_j(20);
                         }
                     } else {
                         if (ZConfigManager.getInstance().allowfoodhealing()) {
                             player.func_70606_j(health);
                         }
                     }
                     // Set even when allowfoodhealing is false, so eating still starts the shared
                     // food cooldown without healing.
                     h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                 }
         });
            }
            // Variant 1: 4200 for the duration and cold-resist cooldown, and 10 added before the
            // cap.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PEPPER_STEAK1.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);
                        player
                                .func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 4200, 0));
                        h.setColdResistCooldown(4200);
                        // For example, 9.0 from func_110143_aJ plus 10 gives 19, under the cap, so
                        // 19 is passed on.
                        int health = (int) (player.func_110143_aJ() + 10f);
                        // Same early exit as the base branch: the effect and cold-resist cooldown
                        // are already applied, while healing and the food cooldown are not.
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
                        // Read from config on each use, so a changed foodCooldown applies from the
                        // next meal onward.
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }
            // Variant 2: 4800 for the duration and cold-resist cooldown, and 14 added before the
            // cap.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PEPPER_STEAK2.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);
                        player
                                .func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 4800, 0));
                        h.setColdResistCooldown(4800);
                        // With 14 added, any func_110143_aJ value of at least 7 truncates to over
                        // 20 here, so func_70606_j gets the capped 20.
                        int health = (int) (player.func_110143_aJ() + 14f);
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
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }
            // Variant 3: 5400 for the duration and cold-resist cooldown, and 18 added, the largest
            // addition among the branches.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PEPPER_STEAK3.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist); player
                                .func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 5400, 0));
                        h.setColdResistCooldown(5400);
                        // At 18 added, any value of at least 3 from func_110143_aJ reaches the
                        // cap, so this variant nearly always passes 20.
                        int health = (int) (player.func_110143_aJ() + 18f);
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
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }
            // Variant 4: 6600 for the duration and cold-resist cooldown, but only 8 added, less
            // than variants 1 to 3.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PEPPER_STEAK4.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);
                        player
                                .func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 6600, 0));
                        h.setColdResistCooldown(6600);
                        // For example, 14.9 plus 8 gives 22.9, truncated to 22, which exceeds 20,
                        // so 20 is used.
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
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }
            // Variant 5: 9600 for the duration and cold-resist cooldown, and 10 added before the
            // cap.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PEPPER_STEAK5.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);
                        player
                                .func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 9600, 0));
                        h.setColdResistCooldown(9600);
                        // Same arithmetic as variant 1; only the duration above differs.
                        int health = (int) (player.func_110143_aJ() + 10f);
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
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }
            // Variant 6: 12600 for the duration and cold-resist cooldown, the longest in this
            // handler, and 12 added before the cap.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PEPPER_STEAK6.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);
                        player
                                .func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 12600, 0));
                        h.setColdResistCooldown(12600);
                        // For example, 8.4 plus 12 gives 20.4, truncated to 20, which is not over
                        // 20, so it is passed through the else branch instead of the cap.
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
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }
            // Variant 8 uses the same numbers as variant 5: 9600 for the duration and cold-resist
            // cooldown, and 10 added.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PEPPER_STEAK8.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);
                        player
                                .func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 9600, 0));
                        h.setColdResistCooldown(9600);
                        int health = (int) (player.func_110143_aJ() + 10f);
                        // As in every branch, the food cooldown is only written past this check,
                        // so it is never set when field_72995_K is true.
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
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }
            // Variant 9 uses the same numbers as variant 6: 12600 for the duration and cold-resist
            // cooldown, and 12 added.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SPICY_PEPPER_STEAK9.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                    if (h.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);
                        player
                                .func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 12600, 0));
                        h.setColdResistCooldown(12600);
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
                        // Last branch; once this cooldown is set, no steak branch passes its zero
                        // check until the cooldown reads 0 again.
                        h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }
        }
    }
}
