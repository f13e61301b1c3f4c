// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

/** No language file is loaded, so a key stands for itself. */
public class I18n {
    public static String func_135052_a(String key, Object... params) {
        try {
            return String.format(key, params);
        } catch (IllegalFormatException e) {
            return "Format error: " + key;
        }
    }
}
