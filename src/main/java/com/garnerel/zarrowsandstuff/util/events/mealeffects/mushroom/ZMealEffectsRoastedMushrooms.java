package com.garnerel.zarrowsandstuff.util.events.mealeffects.mushroom;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge event handler for the roasted stamella mushroom. It only heals and sets the food cooldown,
 * with no resistance effects.
 */
public class ZMealEffectsRoastedMushrooms {


    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {
        // Non-player entities finishing an item are skipped, because the capability belongs to
        // players.
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            if ((event.getItem().getStack().func_77973_b() == FoodInit.TOASTY_STAMELLA_SHROOM.get())) {

                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {
                    // While the shared food cooldown is running, eating this still uses the item
                    // but gives no heal.
                    if (data.getFoodCooldown() == 0) {

                        // Heals the player
                        int health = (int) (player.func_110143_aJ() + 2);   // Sets the health variable
                        // Client side stops here, so the heal and the cooldown happen once, on the
                        // server.
                        if (player.field_70170_p.field_72995_K)
                            return;          // If the world is a client world, exit without doing the rest of the code.

                        // A heal of 2 passes the cap only from health above 18. For example, 19.5
                        // + 2 = 21.5 truncates to 21 and is set to 20, while 7.9 + 2 becomes 9.
                        if (health > 20) {// If the healed health would exceed 20.
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20);                // Fully heal the player.
                        } else if (ZConfigManager.getInstance().allowfoodhealing())
                            player.func_70606_j(health);                        // Heal the player by the heal integer.

                        // This is set regardless of the healing config flag, so meals stay
                        // throttled even when healing is off.
                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());

                    }

                });

            }

        }
    }

}
