/*
 * In-memory implementation of the player data contract, holding the five integers as plain fields.
 * Every mutator changes its field directly with no clamping, so callers must keep values in range
 * themselves.
 */
package com.garnerel.zarrowsandstuff.util.capability;

public class PlayerDataCapabilityFactory implements IPlayerDataCapability
{
    /**
     * All three cooldowns start at 0 and both stamina values start at 1000. A new instance holds
     * these values until readNBT overwrites them with saved ones.
     */
    private int coldresistcooldown = 0;
    private int heatresistcooldown = 0;
    private int foodcooldown = 0;
    private int stamina = 1000;
    private int maxstamina = 1000;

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
    public int getStamina() {
        return stamina;
    }

    @Override
    public void setStamina(int stamina) {
        this.stamina = stamina;
    }

    /**
     * There is no upper bound: adding 300 to a stamina of 1000 gives 1300, above a maxstamina of
     * 1000.
     */
    @Override
    public void addStamina(int stamina) {
        this.stamina += stamina;
    }

    /**
     * There is no lower bound either: subtracting 1200 from 1000 leaves -200. A negative amount
     * raises the value instead, and int arithmetic wraps on overflow.
     */
    @Override
    public void subtractStamina(int stamina) {
        this.stamina -= stamina;
    }

    @Override
    public int getMaxStamina() {
        return maxstamina;
    }

    /**
     * Changing the maximum does not touch current stamina, so lowering the max to 500 leaves
     * stamina at 1000 until a caller adjusts it.
     */
    @Override
    public void setMaxStamina(int stamina) {
        this.maxstamina = stamina;
    }

    @Override
    public void addMaxStamina(int stamina) {
        this.maxstamina += stamina;
    }

    @Override
    public void subtractMaxStamina(int stamina) {
        this.maxstamina -= stamina;
    }
}
