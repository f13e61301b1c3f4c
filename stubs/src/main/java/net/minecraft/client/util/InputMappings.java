// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The keyboard: keys (GLFW codes) held down per window. setKeyDown is the stand-in's way to press and release. */
public class InputMappings {
    private static final Set<Long> HELD = ConcurrentHashMap.newKeySet();

    public static boolean func_216506_a(long window, int key) { return HELD.contains(window << 32 | key); }

    public static void setKeyDown(long window, int key, boolean down) {
        if (down) HELD.add(window << 32 | key); else HELD.remove(window << 32 | key);
    }
}
