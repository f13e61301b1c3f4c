/*
 * Declares the mod's four mob effects in a deferred register, which creates them only when Forge
 * fills its effect registry.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.effects.FrozenEffect;
import com.garnerel.zarrowsandstuff.effects.ShockEffect;
import com.garnerel.zarrowsandstuff.potion.effect.ColdResistEffect;
import com.garnerel.zarrowsandstuff.potion.effect.HeatResistEffect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.RegistryObject;

/**
 * Mob effects, registered under the mod namespace as "zarrowsandstuff:frozen",
 * "zarrowsandstuff:shock", "zarrowsandstuff:cold_resist" and "zarrowsandstuff:heat_resist".
 */
public class EffectInit {
    /**
     * Must stay above the effect fields: static fields initialise in order, and each register call
     * below needs this object.
     */
    public static final DeferredRegister<Effect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "zarrowsandstuff");

    /**
     * The second argument is the effect's colour as a packed integer. The two harmful effects are
     * the ones the event handlers check on every entity tick.
     */
    public static final RegistryObject<Effect> FROZEN = MOB_EFFECTS.register("frozen", () -> new FrozenEffect(EffectType.HARMFUL, 12115162));
    public static final RegistryObject<Effect> SHOCK = MOB_EFFECTS.register("shock", () -> new ShockEffect(EffectType.HARMFUL, 14071296));
    public static final RegistryObject<Effect> COLD_RESIST_EFFECT = MOB_EFFECTS.register("cold_resist", () -> new ColdResistEffect(EffectType.BENEFICIAL, 16744448));
    public static final RegistryObject<Effect> HEAT_RESIST_EFFECT = MOB_EFFECTS.register("heat_resist", () -> new HeatResistEffect(EffectType.BENEFICIAL, 7458303));

    /**
     * Until this register is attached to the mod event bus and registration has run, get() on
     * these fields has nothing to return.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
