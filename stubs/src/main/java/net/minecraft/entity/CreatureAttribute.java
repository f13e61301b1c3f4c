// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity;

public class CreatureAttribute {
    public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
    public static final CreatureAttribute field_223224_c_ = new CreatureAttribute();
}
