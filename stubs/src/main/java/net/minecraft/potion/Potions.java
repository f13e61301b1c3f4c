// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.potion;

public class Potions {
    public static final Potion field_185229_a = reg("empty", new Potion());
    public static final Potion field_185233_e = reg("awkward", new Potion());

    private static Potion reg(String id, Potion p) { p.setRegistryName("minecraft:" + id); return p; }
}
