/*
 * Converts player data to and from a compound NBT tag for the capability system. writeNBT copies
 * all five values into a new tag under fixed key names, and readNBT copies them back through the
 * setters. The capability and side arguments are ignored in both directions.
 */
package com.garnerel.zarrowsandstuff.util.capability;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class PlayerDataCapabilityStorage implements Capability.IStorage<IPlayerDataCapability>
{
    @Nullable
    @Override
    public INBT writeNBT(Capability<IPlayerDataCapability> capability, IPlayerDataCapability instance, Direction side) {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("coldresistcooldown", instance.getColdResistCooldown());
        tag.func_74768_a("heatresistcooldown", instance.getHeatResistCooldown());
        tag.func_74768_a("foodcooldown", instance.getFoodCooldown());
        tag.func_74768_a("stamina", instance.getStamina());
        tag.func_74768_a("maxstamina", instance.getMaxStamina());
        return tag;
    }

    @Override
    public void readNBT(Capability<IPlayerDataCapability> capability, IPlayerDataCapability instance, Direction side, INBT nbt) {
        // The cast assumes the tag was produced by writeNBT, so any other tag type throws
        // ClassCastException. The five key names here must match those in writeNBT exactly, or a
        // value will not round-trip.
        CompoundNBT tag = (CompoundNBT) nbt;
        instance.setColdResistCooldown(tag.func_74762_e("coldresistcooldown"));
        instance.setHeatResistCooldown(tag.func_74762_e("heatresistcooldown"));
        instance.setFoodCooldown(tag.func_74762_e("foodcooldown"));
        instance.setStamina(tag.func_74762_e("stamina"));
        instance.setMaxStamina(tag.func_74762_e("maxstamina"));
    }
}
