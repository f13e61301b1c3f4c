/*
 * Client-only setup hook. When the mod event bus fires client setup, it assigns render layers to
 * six blocks and binds a renderer constructor to each of the six arrow entity types. Each registry
 * entry is read with get(), so this must run after those deferred entries are registered, which
 * Forge completes before client setup.
 */
package com.garnerel.zarrowsandstuff.util;

import com.garnerel.zarrowsandstuff.client.render.arrows.AncientArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.BombArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.FireArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.IceArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.LightArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.ShockArrowRender;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Registered on the MOD bus with Dist.CLIENT, so this class is loaded only on the physical client,
 * where the renderer and render type classes exist.
 */
@Mod.EventBusSubscriber(modid = "zarrowsandstuff", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventBusSubscriber
{
    @SubscribeEvent
    public static void clientSetupEvent(FMLClientSetupEvent event)
    {
        //Custom block render layers
        RenderTypeLookup.setRenderLayer(BlockInit.ORE_DEPOSIT.get(), RenderType.func_228645_f_());
        RenderTypeLookup.setRenderLayer(BlockInit.SPICY_PEPPER.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.STAMELLA_SHROOM.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(SpecialBlocksInit.ATTACHED_HYDROMELON_STEM.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(SpecialBlocksInit.HYDROMELON_STEM.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.EMPTY_SPICY_PEPPER.get(), RenderType.func_228643_e_());

        // Each handler is a constructor reference that the registry calls to create the renderer,
        // so no renderer instance is built in this method.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FIRE_ARROW.get(), FireArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ICE_ARROW.get(), IceArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SHOCK_ARROW.get(), ShockArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BOMB_ARROW.get(), BombArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ANCIENT_ARROW.get(), AncientArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.LIGHT_ARROW.get(), LightArrowRender::new);
    }
}
