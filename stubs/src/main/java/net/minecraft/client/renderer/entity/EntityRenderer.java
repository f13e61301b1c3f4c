// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Renderers are built and kept; nothing is drawn. */
public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererManager renderManager) {}

    public abstract ResourceLocation func_110775_a(T entity);
}
