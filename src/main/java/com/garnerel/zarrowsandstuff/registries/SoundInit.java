/*
 * Declares the mod's sound events in a deferred register: one per projectile sound, plus one block
 * sound. Each name serves as both the registry name and the sound's location under the mod
 * namespace. The sound definitions in the assets must therefore use the same keys, for example
 * "entity.projectiles.firearrowhit".
 */
package com.garnerel.zarrowsandstuff.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

public class SoundInit {
    /**
     * Must precede the sound fields, because createSound writes into it during static
     * initialisation.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "zarrowsandstuff");

    /**
     * Fire, ice and shock arrows have flying, hit and water sounds; the bomb arrow has only a
     * flying sound, and the ancient and light arrows have flying and hit.
     */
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
    public static final RegistryObject<SoundEvent> ANCIENTARROWFLYING = createSound("entity.projectiles.ancientarrowflying");
    public static final RegistryObject<SoundEvent> ANCIENTARROWHIT = createSound("entity.projectiles.ancientarrowhit");
    public static final RegistryObject<SoundEvent> LIGHTARROWFLYING = createSound("entity.projectiles.lightarrowflying");
    public static final RegistryObject<SoundEvent> LIGHTARROWHIT = createSound("entity.projectiles.lightarrowhit");
    /**
     * The one sound not for a projectile, kept under the block prefix.
     */
    public static final RegistryObject<SoundEvent> MINERALBREAK = createSound("block.mineralbreak");

    private static RegistryObject<SoundEvent> createSound(String name) {
        // The location is built once when the field initialises and captured by the supplier,
        // which wraps it in a SoundEvent only when the registry fills. For example,
        // "entity.projectiles.icearrowhit" becomes
        // "zarrowsandstuff:entity.projectiles.icearrowhit".
        var loc = new ResourceLocation("zarrowsandstuff", name);
        return SOUNDS.register(name, () -> new SoundEvent(loc));
    }
}
