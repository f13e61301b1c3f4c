/*
 * Serializes a player's IPlayerDataCapability to and from a CompoundNBT holding three integer
 * cooldowns and two float stamina values, each stored under a fixed key. readNBT looks every value
 * up by the same key strings that writeNBT uses, so renaming a key in one method alone would break
 * reloading.
 */
package com.garnerel.zarrowsandstuff.util.zarrowscap;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Capability storage
 */
public class PlayerDataCapabilityStorage implements Capability.IStorage<IPlayerDataCapability>
{
    @Nullable
    @Override
    public INBT writeNBT(final Capability<IPlayerDataCapability> capability, final IPlayerDataCapability instance,
                         final Direction side)
    {
        final CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("coldresistcooldown", instance.getColdResistCooldown());
        tag.func_74768_a("heatresistcooldown", instance.getHeatResistCooldown());
        tag.func_74768_a("foodcooldown", instance.getFoodCooldown());
        // Stamina values are written as floats, so 7.9 is stored as 7.9.
        tag.func_74776_a("stamina",instance.getStamina());
        tag.func_74776_a("maxstamina",instance.getMaxStamina());
        return tag;
    }

    @Override
    public void readNBT(final Capability<IPlayerDataCapability> capability, final IPlayerDataCapability instance,
                        final Direction side, final INBT nbt)
    {
        // The cast assumes the tag has the compound form that writeNBT produces; any other INBT
        // type throws ClassCastException.
        final CompoundNBT tag = (CompoundNBT) nbt;
        instance.setColdResistCooldown(tag.func_74762_e("coldresistcooldown"));
        instance.setHeatResistCooldown(tag.func_74762_e("heatresistcooldown"));
        instance.setFoodCooldown(tag.func_74762_e("foodcooldown"));
        instance.setMaxStamina(tag.func_74760_g("maxstamina"));
        instance.setStamina(tag.func_74760_g("stamina"));
    }
}
