// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233818_a_ = reg("generic.max_health", 20, 1, 1024);
    public static final Attribute field_233819_b_ = reg("generic.follow_range", 32, 0, 2048);
    public static final Attribute field_233820_c_ = reg("generic.knockback_resistance", 0, 0, 1);
    public static final Attribute field_233821_d_ = reg("generic.movement_speed", 0.7, 0, 1024);
    public static final Attribute field_233822_e_ = reg("generic.flying_speed", 0.4, 0, 1024);
    public static final Attribute field_233823_f_ = reg("generic.attack_damage", 2, 0, 2048);
    public static final Attribute field_233824_g_ = reg("generic.attack_knockback", 0, 0, 5);
    public static final Attribute field_233826_i_ = reg("generic.armor", 0, 0, 30);

    private static Attribute reg(String id, double def, double min, double max) {
        return new RangedAttribute("attribute.name." + id, def, min, max).setRegistryName("minecraft:" + id);
    }
}
