package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.effects.FrozenEffect;
import com.garnerel.zarrowsandstuff.effects.ShockEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Mob effects, registered under the mod namespace as "zarrowsandstuff:frozen" and
 * "zarrowsandstuff:shock".
 */
public class EffectInit {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "zarrowsandstuff");

    /**
     * The int is the effect's display colour. HARMFUL marks it as a negative effect.
     */
    public static final RegistryObject<MobEffect> FROZEN = MOB_EFFECTS.register("frozen", () -> new FrozenEffect(MobEffectCategory.HARMFUL, 12115162));
    public static final RegistryObject<MobEffect> SHOCK = MOB_EFFECTS.register("shock", () -> new ShockEffect(MobEffectCategory.HARMFUL, 14071296));

    /**
     * Must be called with the mod event bus during setup, or the RegistryObjects never resolve and
     * get() fails.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
