/*
 * Forge-bus handlers that give each player entity the player data capability and reset most of it
 * on death. A new provider is attached whenever a player entity's capabilities are gathered. The
 * death handler then looks the data up through the provider's static capability field.
 */
package com.garnerel.zarrowsandstuff.util.capability;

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
     * This is the key under which the provider is attached. It must not clash with any other
     * capability key on the same entity.
     */
    public static final ResourceLocation PLAYERDATA = new ResourceLocation("zarrowsandstuff", "capability/cold/playerdatacapabilityfactory.class");

    @SubscribeEvent
    public static void attachCapability(final AttachCapabilitiesEvent<Entity> event)
    {
        if(!(event.getObject() instanceof PlayerEntity))
        {
            return;
        }
        else {
            if (event.getObject() instanceof PlayerEntity) {
                final PlayerDataCapabilityProvider provider = new PlayerDataCapabilityProvider();
                event.addCapability(PLAYERDATA, provider);
                // The provider's invalidate method is registered as a listener on the attach
                // event, so it runs when the entity's capabilities are invalidated.
                event.addListener(provider::invalidate);
            }
        }
    }

    @SubscribeEvent
    public static void onDeathEvent(LivingDeathEvent event)
    {
        if(!(event.getEntityLiving() instanceof PlayerEntity))
        {
            return;
        }
        else {
            if (event.getEntityLiving() instanceof PlayerEntity) {

                Entity player = event.getEntityLiving();
                // ifPresent skips the reset silently if no capability is attached. Max stamina is
                // left as it is and stamina is refilled to it, so a player with a max of 1500 and
                // stamina of 200 ends with 1500 and all three cooldowns at 0.
                player.getCapability(PlayerDataCapabilityProvider.capability).ifPresent(h -> {
                    h.setColdResistCooldown(0);
                    h.setHeatResistCooldown(0);
                    h.setFoodCooldown(0);
                    h.setStamina(h.getMaxStamina());
                });
            }
        }
    }
}
