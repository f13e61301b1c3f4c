/*
 * Runs only on the physical client, during client setup. It assigns a render layer to mod blocks
 * and binds a renderer factory to each custom entity type. By the time this setup event fires, the
 * registries are filled, so each get() call returns a live block or entity type.
 */
package com.garnerel.zarrowsandstuff.subscriber;

import com.garnerel.zarrowsandstuff.client.render.arrows.AncientArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.BombArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.FireArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.IceArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.LightArrowRender;
import com.garnerel.zarrowsandstuff.client.render.arrows.ShockArrowRender;
import com.garnerel.zarrowsandstuff.entities.mob.render.ChuchuRenderer;
import com.garnerel.zarrowsandstuff.entities.mob.render.CourserBeeRenderer;
import com.garnerel.zarrowsandstuff.entities.mob.render.ElectricChuchuRenderer;
import com.garnerel.zarrowsandstuff.entities.mob.render.IceChuchuRenderer;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The MOD bus is used because FMLClientSetupEvent is a lifecycle event. Because of Dist.CLIENT,
 * this class is not loaded on a dedicated server, which keeps the client-only renderer classes off
 * the server.
 */
@Mod.EventBusSubscriber(modid = "zarrowsandstuff", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventBusSubscriber {

    /**
     * The method must stay static, because the annotation registers the class itself rather than
     * an instance.
     */
    @SubscribeEvent
    public static void onStaticClientSetup(final FMLClientSetupEvent event) {
        // Two render types are in use. The deposit, palm log, bananas block and palm fruit take
        // func_228645_f_. Plants, stems, the bush and the leaves take func_228643_e_. A block left
        // out of this list keeps the default layer, so a newly added block that needs one of these
        // layers must be added here.
        RenderTypeLookup.setRenderLayer(BlockInit.ORE_DEPOSIT.get(), RenderType.func_228645_f_());
        RenderTypeLookup.setRenderLayer(BlockInit.PALM_LOG.get(), RenderType.func_228645_f_());
        RenderTypeLookup.setRenderLayer(BlockInit.SPICY_PEPPER.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.VOLTFRUIT_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.STAMELLA_SHROOM.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.OASIS_GRASS.get(), RenderType.func_228643_e_());

        // These stems come from SpecialBlocksInit, not BlockInit, but they need the same layer as
        // the other plants.
        RenderTypeLookup.setRenderLayer(SpecialBlocksInit.ATTACHED_HYDROMELON_STEM.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(SpecialBlocksInit.HYDROMELON_STEM.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.EMPTY_SPICY_PEPPER.get(), RenderType.func_228643_e_());

        RenderTypeLookup.setRenderLayer(BlockInit.WILDBERRY_BUSH.get(), RenderType.func_228643_e_());

        RenderTypeLookup.setRenderLayer(BlockInit.MIGHTY_BANANAS_BLOCK.get(), RenderType.func_228645_f_());
        RenderTypeLookup.setRenderLayer(BlockInit.PALM_FRUIT_BLOCK.get(), RenderType.func_228645_f_());
        RenderTypeLookup.setRenderLayer(BlockInit.MIGHTY_BANANAS_LEAVES.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlockInit.MIGHTY_BANANAS_LEAVES_SIDE.get(), RenderType.func_228643_e_());

        // Each constructor reference is passed as a factory, so no renderer is created in this
        // method. Each entity type must map to a renderer class built for it.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FIRE_ARROW.get(), FireArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ICE_ARROW.get(), IceArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SHOCK_ARROW.get(), ShockArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BOMB_ARROW.get(), BombArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ANCIENT_ARROW.get(), AncientArrowRender::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.LIGHT_ARROW.get(), LightArrowRender::new);

        // These are the same four mobs that receive attributes in CommonEventBusSubscriber.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.COURSER_BEE.get(), CourserBeeRenderer::new);

        RenderingRegistry.registerEntityRenderingHandler(EntityInit.CHUCHU.get(), ChuchuRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ICE_CHUCHU.get(), IceChuchuRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ELECTRIC_CHUCHU.get(), ElectricChuchuRenderer::new);

    }

}
