/*
 * Defines four tool tiers whose constructor arguments are stored in fields and returned unchanged
 * by the IItemTier getters, with the repair item wrapped in an Ingredient on request.
 */
package com.garnerel.zarrowsandstuff.util;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;

public enum ZToolMaterials implements IItemTier {
        TRAVELERS(1.2f, 0f, 422, 0, 0, Items.field_151055_y),
        SOLDIERS(4.26f, 0f, 556, 0, 0, Items.field_151042_j),
        SILVER(4.38f, 0f, 576, 0, 0, Items.field_151042_j),
        GOLDEN(4.26f, 0f, 637, 0, 0, Items.field_151043_k);


    private float attackDmg;
    private float efficiency;
    private int durability;
    private int harvestLevel;
    private int enchantability;
    private Item repairMaterial;



    /**
     * Arguments come in a different order from the getters: TRAVELERS stores 1.2 as attackDmg, 0
     * as efficiency and 422 as durability, so func_200926_a returns 422 and func_200929_c returns
     * 1.2.
     */
    ZToolMaterials(float attackDmg, float efficiency,int durability, int harvestLevel, int enchantability, Item repairMaterial){

        this.attackDmg = attackDmg;
        this.efficiency = efficiency;
        this.durability = durability;
        this.harvestLevel = harvestLevel;
        this.enchantability = enchantability;
        this.repairMaterial = repairMaterial;
    }


    @Override
    public int func_200926_a() {
        return durability;
    }

    @Override
    public float func_200928_b() {
        return efficiency;
    }

    @Override
    public float func_200929_c() {
        return attackDmg;
    }

    @Override
    public int func_200925_d() {
        return harvestLevel;
    }

    @Override
    public int func_200927_e() {
        return enchantability;
    }

    @Override
    public Ingredient func_200924_f() {
        // A new Ingredient is made from the one repair item on every call.
        return Ingredient.func_199804_a(repairMaterial);
    }
}
