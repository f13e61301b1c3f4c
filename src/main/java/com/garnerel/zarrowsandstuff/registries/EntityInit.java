/*
 * Declares six arrow projectile types and four mob types on a Forge DeferredRegister for the
 * zarrowsandstuff namespace. Each lambda builds its EntityType only when ENTITIES, once attached
 * to the mod event bus, fires its registration, so the RegistryObject fields hold nothing readable
 * before then. The arrows share one builder chain with MISC classification, 0.5F by 0.5F and the
 * same string argument; the mobs use MONSTER, 1 by 1, and a string made from their own name.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.entities.arrows.EntityAncientArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityBombArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityFireArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityIceArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityLightArrow;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityShockArrow;
import com.garnerel.zarrowsandstuff.entities.mob.ChuchuEntity;
import com.garnerel.zarrowsandstuff.entities.mob.CourserBeeEntity;
import com.garnerel.zarrowsandstuff.entities.mob.ElectricChuchuEntity;
import com.garnerel.zarrowsandstuff.entities.mob.IceChuchuEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityInit {

    /**
     * Every register call below is keyed by the namespace given here, so an entity's full id is
     * zarrowsandstuff: followed by its register name, and DeferredRegister rejects a repeated
     * name.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "zarrowsandstuff");

    /**
     * The explicit <EntityFireArrow> witness fixes the builder's type to match the field. The
     * string passed to func_206830_a is the ResourceLocation's toString,
     * zarrowsandstuff:textures/entity/arrows, which is identical for all six arrows and is not the
     * register name.
     */
    public static final RegistryObject<EntityType<EntityFireArrow>> FIRE_ARROW = ENTITIES.register("fire_arrow",
            () -> EntityType.Builder.<EntityFireArrow>func_220322_a(EntityFireArrow::new, net.minecraft.entity.EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .func_206830_a(new ResourceLocation("zarrowsandstuff", "textures/entity/arrows").toString()));
    public static final RegistryObject<EntityType<EntityIceArrow>> ICE_ARROW = ENTITIES.register("ice_arrow",
            () -> EntityType.Builder.<EntityIceArrow>func_220322_a(EntityIceArrow::new, net.minecraft.entity.EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .func_206830_a(new ResourceLocation("zarrowsandstuff", "textures/entity/arrows").toString()));
    public static final RegistryObject<EntityType<EntityShockArrow>> SHOCK_ARROW = ENTITIES.register("shock_arrow",
            () -> EntityType.Builder.<EntityShockArrow>func_220322_a(EntityShockArrow::new, net.minecraft.entity.EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .func_206830_a(new ResourceLocation("zarrowsandstuff", "textures/entity/arrows").toString()));
    public static final RegistryObject<EntityType<EntityBombArrow>> BOMB_ARROW = ENTITIES.register("bomb_arrow",
            () -> EntityType.Builder.<EntityBombArrow>func_220322_a(EntityBombArrow::new, net.minecraft.entity.EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .func_206830_a(new ResourceLocation("zarrowsandstuff", "textures/entity/arrows").toString()));
    public static final RegistryObject<EntityType<EntityAncientArrow>> ANCIENT_ARROW = ENTITIES.register("ancient_arrow",
            () -> EntityType.Builder.<EntityAncientArrow>func_220322_a(EntityAncientArrow::new, net.minecraft.entity.EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .func_206830_a(new ResourceLocation("zarrowsandstuff", "textures/entity/arrows").toString()));
    public static final RegistryObject<EntityType<EntityLightArrow>> LIGHT_ARROW = ENTITIES.register("light_arrow",
            () -> EntityType.Builder.<EntityLightArrow>func_220322_a(EntityLightArrow::new, net.minecraft.entity.EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .func_206830_a(new ResourceLocation("zarrowsandstuff", "textures/entity/arrows").toString()));

    /**
     * The mob builders infer their type from the constructor reference instead of a witness. Their
     * strings also come from ResourceLocation toString, so COURSER_BEE passes
     * zarrowsandstuff:courser_bee, which matches its register name.
     */
    public static final RegistryObject<EntityType<CourserBeeEntity>> COURSER_BEE = ENTITIES.register("courser_bee",
            () -> EntityType.Builder.func_220322_a(CourserBeeEntity::new, EntityClassification.MONSTER).func_220321_a(1, 1).func_206830_a(new ResourceLocation("zarrowsandstuff", "courser_bee").toString()));

    /**
     * The three chuchu types differ only in constructor and name; all are MONSTER with 1 and 1.
     */
    public static final RegistryObject<EntityType<ChuchuEntity>> CHUCHU = ENTITIES.register("chuchu",
            () -> EntityType.Builder.func_220322_a(ChuchuEntity::new, EntityClassification.MONSTER).func_220321_a(1, 1).func_206830_a(new ResourceLocation("zarrowsandstuff", "chuchu").toString()));
    public static final RegistryObject<EntityType<IceChuchuEntity>> ICE_CHUCHU = ENTITIES.register("ice_chuchu",
            () -> EntityType.Builder.func_220322_a(IceChuchuEntity::new, EntityClassification.MONSTER).func_220321_a(1, 1).func_206830_a(new ResourceLocation("zarrowsandstuff", "ice_chuchu").toString()));
    public static final RegistryObject<EntityType<ElectricChuchuEntity>> ELECTRIC_CHUCHU = ENTITIES.register("electric_chuchu",
            () -> EntityType.Builder.func_220322_a(ElectricChuchuEntity::new, EntityClassification.MONSTER).func_220321_a(1, 1).func_206830_a(new ResourceLocation("zarrowsandstuff", "electric_chuchu").toString()));


}
