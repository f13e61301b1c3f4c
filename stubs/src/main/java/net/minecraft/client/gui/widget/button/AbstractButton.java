// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

/**
 * Unlike Minecraft, Enter and space do not press it.
 */
public abstract class AbstractButton extends Widget {
    public AbstractButton(int x, int y, int width, int height, ITextComponent message) { super(x, y, width, height, message); }

    public abstract void func_230930_b_();

    @Override
    public void func_230982_a_(double mouseX, double mouseY) { func_230930_b_(); }
}
