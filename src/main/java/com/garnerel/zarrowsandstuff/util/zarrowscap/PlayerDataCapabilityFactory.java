/*
 * Holds one player's cooldowns and stamina in plain fields and carries out the capability
 * interface. Cooldowns and the maximum are changed with no bounds, while the three stamina
 * mutators clamp against the current maximum, so the maximum should be set before stamina when
 * both change.
 */
package com.garnerel.zarrowsandstuff.util.zarrowscap;

public class PlayerDataCapabilityFactory implements IPlayerDataCapability{
    /**
     * Cooldowns start at zero and have no bounds, so subtracting more than the current value
     * leaves a negative cooldown.
     */
    private int coldresistcooldown = 0;
    private int heatresistcooldown = 0;
    private int foodcooldown = 0;

    /**
     * A new player starts with full stamina, 20 of 20.
     */
    private float stamina = 20f;
    private float maxstamina = 20f;

    @Override
    public int getColdResistCooldown() {
        return coldresistcooldown;
    }

    @Override
    public void setColdResistCooldown(int coldresistcooldown) {
        this.coldresistcooldown = coldresistcooldown;
    }

    @Override
    public void addColdResistCooldown(int coldresistcooldown) {
        this.coldresistcooldown += coldresistcooldown;
    }

    @Override
    public void subtractColdResistCooldown(int coldresistcooldown) {
        this.coldresistcooldown -= coldresistcooldown;
    }

    @Override
    public int getHeatResistCooldown() {
        return heatresistcooldown;
    }

    @Override
    public void setHeatResistCooldown(int heatresistcooldown) {
        this.heatresistcooldown = heatresistcooldown;
    }

    @Override
    public void addHeatResistCooldown(int heatresistcooldown) {
        this.heatresistcooldown += heatresistcooldown;
    }

    @Override
    public void subtractHeatResistCooldown(int heatresistcooldown) {
        this.heatresistcooldown -= heatresistcooldown;
    }

    @Override
    public int getFoodCooldown() {
        return foodcooldown;
    }

    @Override
    public void setFoodCooldown(int foodcooldown) {
        this.foodcooldown = foodcooldown;
    }

    @Override
    public void addFoodCooldown(int foodcooldown) {
        this.foodcooldown += foodcooldown;
    }

    @Override
    public void subtractFoodCooldown(int foodcooldown) {
        this.foodcooldown -= foodcooldown;
    }

    @Override
    public float getStamina() {
        return stamina;
    }

    @Override
    public void setStamina(float amount) {
        // Clamps into [0, maxstamina]: with a maximum of 20, 25 gives 20 and -3 gives 0.
        stamina = Math.max(0, Math.min(maxstamina, amount));
    }

    @Override
    public void addStamina(float amount) {
        // Caps only at the maximum: with 18 of 20, adding 5 gives 20, but a negative amount has no
        // lower bound here.
        stamina = Math.min(maxstamina, stamina + amount);
    }

    @Override
    public void subtractStamina(float amount) {
        // Clamps into [0, maxstamina] like setStamina; 5 minus 8 leaves 0.
        stamina = Math.max(0, Math.min(maxstamina, stamina - amount));
    }

    @Override
    public float getMaxStamina() {
        return maxstamina;
    }

    @Override
    public void setMaxStamina(float stamina) {
        // Leaves stamina untouched, so lowering the maximum from 20 to 10 keeps stamina at 20
        // until the next stamina mutator clamps it.
        this.maxstamina = stamina;
    }

    @Override
    public void addMaxStamina(float stamina) {
        this.maxstamina += stamina;
    }

    @Override
    public void subtractMaxStamina(float stamina) {
        this.maxstamina -= stamina;
    }
}
