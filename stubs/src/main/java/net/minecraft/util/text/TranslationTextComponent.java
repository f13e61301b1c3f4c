// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util.text;

import java.util.Arrays;

/** Shows its key: no language is loaded, and the game shows a key it has no translation for. */
public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override public String getString() { return key; }
    @Override public boolean equals(Object o) {
        return o instanceof TranslationTextComponent && ((TranslationTextComponent) o).key.equals(key) && Arrays.equals(((TranslationTextComponent) o).args, args);
    }
    @Override public int hashCode() { return key.hashCode() * 31 + Arrays.hashCode(args); }
}
