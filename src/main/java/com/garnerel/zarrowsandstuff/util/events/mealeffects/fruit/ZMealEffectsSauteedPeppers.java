/*
 * When a player finishes one of five sauteed pepper items and the food cooldown is zero, this
 * removes the heat resist effect, applies cold resist at amplifier 0 and sets the cold resist
 * cooldown to the same length. Then, as in the roasted fruit handler, it adds a bonus to the
 * func_110143_aJ value, caps it at 20, passes it to func_70606_j when the config allows food
 * healing and restarts the food cooldown. Tier N uses 3000 × N for the duration and the cooldown
 * and 2 × N as the bonus, so tier one is 3000 and 2 and tier five is 15000 and 10.
 * ZMealEffectsHandlerCore.basics counts both cooldowns down, and its cooldown handler can cancel
 * starting a cold resist potion while the cold resist cooldown is above zero.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.fruit;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZMealEffectsSauteedPeppers {

    @SubscribeEvent
    public void applyeffectsandcooldown(final LivingEntityUseItemEvent.Finish event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            final PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            if (event.getItem().getStack().func_77973_b() == FoodInit.SAUTEED_PEPPERS.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    // The food cooldown gates everything in this tier, the resist effect included,
                    // so a pepper eaten during the cooldown gives neither cold resist nor healing.
                    if (data.getFoodCooldown() == 0) {
                        //This first block cancels out heat resistance if it is active
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);

                        //Then we add the new effects after canceling out heat resistance
                        //Effects are: Cold resistance
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 3000, 0));

                        // This overwrites any remaining cold resist cooldown rather than adding to
                        // it, so with 9000 left from a potion, this tier leaves 3000. While the
                        // value is above zero and the config enables resist cooldowns, the core
                        // handler cancels starting a cold resist potion.
                        data.setColdResistCooldown(3000);

                        // With func_110143_aJ at 19.5, 19.5 + 2 = 21.5 truncates to 21, which is
                        // above 20, so 20 is passed instead.
                        int health = (int) (player.func_110143_aJ() + 2.0F);
                        // The effect changes and the cold resist cooldown above run before this
                        // check, so they happen on both sides; when field_72995_K is true, only
                        // the func_70606_j call and the food cooldown are skipped.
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
                        // This is set even when food healing is disabled, so the cooldown still
                        // applies.
                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }
                });
            }

            // Tier two doubles tier one: 6000 ticks of effect and cooldown, with a +4 bonus.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SAUTEED_PEPPERS2.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    if (data.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);

                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 6000, 0));
                        data.setColdResistCooldown(6000);

                        // For example, 17.0 + 4.0 = 21 exceeds 20 and is capped, while 10.5 + 4.0
                        // = 14.5 becomes 14.
                        int health = (int) (player.func_110143_aJ() + 4.0F);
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

            // Tier three stores 9000, the same cold resist cooldown the cold resist potion sets in
            // the core handler, and adds +6.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SAUTEED_PEPPERS3.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    if (data.getFoodCooldown() == 0) {
                        //This first block cancels out heat resistance if it is active
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);

                        //Then we add the new effects after canceling out heat resistance
                        //Effects are: Cold resistance
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 9000, 0));

                        data.setColdResistCooldown(9000);

                        int health = (int) (player.func_110143_aJ() + 6.0F);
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

            // Tier four uses 12000 and +8, so any func_110143_aJ value of 12 or more yields 20.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SAUTEED_PEPPERS4.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    if (data.getFoodCooldown() == 0) {
                        //This first block cancels out heat resistance if it is active
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);

                        //Then we add the new effects after canceling out heat resistance
                        //Effects are: Cold resistance
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 12000, 0));

                        data.setColdResistCooldown(12000);

                        int health = (int) (player.func_110143_aJ() + 8.0F);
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

            // Tier five uses 15000 and +10, so any func_110143_aJ value of 10 or more yields 20.
            if (event.getItem().getStack().func_77973_b() == FoodInit.SAUTEED_PEPPERS5.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    if (data.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                        player.func_184596_c(oppositeresist);

                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 15000, 0));

                        // 15000 replaces whatever was left, making this the longest cold resist
                        // cooldown set by any pepper tier or resist potion shown here.
                        data.setColdResistCooldown(15000);

                        int health = (int) (player.func_110143_aJ() + 10.0F);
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
