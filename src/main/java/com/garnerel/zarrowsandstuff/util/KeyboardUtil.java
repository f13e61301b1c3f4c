/*
 * Reports whether a given key is currently held by passing one fixed window handle and a key code
 * to InputMappings.func_216506_a.
 */
package com.garnerel.zarrowsandstuff.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.InputMappings;

public class KeyboardUtil {

    /**
     * Read once when the class initialises, so the Minecraft instance must already exist before
     * any helper is first called.
     */
    private static final long MINECRAFT_WINDOW = Minecraft.func_71410_x().func_228018_at_().func_198092_i();

    // Key codes are GLFW key codes
    public static boolean isHoldingEnter() {
        return InputMappings.func_216506_a(MINECRAFT_WINDOW, 257);
    }
    public static boolean isHoldingX() {
        return InputMappings.func_216506_a(MINECRAFT_WINDOW, 88);
    }
    public static boolean isHoldingR() {
        return InputMappings.func_216506_a(MINECRAFT_WINDOW, 82);
    }

}
