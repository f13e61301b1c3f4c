/*
 * Handles the Forge use-item-finish event for two crepe items. When a player finishes one and the
 * capability's food cooldown is 0, the handler adds a fixed amount to the value read by
 * func_110143_aJ. It caps the sum at 20, writes it back through func_70606_j and restarts the
 * cooldown from the config. The two branches differ only in the amount added. The handler is an
 * instance method, so an instance of the class must be registered on an event bus.
 */
package com.garnerel.zarrowsandstuff.util.events.mealeffects.sweets.pastry.crepes;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZMealEffectsCrepes {
    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event)
    {
        if(event.getEntityLiving() instanceof PlayerEntity) {

            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            // Compares the stack's item by reference with the registered crepe. The two checks are
            // separate ifs, not else-if.
            if(event.getItem().getStack().func_77973_b() == FoodInit.PLAIN_CREPE.get())
            {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(
                        capability -> {
                            // A nonzero cooldown skips the whole branch. A player without the
                            // capability gets nothing either, because ifPresent runs the lambda
                            // only when the capability exists.
                            if (capability.getFoodCooldown() == 0) {

                                // The int cast truncates, so 7.5 + 10 = 17.5 becomes 17.
                                int health = (int) (player.func_110143_aJ() + 10.0F);

                                // Ensure healing occurs only on server
                                if (player.field_70170_p.field_72995_K) {
                                    return;
                                }

                                // For example, 15 + 10 = 25 is over 20, so 20 is written instead.
                                if (health > 20) {
                                    player.func_70606_j(20.0F);
                                } else {
                                    player.func_70606_j(health);

                                }
                                // Reached only after the side check returns, so the cooldown is
                                // set only on the server-side capability.
                                capability.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());


                            }

                        });
            }
            if(event.getItem().getStack().func_77973_b() == FoodInit.WILDBERRY_CREPE.get())
            {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(
                        capability -> {
                            if (capability.getFoodCooldown() == 0) {

                                // The same steps as the plain crepe with 12 added: 9.0 + 12 = 21
                                // is capped to 20.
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
