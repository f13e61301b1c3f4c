// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    // Builds the factory's renderer once into the game's renderer manager.
    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        // Forge only stores the factory and builds renderers when the manager loads them; here the
        // renderer is built at once.
        EntityRendererManager manager = Minecraft.getInstance().func_175598_ae();
        manager.func_229087_a_(entityClass, renderFactory.createRenderFor(manager));
    }
}
