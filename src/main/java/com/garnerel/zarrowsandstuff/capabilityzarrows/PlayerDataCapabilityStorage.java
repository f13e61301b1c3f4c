package com.garnerel.zarrowsandstuff.capabilityzarrows;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Writes the cooldowns as ints and the stamina as floats under fixed key names; reads use the
 * same keys.
 */
public class PlayerDataCapabilityStorage implements Capability.IStorage<IPlayerDataCapability>
{
    @Nullable
    @Override
    public INBT writeNBT(Capability<IPlayerDataCapability> capability, IPlayerDataCapability instance, Direction side) {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("coldresistcooldown", instance.getColdResistCooldown());
        tag.func_74768_a("heatresistcooldown", instance.getHeatResistCooldown());
        tag.func_74768_a("foodcooldown", instance.getFoodCooldown());
        // Stamina is stored as a float, so 12.7 is reloaded as 12.7.
        tag.func_74776_a("stamina", instance.getStamina());
        tag.func_74776_a("maxstamina", instance.getMaxStamina());
        return tag;
    }

    @Override
    public void readNBT(Capability<IPlayerDataCapability> capability, IPlayerDataCapability instance, Direction side, INBT nbt) {
        // Assumes the tag is the compound written above; any other tag type throws a
        // ClassCastException.
        CompoundNBT tag = (CompoundNBT) nbt;
        instance.setColdResistCooldown(tag.func_74762_e("coldresistcooldown"));
        instance.setHeatResistCooldown(tag.func_74762_e("heatresistcooldown"));
        instance.setFoodCooldown(tag.func_74762_e("foodcooldown"));
        // Max stamina is restored first, so stamina is clamped against the saved maximum.
        instance.setMaxStamina(tag.func_74760_g("maxstamina"));
        instance.setStamina(tag.func_74760_g("stamina"));
    }
}
