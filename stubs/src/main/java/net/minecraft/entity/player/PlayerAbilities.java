// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75102_a, field_75098_d;
}
