// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.merchant.villager;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession> {
    public static final VillagerProfession field_221151_a = reg("none");
    public static final VillagerProfession field_221152_b = reg("armorer");
    public static final VillagerProfession field_221153_c = reg("butcher");
    public static final VillagerProfession field_221154_d = reg("cartographer");
    public static final VillagerProfession field_221155_e = reg("cleric");
    public static final VillagerProfession field_221156_f = reg("farmer");
    public static final VillagerProfession field_221157_g = reg("fisherman");
    public static final VillagerProfession field_221158_h = reg("fletcher");
    public static final VillagerProfession field_221159_i = reg("leatherworker");
    public static final VillagerProfession field_221160_j = reg("librarian");
    public static final VillagerProfession field_221161_k = reg("mason");
    public static final VillagerProfession field_221162_l = reg("nitwit");
    public static final VillagerProfession field_221163_m = reg("shepherd");
    public static final VillagerProfession field_221164_n = reg("toolsmith");
    public static final VillagerProfession field_221165_o = reg("weaponsmith");

    private final String name;

    public VillagerProfession(String name) { this.name = name; }

    private static VillagerProfession reg(String name) { return new VillagerProfession(name).setRegistryName("minecraft:" + name); }
    @Override public String toString() { return name; }
}
