package com.garnerel.zarrowsandstuff.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Sound events under the mod namespace.
 */
public class SoundInit {
    /**
     * Must stay above the sound fields: static initializers run top to bottom, and createSound
     * reads SOUNDS. Declared lower, it would still be null when they run.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "zarrowsandstuff");

    public static final RegistryObject<SoundEvent> FIREARROWFLYING = createSound("entity.projectiles.firearrowflying");
    public static final RegistryObject<SoundEvent> FIREARROWHIT = createSound("entity.projectiles.firearrowhit");
    public static final RegistryObject<SoundEvent> FIREARROWWATER = createSound("entity.projectiles.firearrowwater");
    public static final RegistryObject<SoundEvent> ICEARROWFLYING = createSound("entity.projectiles.icearrowflying");
    public static final RegistryObject<SoundEvent> ICEARROWHIT = createSound("entity.projectiles.icearrowhit");
    public static final RegistryObject<SoundEvent> ICEARROWWATER = createSound("entity.projectiles.icearrowwater");
    public static final RegistryObject<SoundEvent> SHOCKARROWFLYING = createSound("entity.projectiles.shockarrowflying");
    public static final RegistryObject<SoundEvent> SHOCKARROWHIT = createSound("entity.projectiles.shockarrowhit");
    public static final RegistryObject<SoundEvent> SHOCKARROWWATER = createSound("entity.projectiles.shockarrowwater");
    public static final RegistryObject<SoundEvent> BOMBARROWFLYING = createSound("entity.projectiles.bombarrowflying");

    /**
     * One name serves as both the registry path and the sound location. For example,
     * "entity.projectiles.firearrowhit" becomes "zarrowsandstuff:entity.projectiles.firearrowhit",
     * which has to match the key in the mod's sounds definition.
     */
    private static RegistryObject<SoundEvent> createSound(String name) {
        var loc = new ResourceLocation("zarrowsandstuff", name);
        // The location is captured before the supplier runs, so every call keeps its own name.
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(loc));
    }
}
