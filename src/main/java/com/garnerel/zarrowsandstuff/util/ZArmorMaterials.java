/*
 * Defines the mod's armor materials as enum constants, each fixing a name, a durability
 * multiplier, four per-slot reduction values, enchantability, repair item, equip sound, toughness
 * and knockback resistance. The IArmorMaterial methods below hand these values back, with
 * durability scaled per slot through max_damage_array and the name given the zarrowsandstuff
 * namespace. Every constant passes 0 enchantability and zero toughness and knockback resistance.
 */
package com.garnerel.zarrowsandstuff.util;

import com.garnerel.zarrowsandstuff.registries.ItemInit;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public enum ZArmorMaterials implements IArmorMaterial {

    SNOWQUILL("snowquill", 363, new int[]{3, 3, 3, 3}, 0, Items.field_151116_aA, SoundEvents.field_187728_s, 0.0f, 0.0f),
    DESERT_VOE("desert_voe", 363, new int[]{3, 3, 3, 3}, 0, Items.field_179555_bs, SoundEvents.field_187728_s, 0.0f, 0.0f),
    /**
     * ItemInit's get() calls run when the enum is first initialised, so the items they return must
     * already be obtainable at that moment.
     */
    AMBER_EARRINGS("amber_e", 363, new int[]{4, 4, 4, 4}, 0, ItemInit.AMBER.get(), SoundEvents.field_187722_q, 0.0f, 0.0f),
    OPAL_EARRINGS("opal_e", 363, new int[]{3, 3, 3, 3}, 0, ItemInit.OPAL.get(), SoundEvents.field_187722_q, 0.0f, 0.0f),
    TOPAZ_EARRINGS("topaz_e", 363, new int[]{3, 3, 3, 3}, 0, ItemInit.TOPAZ.get(), SoundEvents.field_187722_q, 0.0f, 0.0f),
    RUBY_CIRCLET("ruby_c", 363, new int[]{3, 3, 3, 3}, 0, ItemInit.RUBY.get(), SoundEvents.field_187722_q, 0.0f, 0.0f),
    SAPPHIRE_CIRCLET("sapphire_c", 363, new int[]{3, 3, 3, 3}, 0, ItemInit.SAPPHIRE.get(), SoundEvents.field_187722_q, 0.0f, 0.0f),
    UPGRADED_TOPAZ_EARRINGS("topaz_eu", 508, new int[]{5, 5, 5, 5}, 0, ItemInit.TOPAZ.get(), SoundEvents.field_187722_q, 0.0f, 0.0f),
    UPGRADED_RUBY_CIRCLET("ruby_cu", 508, new int[]{5, 5, 5, 5}, 0, ItemInit.RUBY.get(), SoundEvents.field_187722_q, 0.0f, 0.0f),
    UPGRADED_SAPPHIRE_CIRCLET("sapphire_cu", 508, new int[]{5, 5, 5, 5}, 0, ItemInit.SAPPHIRE.get(), SoundEvents.field_187722_q, 0.0f, 0.0f);






    private String name;
    private final SoundEvent soundEvent;
    private int durability;
    private int enchantability;
    private int []dmgReductionAmounts;
    private float toughness;
    private float knockbackResistance;
    private Item repairItem;
    /**
     * Per-slot base values shared by all constants; the slot's func_188454_b() index must be 0 to
     * 3 to stay within this array and each constant's reduction array.
     */
    private static final int []max_damage_array = new int[]{13, 15, 16, 11};



    ZArmorMaterials(String name, int durability, int[] dmgReductionAmounts, int enchantability, Item repairItem, SoundEvent soundEvent, float toughness,float knockbackResistance)
    {
        this.name = name;
        this.soundEvent = soundEvent;
        this.durability = durability;
        this.enchantability = enchantability;
        this.dmgReductionAmounts = dmgReductionAmounts;
        this.toughness = toughness;
        this.repairItem = repairItem;
        this.knockbackResistance = knockbackResistance;

    }

    public int func_200896_a(EquipmentSlotType slotIn)
    {
        // The base for the slot times the constant's multiplier: for index 0, SNOWQUILL gives 13 *
        // 363 = 4719 and UPGRADED_RUBY_CIRCLET gives 13 * 508 = 6604.
        return max_damage_array[slotIn.func_188454_b()] * this.durability;
    }

    public int func_200902_b(EquipmentSlotType slotIn)
    {
        return this.dmgReductionAmounts[slotIn.func_188454_b()];
    }

    public int func_200900_a()
    {
        return this.enchantability;
    }

    public SoundEvent func_200899_b()
    {
        return this.soundEvent;
    }

    public Ingredient func_200898_c()
    {
        // A new Ingredient is built from the single repair item on each call.
        return Ingredient.func_199804_a(this.repairItem);
    }

    public String func_200897_d()
    {
        // For example RUBY_CIRCLET yields zarrowsandstuff:ruby_c.
        return "zarrowsandstuff:" + this.name;
    }

    public float func_200901_e()
    {
        return this.toughness;
    }

    @Override
    public float func_230304_f_() {
        return this.knockbackResistance;
    }
}
