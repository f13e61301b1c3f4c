// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    public static final ITextComponent field_240750_d_ = new StringTextComponent("");
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    @Override public String getString() { return text; }
    @Override public boolean equals(Object o) { return o instanceof StringTextComponent && ((StringTextComponent) o).text.equals(text); }
    @Override public int hashCode() { return text.hashCode(); }
}
