/*
 * Exposes one lazily created default instance of the injected capability and hands NBT saving and
 * loading to that capability's registered storage.
 */
package com.garnerel.zarrowsandstuff.capabilityzarrows;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PlayerDataCapabilityProvider implements ICapabilitySerializable<INBT>
{
    /**
     * Forge fills this once the capability is registered; until then it is null.
     */
    @CapabilityInject(IPlayerDataCapability.class)
    public static Capability<IPlayerDataCapability> ZPLAYERDATA = null;
    /**
     * The method reference reads ZPLAYERDATA when the provider is constructed, so building a
     * provider before injection throws a NullPointerException.
     */
    private LazyOptional<IPlayerDataCapability> instance = LazyOptional.of(ZPLAYERDATA::getDefaultInstance);

    public void invalidate()
    {
        instance.invalidate();
    }

    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Capabilities are compared by identity; any other capability gets an empty optional.
        return cap == ZPLAYERDATA ? instance.cast() : LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        // After invalidate, this throws IllegalArgumentException instead of writing.
        return ZPLAYERDATA.getStorage().writeNBT(ZPLAYERDATA, instance.orElseThrow(() -> new IllegalArgumentException("LazyOptional must not be empty!")), null);
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        ZPLAYERDATA.getStorage().readNBT(ZPLAYERDATA, instance.orElseThrow(() -> new IllegalArgumentException("LazyOptional must not be empty!")), null, nbt);
    }
}
