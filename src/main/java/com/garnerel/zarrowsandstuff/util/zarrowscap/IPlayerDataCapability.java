/*
 * Defines per-player data: three integer cooldowns, for cold resistance, heat resistance and food,
 * plus a float stamina and its float maximum. Each value has a getter and set, add and subtract
 * mutators, and any bounds are left to the implementation.
 */
package com.garnerel.zarrowsandstuff.util.zarrowscap;

public interface IPlayerDataCapability {

    int getColdResistCooldown();
    int getHeatResistCooldown();
    int getFoodCooldown();

    float getStamina();
    float getMaxStamina();

    void setColdResistCooldown(int coldresistcooldown);
    void addColdResistCooldown(int coldresistcooldown);
    void subtractColdResistCooldown(int coldresistcooldown);

    /**
     * The heat-resist parameter holds the heat cooldown amount.
     */
    void setHeatResistCooldown(int heatresistcooldown);
    void addHeatResistCooldown(int heatresistcooldown);
    void subtractHeatResistCooldown(int heatresistcooldown);

    void setFoodCooldown(int foodcooldown);
    void addFoodCooldown(int foodcooldown);
    void subtractFoodCooldown(int foodcooldown);

    void setStamina(float amount);
    void addStamina(float amount);
    void subtractStamina(float amount);

    void setMaxStamina(float stamina);
    void addMaxStamina(float stamina);
    void subtractMaxStamina(float stamina);
}
