// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();

    static ITextComponent func_244388_a(String s) { return s != null ? new StringTextComponent(s) : StringTextComponent.field_240750_d_; }
}
