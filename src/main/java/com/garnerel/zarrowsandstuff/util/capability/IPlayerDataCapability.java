/*
 * Contract for per-player data made of five integers: cold resist cooldown, heat resist cooldown,
 * food cooldown, stamina and max stamina. Each has a getter plus set, add and subtract mutators.
 * The storage class saves and loads them through these methods, and the death handler resets them.
 */
package com.garnerel.zarrowsandstuff.util.capability;

@SuppressWarnings("unused")
public interface IPlayerDataCapability
{
    int getColdResistCooldown();
    int getHeatResistCooldown();
    int getFoodCooldown();
    int getStamina();
    int getMaxStamina();

    void setColdResistCooldown(int amount);
    void addColdResistCooldown(int amount);
    void subtractColdResistCooldown(int amount);

    void setHeatResistCooldown(int amount);
    void addHeatResistCooldown(int amount);
    void subtractHeatResistCooldown(int amount);

    void setFoodCooldown(int amount);
    void addFoodCooldown(int amount);
    void subtractFoodCooldown(int amount);

    void setStamina(int amount);
    void addStamina(int amount);
    void subtractStamina(int amount);

    void setMaxStamina(int amount);
    void addMaxStamina(int amount);
    void subtractMaxStamina(int amount);
}
