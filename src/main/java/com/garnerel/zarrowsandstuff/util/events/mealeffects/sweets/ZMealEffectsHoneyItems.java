/*
 * Reacts to a player finishing use of one of five honey candy items. Each candy adds a fixed
 * stamina amount to the player's capability data and, when healing is enabled in the config,
 * raises health by a fixed amount capped at 20. Both effects are gated by the capability's food
 * cooldown, which must be zero, and once they fire on the server the cooldown is reset to the
 * configured value. The five branches repeat the same steps and differ only in their heal and
 * stamina amounts.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.util.concurrent.atomic.AtomicInteger;

public class ZMealEffectsHoneyItems {

    /**
     * Stamina steps in multiples of 1.33: two5wheel is two steps, three5wheel about three,
     * four5wheel four, and fullwheel five (5 × 1.33 = 6.65).
     */
    float one5wheel = 1.33f;
    float two5wheel = 2.66f;
    float three5wheel = 4.0f;
    float four5wheel = 5.32f;
    float fullwheel = 6.65f;

    /**
     * Runs once per finished item use. Every branch first checks the used stack's item and that
     * the user is a player, so other entities and items pass through untouched.
     */
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {

        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEY_CANDY1.get() && event.getEntityLiving() instanceof PlayerEntity) {
            // Target health is current health plus 4, cast to int, so the fraction is dropped:
            // 13.5 health gives 17.5, stored as 17. It is computed before the capability lookup
            // and read inside the lambda.
            AtomicInteger heart = new AtomicInteger((int) (event.getEntityLiving().func_110143_aJ() + 4.0f));
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                // A nonzero cooldown skips the candy's whole effect. If the player has no such
                // capability, ifPresent does nothing at all.
                if (h.getFoodCooldown() == 0) {
                    // Stamina is added before the side check, so it runs on both the client and
                    // the server copy of the player.
                    h.addStamina(two5wheel);
                    // healing and cooldown are only applied on the server side
                    if (player.field_70170_p.field_72995_K)   {
                        return;
                    } else  {
                        // Health is clamped to the fixed value 20 rather than to a maximum read
                        // from the player, e.g. 18 health plus 4 gives 22, which is set as 20.
                        if (heart.get() > 20)   {
                            // With healing disabled in the config, the candy still grants stamina
                            // and still starts the cooldown.
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20);
                            }
                        } else  {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(heart.get());
                            }
                        }
                    }
                    // Reached only on the server, because the client branch returns from the
                    // lambda first. Any of the five candies finished before the cooldown is back
                    // at zero then does nothing.
                    h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }
            });
        }

        // Second candy: heals 8 and adds the full 6.65 stamina.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEY_CANDY2.get() && event.getEntityLiving() instanceof PlayerEntity) {
            AtomicInteger heart = new AtomicInteger((int) (event.getEntityLiving().func_110143_aJ() + 8.0f));
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                if (h.getFoodCooldown() == 0) {
                    h.addStamina(fullwheel);
                    if (player.field_70170_p.field_72995_K)   {
                        return;
                    } else  {
                        if (heart.get() > 20)   {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20);
                            }
                        } else  {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(heart.get());
                            }
                        }
                    }
                    h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }
            });
        }

        // Third candy: heals 12, and stamina is 6.65 + 4.0 = 10.65.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEY_CANDY3.get() && event.getEntityLiving() instanceof PlayerEntity) {
            AtomicInteger heart = new AtomicInteger((int) (event.getEntityLiving().func_110143_aJ() + 12.0f));
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                if (h.getFoodCooldown() == 0) {
                    h.addStamina(fullwheel + three5wheel);
                    if (player.field_70170_p.field_72995_K)   {
                        return;
                    } else  {
                        if (heart.get() > 20)   {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20);
                            }
                        } else  {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(heart.get());
                            }
                        }
                    }
                    h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }
            });
        }

        // Fourth candy: heals 14, and stamina is 6.65 × 2 + 1.33 = 14.63.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEY_CANDY4.get() && event.getEntityLiving() instanceof PlayerEntity) {
            AtomicInteger heart = new AtomicInteger((int) (event.getEntityLiving().func_110143_aJ() + 14.0f));
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                if (h.getFoodCooldown() == 0) {
                    h.addStamina(fullwheel*2+one5wheel);
                    if (player.field_70170_p.field_72995_K)   {
                        return;
                    } else  {
                        if (heart.get() > 20)   {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20);
                            }
                        } else  {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(heart.get());
                            }
                        }
                    }
                    h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }
            });
        }

        // Fifth candy: heals 18, and stamina is 6.65 × 2 + 5.32 = 18.62. Any current health of 2
        // or more ends at the cap of 20.
        if (event.getItem().getStack().func_77973_b() == FoodInit.HONEY_CANDY5.get() && event.getEntityLiving() instanceof PlayerEntity) {
            AtomicInteger heart = new AtomicInteger((int) (event.getEntityLiving().func_110143_aJ() + 18.0f));
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                if (h.getFoodCooldown() == 0) {
                    h.addStamina(fullwheel*2+four5wheel);
                    if (player.field_70170_p.field_72995_K)   {
                        return;
                    } else  {
                        if (heart.get() > 20)   {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(20);
                            }
                        } else  {
                            if(ZConfigManager.getInstance().allowfoodhealing()) {
                                player.func_70606_j(heart.get());
                            }
                        }
                    }
                    // The same cooldown value is shared by all five candies, so eating the
                    // strongest one blocks the weaker ones just as long.
                    h.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                }
            });
        }
    }
}
