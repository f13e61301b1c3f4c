// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util.text;

public abstract class TextComponent implements ITextComponent {
    /**
     * The game's toString also lists style and siblings.
     */
    @Override public String toString() { return getString(); }
}
