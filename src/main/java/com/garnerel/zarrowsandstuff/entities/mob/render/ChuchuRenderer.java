/*
 * Gives the chuchu entity type a client renderer whose texture lookup always returns the same
 * file.
 */
package com.garnerel.zarrowsandstuff.entities.mob.render;

import com.garnerel.zarrowsandstuff.entities.mob.ChuchuEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Client renderer for the chuchu, naming its texture.
 */
public class ChuchuRenderer extends EntityRenderer<ChuchuEntity> {

    /**
     * Resolves to assets/zarrowsandstuff/textures/entity/chuchu.png inside the mod's resources.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("zarrowsandstuff", "textures/entity/chuchu.png");

    public ChuchuRenderer(EntityRendererManager manager) {
        super(manager);
    }

    /**
     * One texture for every chuchu; no per-entity variant is chosen.
     */
    @Override
    public ResourceLocation func_110775_a(ChuchuEntity entity) {
        return TEXTURE;
    }
}
