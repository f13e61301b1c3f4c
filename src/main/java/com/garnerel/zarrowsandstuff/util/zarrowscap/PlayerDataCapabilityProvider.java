/*
 * Owns one player's data object and exposes it as a capability through a lazy optional, saving it
 * to and loading it from a compound tag. Forge injects the capability handle into the static
 * field; getCapability answers only that handle, and invalidate cuts off the optional once the
 * owner is torn down.
 */
package com.garnerel.zarrowsandstuff.util.zarrowscap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PlayerDataCapabilityProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * Null until Forge injects the registered capability, so lookups before then match nothing.
     */
    @CapabilityInject(IPlayerDataCapability.class)
    public static Capability<IPlayerDataCapability> ZPLAYERDATA = null;

    private final PlayerDataCapabilityFactory playerdata = new PlayerDataCapabilityFactory();
    /**
     * Wraps the single data instance, so every holder of this optional sees the same object.
     */
    private final LazyOptional<IPlayerDataCapability> playerdataOptional = LazyOptional.of(() -> playerdata);

    public void invalidate() {
        playerdataOptional.invalidate();
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Compares by identity; any other capability gets an empty optional.
        return cap == ZPLAYERDATA ? playerdataOptional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        if (PlayerDataCapabilityHandler.ZPLAYERDATA_CAP == null)
            return new CompoundTag();

        CompoundTag tag = new CompoundTag();

        // Each value is written under a key named after its field, the same keys deserializeNBT
        // reads back.
        tag.m_128405_("coldresistcooldown", playerdata.getColdResistCooldown());
        tag.m_128405_("heatresistcooldown", playerdata.getHeatResistCooldown());
        tag.m_128405_("foodcooldown", playerdata.getFoodCooldown());
        // Stamina and its maximum are stored as floats, so 12.7 is saved as 12.7.
        tag.m_128350_("stamina", playerdata.getStamina());
        tag.m_128350_("maxstamina", playerdata.getMaxStamina());

        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Keys missing from the tag read as 0, so an empty tag zeroes every value. The order
        // matters: the maximum is loaded first, so stamina is clamped against the saved maximum.
        if (PlayerDataCapabilityHandler.ZPLAYERDATA_CAP != null) {
            playerdata.setColdResistCooldown(nbt.m_128451_("coldresistcooldown"));
            playerdata.setHeatResistCooldown(nbt.m_128451_("heatresistcooldown"));
            playerdata.setFoodCooldown(nbt.m_128451_("foodcooldown"));
            playerdata.setMaxStamina(nbt.m_128457_("maxstamina"));
            playerdata.setStamina(nbt.m_128457_("stamina"));
        }
    }
}
