// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.text.ITextComponent;

/** Drawing helpers; nothing is drawn in the stand-in. */
public abstract class AbstractGui {
    public static void func_238471_a_(MatrixStack ms, FontRenderer font, String text, int x, int y, int color) {}
    public static void func_238472_a_(MatrixStack ms, FontRenderer font, ITextComponent text, int x, int y, int color) {}
}
