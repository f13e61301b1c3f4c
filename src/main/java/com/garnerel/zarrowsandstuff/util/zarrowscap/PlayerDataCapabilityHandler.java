/*
 * Listens on the Forge event bus to attach the player-data capability to every player entity and
 * to reset it when a player dies. On death the three cooldowns go to zero and stamina is refilled
 * to whatever maximum the player has.
 */
package com.garnerel.zarrowsandstuff.util.zarrowscap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zarrowsandstuff", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerDataCapabilityHandler {
    public static final ResourceLocation ZPLAYERDATA_CAP = new ResourceLocation("zarrowsandstuff", "zarrowscap");

    @SubscribeEvent
    public static void attachCapability(final AttachCapabilitiesEvent<Entity> event) {
        // Non-player entities get no capability.
        if (!(event.getObject() instanceof Player))
            return;

        if (event.getObject() instanceof Player) {
            final PlayerDataCapabilityProvider provider = new PlayerDataCapabilityProvider();

            event.addCapability(ZPLAYERDATA_CAP, provider);
            // Invalidates the provider's optional when the entity's capabilities are torn down, so
            // later lookups get an empty optional.
            event.addListener(provider::invalidate);
        }
    }

    @SubscribeEvent
    public static void onDeathEvent(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof Player))
            return;

        if (event.getEntityLiving() instanceof Player) {

            Entity player = event.getEntityLiving();

            // If the capability is absent the lambda is skipped and nothing is reset.
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(data -> {
                data.setColdResistCooldown(0);
                data.setHeatResistCooldown(0);
                data.setFoodCooldown(0);
                // Stamina is set after the maximum is read, so a maximum of 30 refills stamina to
                // 30.
                data.setStamina(data.getMaxStamina());
           });
        }
    }
}
