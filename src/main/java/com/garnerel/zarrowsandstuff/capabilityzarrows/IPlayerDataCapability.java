/*
 * Declares one player's state: three integer cooldowns plus current and maximum stamina, each with
 * get, set, add and subtract methods. The storage, provider and death handler reach the data only
 * through these methods, and PlayerDataCapabilityFactory supplies the behaviour.
 */
package com.garnerel.zarrowsandstuff.capabilityzarrows;

public interface IPlayerDataCapability
{
    public int getColdResistCooldown();

    public int getHeatResistCooldown();

    public int getFoodCooldown();

    public float getStamina();
    public float getMaxStamina();

    public void setColdResistCooldown(int coldresistcooldown);

    public void addColdResistCooldown(int coldresistcooldown);

    public void subtractColdResistCooldown(int coldresistcooldown);

    public void setHeatResistCooldown(int heatresistcooldown);

    public void addHeatResistCooldown(int heatresistcooldown);

    public void subtractHeatResistCooldown(int heatresistcooldown);

    public void setFoodCooldown(int foodcooldown);

    public void addFoodCooldown(int foodcooldown);

    public void subtractFoodCooldown(int foodcooldown);

    /**
     * Whether values are clamped is left to the implementation; PlayerDataCapabilityFactory clamps
     * stamina but not the cooldowns.
     */
    public void setStamina(float stamina);

    public void addStamina(float stamina);

    public void subtractStamina(float stamina);

    public void setMaxStamina(float stamina);

    public void addMaxStamina(float stamina);

    public void subtractMaxStamina(float stamina);
}
