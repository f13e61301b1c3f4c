/*
 * Holds one player's values in plain fields and changes them in place. Cooldowns take any int with
 * no bounds. Stamina is kept between 0 and the current maximum by set and subtract, while add caps
 * only the top. The maximum itself is never clamped.
 */
package com.garnerel.zarrowsandstuff.capabilityzarrows;

public class PlayerDataCapabilityFactory implements IPlayerDataCapability
{
    private int coldresistcooldown = 0;
    private int heatresistcooldown = 0;
    private int foodcooldown = 0;
    /**
     * Both stamina fields start at 20, so a new player starts full.
     */
    private float stamina = 20f;
    private float maxstamina = 20f;

    public int getColdResistCooldown() {
        return coldresistcooldown;
    }

    public void setColdResistCooldown(int coldresistcooldown) {
        this.coldresistcooldown = coldresistcooldown;
    }

    public void addColdResistCooldown(int coldresistcooldown) {
        this.coldresistcooldown += coldresistcooldown;
    }

    public void subtractColdResistCooldown(int coldresistcooldown) {
        // Not floored at zero: 3 minus 5 leaves -2, and int overflow wraps.
        this.coldresistcooldown -= coldresistcooldown;
    }

    public int getHeatResistCooldown() {
        return heatresistcooldown;
    }

    public void setHeatResistCooldown(int heatresistcooldown) {
        this.heatresistcooldown = heatresistcooldown;
    }

    public void addHeatResistCooldown(int heatresistcooldown) {
        this.heatresistcooldown += heatresistcooldown;
    }

    public void subtractHeatResistCooldown(int heatresistcooldown) {
        this.heatresistcooldown -= heatresistcooldown;
    }

    public int getFoodCooldown() {
        return foodcooldown;
    }

    public void setFoodCooldown(int foodcooldown) {
        this.foodcooldown = foodcooldown;
    }

    public void addFoodCooldown(int foodcooldown) {
        this.foodcooldown += foodcooldown;
    }

    public void subtractFoodCooldown(int foodcooldown) {
        this.foodcooldown -= foodcooldown;
    }

    public float getStamina() {
        return stamina;
    }

    public void setStamina(float amount) {
        // With a maximum of 20, 25 gives 20 and -3 gives 0.
        stamina = Math.max(0.0f, Math.min(this.maxstamina, amount));
    }

    public void addStamina(float amount) {
        // Only the top is capped: stamina 5 plus -8 gives -3.
        stamina = Math.min(this.maxstamina, stamina + amount);
    }

    public void subtractStamina(float amount) {
        // Clamps like setStamina: 2 - 5 gives 0.
        stamina = Math.max(0.0f, Math.min(this.maxstamina, stamina - amount));
    }

    public float getMaxStamina() {
        return maxstamina;
    }

    public void setMaxStamina(float stamina) {
        // Current stamina is not pulled down here: dropping the maximum from 20 to 10 leaves
        // stamina at 20 until the next set, add or subtract clamps it.
        this.maxstamina = stamina;
    }

    public void addMaxStamina(float stamina) {
        this.maxstamina += stamina;
    }

    public void subtractMaxStamina(float stamina) {
        this.maxstamina -= stamina;
    }
}
