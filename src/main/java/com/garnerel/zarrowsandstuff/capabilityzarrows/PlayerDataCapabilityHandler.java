/*
 * Attaches a new PlayerDataCapabilityProvider to each player entity as it is constructed. When a
 * player dies, it resets all three cooldowns to 0 and refills stamina to the current maximum.
 */
package com.garnerel.zarrowsandstuff.capabilityzarrows;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zarrowsandstuff", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerDataCapabilityHandler
{

    /**
     * Key under which the provider is attached; Forge also uses it to name the entry in the
     * entity's saved capability data.
     */
    public static final ResourceLocation ZPLAYERDATA_CAP = new ResourceLocation("zarrowsandstuff", "zarrowscap");

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event)
    {
        if (!(event.getObject() instanceof PlayerEntity)) {
            return;
        }
        if (event.getObject() instanceof PlayerEntity)
        {
            PlayerDataCapabilityProvider provider = new PlayerDataCapabilityProvider();
            event.addCapability(ZPLAYERDATA_CAP, provider);
            // Ties the provider's LazyOptional to the entity's capability invalidation, so holders
            // stop seeing the data after that.
            event.addListener(provider::invalidate);
        }
    }

    @SubscribeEvent
    public static void onDeathEvent(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity)) {
            return;
        }
        if (event.getEntityLiving() instanceof PlayerEntity) {
            Entity player = event.getEntityLiving();
            // ifPresent makes this a no-op for a player that lacks the capability.
            player.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(h -> {
                h.setColdResistCooldown(0);
                h.setHeatResistCooldown(0);
                h.setFoodCooldown(0);
                h.setStamina(h.getMaxStamina());
            });
        }
    }
}
