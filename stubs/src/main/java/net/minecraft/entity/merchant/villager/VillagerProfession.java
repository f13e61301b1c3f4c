// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.merchant.villager;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession> {
    public static final VillagerProfession field_221158_h = reg("fletcher");
    public static final VillagerProfession field_221165_o = reg("weaponsmith");

    /**
     * The name is dropped here; vanilla stores it for toString.
     */
    public VillagerProfession(String name) {}

    private static VillagerProfession reg(String name) { return new VillagerProfession(name).setRegistryName("minecraft:" + name); }
}
