// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity;

public class EntitySize {
    public final float field_220315_a, field_220316_b;

    /**
     * The fixed flag is dropped here, unlike the game.
     */
    public EntitySize(float width, float height, boolean fixed) { field_220315_a = width; field_220316_b = height; }

    public static EntitySize func_220314_b(float width, float height) { return new EntitySize(width, height, false); }
}
