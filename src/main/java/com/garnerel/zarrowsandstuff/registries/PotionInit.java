/*
 * Registers two potions, cold resist and heat resist, through a deferred register for the potion
 * registry. Each potion is built lazily: the register runs a supplier that creates the Potion,
 * which in turn asks the effect supplier for a fresh EffectInstance of fixed duration. initialise
 * must be called once with the mod event bus so the register can add its entries, and a second
 * call throws.
 */
package com.garnerel.zarrowsandstuff.registries;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionInit {

    private static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTION_TYPES, "zarrowsandstuff");

    private static boolean isInitialised = false;
    /**
     * Duration in ticks: 200 * 45 = 9000.
     */
    private static final int HELPFUL_DURATION_STANDARD = 200 * 45;

    public static void initialise(IEventBus modEventBus) {
        // Guards against attaching the same deferred register to the bus twice.
        if (isInitialised) {
            throw new IllegalStateException("Already initialised");
        }

        POTIONS.register(modEventBus);

        isInitialised = true;
    }

    public static final RegistryObject<Potion> COLD_RESIST
            = registerPotion("cold_resist",
            () -> new EffectInstance(EffectInit.COLD_RESIST_EFFECT.get(), HELPFUL_DURATION_STANDARD));

    public static final RegistryObject<Potion> HEAT_RESIST
            = registerPotion("heat-resist",
            () -> new EffectInstance(EffectInit.HEAT_RESIST_EFFECT.get(), HELPFUL_DURATION_STANDARD));

    private static RegistryObject<Potion> registerPotion(String name,
                                                         Supplier<EffectInstance> effectInstanceFactory) {
        return registerPotion(name, effectInstanceFactory, null);
    }

    private static RegistryObject<Potion> registerPotion(String name,
                                                         Supplier<EffectInstance> effectInstanceFactory,
                                                         @Nullable String namePrefix) {
        // With a null prefix the registry name is the plain name; a prefix "x_" with "cold_resist"
        // would give "x_cold_resist".
        String fullName = namePrefix != null ? namePrefix + name : name;

        return POTIONS.register(fullName, () -> {
            // Uses the unprefixed name, with slashes turned into dots, so "cold_resist" gives
            // "zarrowsandstuff.cold_resist" whatever the prefix.
            String potionBaseName = "zarrowsandstuff" + "." + name.replace('/', '.');
            return new Potion(potionBaseName, effectInstanceFactory.get());
        });
    }

}
