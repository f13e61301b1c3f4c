/*
 * Gives the shock arrow entity a renderer that only swaps the texture of the vanilla arrow
 * renderer.
 */
package com.garnerel.zarrowsandstuff.client.render.arrows;

import com.garnerel.zarrowsandstuff.entities.arrows.EntityShockArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the shock arrow with the vanilla arrow model and its own texture.
 */
public class ShockArrowRender extends ArrowRenderer<EntityShockArrow> {

    /**
     * Points into assets/zarrowsandstuff/textures/entity/arrows/shock_arrow.png; the file name and
     * this path must be changed together.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("zarrowsandstuff", "textures/entity/arrows/shock_arrow.png");

    public ShockArrowRender(EntityRendererManager manager) {
        super(manager);
    }

    /**
     * The same texture for every shock arrow; nothing about the entity is read.
     */
    @Override
    public ResourceLocation func_110775_a(EntityShockArrow entity) {
        return TEXTURE;
    }
}
