/*
 * Gives the ice chuchu entity type a client renderer whose texture lookup always returns the same
 * file.
 */
package com.garnerel.zarrowsandstuff.entities.mob.render;

import com.garnerel.zarrowsandstuff.entities.mob.IceChuchuEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Client renderer for the ice chuchu, naming its texture.
 */
public class IceChuchuRenderer extends EntityRenderer<IceChuchuEntity> {

    /**
     * Resolves to assets/zarrowsandstuff/textures/entity/ice_chuchu.png inside the mod's
     * resources.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("zarrowsandstuff", "textures/entity/ice_chuchu.png");

    public IceChuchuRenderer(EntityRendererManager manager) {
        super(manager);
    }

    /**
     * One texture for every ice chuchu; no per-entity variant is chosen.
     */
    @Override
    public ResourceLocation func_110775_a(IceChuchuEntity entity) {
        return TEXTURE;
    }
}
