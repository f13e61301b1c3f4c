/*
 * Gives the ancient arrow entity a renderer that differs from the vanilla arrow one only in the
 * texture it returns.
 */
package com.garnerel.zarrowsandstuff.client.render.arrows;

import com.garnerel.zarrowsandstuff.entities.arrows.EntityAncientArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the ancient arrow with the vanilla arrow model and its own texture.
 */
public class AncientArrowRender extends ArrowRenderer<EntityAncientArrow> {

    /**
     * Resolves to assets/zarrowsandstuff/textures/entity/arrows/ancient_arrow.png; renaming that
     * file without this path leaves the arrow untextured.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("zarrowsandstuff", "textures/entity/arrows/ancient_arrow.png");

    public AncientArrowRender(EntityRendererManager manager) {
        super(manager);
    }

    /**
     * Every ancient arrow gets this one texture, whether flying or stuck in a block.
     */
    @Override
    public ResourceLocation func_110775_a(EntityAncientArrow entity) {
        return TEXTURE;
    }
}
