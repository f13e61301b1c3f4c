/*
 * Registers the palm, mighty banana and voltfruit cactus features with Forge's feature registry
 * through one deferred register.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.world.feature.MightyBananasTreeFeature;
import com.garnerel.zarrowsandstuff.world.feature.PalmTreeFeature;
import com.garnerel.zarrowsandstuff.world.feature.VoltfruitCactusFeature;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's tree and cactus features; TreeInit and ConfiguredFeaturesInit read them after registration.
 */
public class FeatureInit {
    /**
     * Entries exist only after register has hooked this to the mod event bus and the registry
     * event has fired; calling get on a field earlier fails.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "zarrowsandstuff");

    /**
     * Each feature gets the no-config codec, so its configured form carries no settings.
     */
    public static final RegistryObject<Feature<NoFeatureConfig>> PALM_PLANT = FEATURES.register("palm_plant", () -> new PalmTreeFeature(NoFeatureConfig.field_236558_a_));
    public static final RegistryObject<Feature<NoFeatureConfig>> BANANA_PLANT = FEATURES.register("banana_plant", () -> new MightyBananasTreeFeature(NoFeatureConfig.field_236558_a_));
    public static final RegistryObject<Feature<NoFeatureConfig>> VOLTFRUIT_CACTUS = FEATURES.register("voltfruit_cactus", () -> new VoltfruitCactusFeature(NoFeatureConfig.field_236558_a_));

    /**
     * Call with the mod event bus while the mod is being constructed, before the registry events
     * fire.
     */
    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
