package com.garnerel.zarrowsandstuff.util.events.mealeffects.meat.meatskewers;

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
 * Forge event handler for the six spicy meat skewer tiers. Each tier removes heat resistance,
 * grants cold resistance, heals and starts the shared food cooldown. Only the durations and heal
 * amounts differ.
 */
public class ZMealEffectsSpicyMeatSkewers {

    @SubscribeEvent
    public void applyeffectsandcooldown(LivingEntityUseItemEvent.Finish event) {
        // Only players carry the capability this handler reads, so other entities that finish
        // using an item are ignored.
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            // Tier one: 4200 ticks of cold resistance and a heal of 10.
            if ((event.getItem().getStack().func_77973_b() == FoodInit.SPICY_MEAT_SKEWER.get())) {

                // If the capability is absent, ifPresent skips the lambda and nothing happens at
                // all.
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {
                    // A nonzero food cooldown means another meal took effect recently. Eating then
                    // still consumes the item, but no effect, heal or cooldown reset is applied.
                    if (data.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();

                        //Remove heat resistance effect if present
                        player.func_184596_c(oppositeresist);

                        //new potion effect
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 4200, 0));

                        //Set cooldowns
                        data.setColdResistCooldown(4200);

                        // Heals the player
                        int health = (int) (player.func_110143_aJ() + 10);   // Sets the health variable
                        // This check comes after the effect and cold resist cooldown are applied,
                        // so those run on both client and server. The heal and the food cooldown
                        // run only on the server side.
                        if (player.field_70170_p.field_72995_K)
                            return;          // If the world is a client world, exit without doing the rest of the code.

                        // Health is truncated to int before the cap check. For example, 15.5 + 10
                        // = 25.5, which becomes 25, is over 20, and is set to 20. Likewise 8.7 +
                        // 10 becomes 18, so fractional health is lost on heal.
                        if (health > 20) {// If the healed health would exceed 20.
                            // When food healing is disabled in config, neither branch heals, but
                            // the food cooldown below is still set.
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20);                // Fully heal the player.
                        } else if (ZConfigManager.getInstance().allowfoodhealing())
                            player.func_70606_j(health);                        // Heal the player by the heal integer.

                        // The food cooldown is reset from config even if no healing happened. A
                        // configured value of 0 leaves every later meal unthrottled.
                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());

                    }


                });

            }

            // Tier two: 7200 ticks of cold resistance and a heal of 12. The item checks are
            // separate ifs, not else-ifs, but a stack matches at most one tier.
            if ((event.getItem().getStack().func_77973_b() == FoodInit.SPICY_MEAT_SKEWER2.get())) {

                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                    if (data.getFoodCooldown() == 0) {

                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();

                        //Remove heat resistance effect if present
                        player.func_184596_c(oppositeresist);

                        //new potion effect
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 7200, 0));
                        // The cold resist cooldown is kept equal to the effect duration in every
                        // tier; change both together.
                        data.setColdResistCooldown(7200);

                        // Heals the player
                        int health = (int) (player.func_110143_aJ() + 12);   // Sets the health variable
                        // As in tier one, only heal and food cooldown are limited to the server
                        // side.
                        if (player.field_70170_p.field_72995_K)
                            return;          // If the world is a client world, exit without doing the rest of the code.


                        // Example: 9.0 + 12 = 21, which is over 20, so health is set to 20.
                        if (health > 20) {// If the healed health would exceed 20.
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20);                // Fully heal the player.
                        } else if (ZConfigManager.getInstance().allowfoodhealing())
                            player.func_70606_j(health);                        // Heal the player by the heal integer.


                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());
                    }

                });


            }

            // Tier three: 4800 ticks of cold resistance and a heal of 14.
            if ((event.getItem().getStack().func_77973_b() == FoodInit.SPICY_MEAT_SKEWER3.get())) {

                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                    if (data.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();

                        //Remove heat resistance effect if present
                        player.func_184596_c(oppositeresist);

                        //new potion effect
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 4800, 0));
                        // This matches the 4800 tick effect duration above.
                        data.setColdResistCooldown(4800);

                        // Heals the player
                        int health = (int) (player.func_110143_aJ() + 14);   // Sets the health variable
                        if (player.field_70170_p.field_72995_K)
                            return;          // If the world is a client world, exit without doing the rest of the code.

                        // Example: 5.5 + 14 = 19.5, which truncates to 19. That is not over 20, so
                        // health is set to 19.
                        if (health > 20) {// If the healed health would exceed 20.
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20);                // Fully heal the player.
                        } else if (ZConfigManager.getInstance().allowfoodhealing())
                            player.func_70606_j(health);                        // Heal the player by the heal integer.

                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());

                    }


                });


            }

            // Tier four: 10200 ticks of cold resistance, the longest of the tiers, and the same
            // heal of 14 as tier three.
            if ((event.getItem().getStack().func_77973_b() == FoodInit.SPICY_MEAT_SKEWER4.get())) {


                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {
                    if (data.getFoodCooldown() == 0) {


                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();

                        //Remove heat resistance effect if present
                        player.func_184596_c(oppositeresist);

                        //new potion effect
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 10200, 0));
                        // This matches the 10200 tick effect duration above.
                        data.setColdResistCooldown(10200);

                        // Heals the player
                        int health = (int) (player.func_110143_aJ() + 14);   // Sets the health variable
                        if (player.field_70170_p.field_72995_K)
                            return;          // If the world is a client world, exit without doing the rest of the code.


                        if (health > 20) {// If the healed health would exceed 20.
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20);                // Fully heal the player.
                        } else if (ZConfigManager.getInstance().allowfoodhealing())
                            player.func_70606_j(health);                        // Heal the player by the heal integer.


                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());

                    }


                });


            }

            // Tier five: 5400 ticks of cold resistance and a heal of 18, the largest heal of the
            // tiers.
            if ((event.getItem().getStack().func_77973_b() == FoodInit.SPICY_MEAT_SKEWER5.get())) {


                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                    if (data.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();

                        //Remove heat resistance effect if present
                        player.func_184596_c(oppositeresist);

                        //new potion effect
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 5400, 0));
                        // This matches the 5400 tick effect duration above.
                        data.setColdResistCooldown(5400);

                        // Heals the player
                        int health = (int) (player.func_110143_aJ() + 18);   // Sets the health variable
                        if (player.field_70170_p.field_72995_K)
                            return;          // If the world is a client world, exit without doing the rest of the code.


                        if (health > 20) {// If the healed health would exceed 20.
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20);                // Fully heal the player.
                        } else if (ZConfigManager.getInstance().allowfoodhealing())
                            player.func_70606_j(health);                        // Heal the player by the heal integer.

                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());

                    }


                });

            }

            // Tier six: 7800 ticks of cold resistance and a heal of 16.
            if ((event.getItem().getStack().func_77973_b() == FoodInit.SPICY_MEAT_SKEWER6.get())) {


                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {

                    if (data.getFoodCooldown() == 0) {
                        Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();

                        //Remove heat resistance effect if present
                        player.func_184596_c(oppositeresist);

                        //new potion effect
                        player.func_195064_c(new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), 7800, 0));
                        // This matches the 7800 tick effect duration above.
                        data.setColdResistCooldown(7800);

                        // Heals the player
                        int health = (int) (player.func_110143_aJ() + 16);   // Sets the health variable
                        if (player.field_70170_p.field_72995_K)
                            return;          // If the world is a client world, exit without doing the rest of the code.

                        // Example: 4.0 + 16 = 20, which is not over 20, so the else branch sets
                        // health to exactly 20.
                        if (health > 20) {// If the healed health would exceed 20.
                            if (ZConfigManager.getInstance().allowfoodhealing())
                                player.func_70606_j(20);                // Fully heal the player.
                        } else if (ZConfigManager.getInstance().allowfoodhealing())
                            player.func_70606_j(health);                        // Heal the player by the heal integer.

                        data.setFoodCooldown(ZConfigManager.getInstance().foodCooldown());

                    }


                });


            }
        }
    }

}
