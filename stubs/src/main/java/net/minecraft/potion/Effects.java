// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76421_d = reg("slowness", new Effect(EffectType.HARMFUL, 5926017));
    public static final Effect field_188424_y = reg("levitation", new Effect(EffectType.HARMFUL, 13565951));

    private static Effect reg(String id, Effect e) { e.setRegistryName("minecraft:" + id); return e; }
}
