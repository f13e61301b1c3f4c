/*
 * Gives the electric chuchu entity type a client renderer whose texture lookup always returns the
 * same file.
 */
package com.garnerel.zarrowsandstuff.entities.mob.render;

import com.garnerel.zarrowsandstuff.entities.mob.ElectricChuchuEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Client renderer for the electric chuchu, naming its texture.
 */
public class ElectricChuchuRenderer extends EntityRenderer<ElectricChuchuEntity> {

    /**
     * Resolves to assets/zarrowsandstuff/textures/entity/electric_chuchu.png, kept apart from the
     * plain chuchu texture.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("zarrowsandstuff", "textures/entity/electric_chuchu.png");

    public ElectricChuchuRenderer(EntityRendererManager manager) {
        super(manager);
    }

    /**
     * One texture for every electric chuchu; no per-entity variant is chosen.
     */
    @Override
    public ResourceLocation func_110775_a(ElectricChuchuEntity entity) {
        return TEXTURE;
    }
}
