package com.garnerel.zarrowsandstuff.util.events.mealeffects;

import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.PotionInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.PotionUtils;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge event handlers for resist potions and the shared food cooldown. Only potions whose type is
 * exactly the registered cold or heat resist potion are matched; any other item passes through
 * untouched.
 */
public class ZMealEffectsHandlerCore {

    //Counts the food and resist cooldowns down by one each player tick, never going below zero
    @SubscribeEvent
    public void basics(TickEvent.PlayerTickEvent event)
    {
        // Each player tick posts a START and an END phase; counting in END alone counts once a tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        final PlayerEntity player = event.player;
        player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
            // A negative value is clamped to zero first, so a stored cooldown below zero can't
            // stay stuck or block the zero check the meal handlers use.
            if (data.getFoodCooldown() < 0) {
                data.setFoodCooldown(0);
            }
            if (data.getFoodCooldown() > 0) {
                data.subtractFoodCooldown(1);
            }
            if (data.getColdResistCooldown() > 0) {
                data.subtractColdResistCooldown(1);
            }
            if (data.getHeatResistCooldown() > 0) {
                data.subtractHeatResistCooldown(1);
            }
        });
    }

    //Drinking a resist potion removes the opposite resist effect and starts the potion's cooldown
    @SubscribeEvent
    public void applyeffectsandcooldown(final LivingEntityUseItemEvent.Finish event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            final PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            // Removing the opposite effect keeps cold and heat resistance from being active at the
            // same time.
            if (PotionUtils.func_185191_c(event.getItem()) == PotionInit.COLD_RESIST.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    Effect oppositeresist = EffectInit.HEAT_RESIST_EFFECT.get();
                    player.func_184596_c(oppositeresist);

                    // A fixed 9000 is stored, unlike the food cooldown, which comes from the
                    // config; basics counts it down.
                    data.setColdResistCooldown(9000);
                    System.out.println("Cooldown is " + data.getColdResistCooldown());
                });
            }

            if (PotionUtils.func_185191_c(event.getItem()) == PotionInit.HEAT_RESIST.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    Effect oppositeresist = EffectInit.COLD_RESIST_EFFECT.get();
                    player.func_184596_c(oppositeresist);

                    data.setHeatResistCooldown(9000);
                    System.out.println("Cooldown is " + data.getHeatResistCooldown());
                });
            }
        }
    }

    //Stops a resist potion from being drunk while its cooldown runs, if the config enables the cooldown
    @SubscribeEvent
    public void cooldown(final LivingEntityUseItemEvent.Start event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            final PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            if (PotionUtils.func_185191_c(event.getItem()) == PotionInit.COLD_RESIST.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    // Both conditions must hold: any cooldown of 1 or more blocks the drink, but
                    // only while the config switch is on. With the switch off, the cooldown is
                    // still set but ignored.
                    if (data.getColdResistCooldown() >= 1 && ZConfigManager.getInstance().resistPotioncooldown()) {
                        event.setCanceled(true);
                    }
                });
            }

            if (PotionUtils.func_185191_c(event.getItem()) == PotionInit.HEAT_RESIST.get()) {
                player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent((data) -> {
                    if (data.getHeatResistCooldown() >= 1 && ZConfigManager.getInstance().resistPotioncooldown()) {
                        event.setCanceled(true);
                    }
                });
            }
        }
    }
}
