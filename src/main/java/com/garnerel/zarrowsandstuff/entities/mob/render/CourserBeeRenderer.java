/*
 * Gives the courser bee entity type a client renderer whose texture lookup always returns the same
 * file.
 */
package com.garnerel.zarrowsandstuff.entities.mob.render;

import com.garnerel.zarrowsandstuff.entities.mob.CourserBeeEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Client renderer for the courser bee, naming its texture.
 */
public class CourserBeeRenderer extends EntityRenderer<CourserBeeEntity> {

    /**
     * Resolves to assets/zarrowsandstuff/textures/entity/courser_bee.png inside the mod's
     * resources.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("zarrowsandstuff", "textures/entity/courser_bee.png");

    public CourserBeeRenderer(EntityRendererManager manager) {
        super(manager);
    }

    /**
     * One texture for every courser bee; no per-entity variant is chosen.
     */
    @Override
    public ResourceLocation func_110775_a(CourserBeeEntity entity) {
        return TEXTURE;
    }
}
