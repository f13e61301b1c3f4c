/*
 * Gives the light arrow entity a renderer that only swaps the texture of the vanilla arrow
 * renderer.
 */
package com.garnerel.zarrowsandstuff.client.render.arrows;

import com.garnerel.zarrowsandstuff.entities.arrows.EntityLightArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the light arrow with the vanilla arrow model and its own texture.
 */
public class LightArrowRender extends ArrowRenderer<EntityLightArrow> {

    /**
     * Points into assets/zarrowsandstuff/textures/entity/arrows/light_arrow.png; the file name and
     * this path must be changed together.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("zarrowsandstuff", "textures/entity/arrows/light_arrow.png");

    public LightArrowRender(EntityRendererManager manager) {
        super(manager);
    }

    /**
     * The same texture for every light arrow; nothing about the entity is read.
     */
    @Override
    public ResourceLocation func_110775_a(EntityLightArrow entity) {
        return TEXTURE;
    }
}
