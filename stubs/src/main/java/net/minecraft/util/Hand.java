// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
