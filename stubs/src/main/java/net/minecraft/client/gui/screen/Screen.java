// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IGuiEventListener, IRenderable {
    protected final ITextComponent field_230704_d_;
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_;
    public int field_230709_l_;

    protected Screen(ITextComponent title) { this.field_230704_d_ = title; }

    /** init(minecraft, width, height): clears the widgets and lays the screen out again. */
    public void func_231158_b_(Minecraft mc, int width, int height) {
        field_230706_i_ = mc;
        field_230712_o_ = mc.field_71466_p;
        field_230708_k_ = width;
        field_230709_l_ = height;
        field_230710_m_.clear();
        field_230705_e_.clear();
        func_231160_c_();
    }

    protected void func_231160_c_() {}

    protected <T extends Widget> T func_230480_a_(T button) {
        field_230710_m_.add(button);
        field_230705_e_.add(button);
        return button;
    }

    public List<? extends IGuiEventListener> func_231039_at__() { return field_230705_e_; }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Unlike Minecraft, the listener that takes the click does not become focused and no drag
        // starts.
        for (IGuiEventListener l : new ArrayList<>(field_230705_e_)) if (l.func_231044_a_(mouseX, mouseY, button)) return true;
        return false;
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        for (Widget w : field_230710_m_) w.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws nothing, while Minecraft fills the background with a dark gradient in a world, or dirt
     * otherwise.
     */
    public void func_230446_a_(MatrixStack ms) {}

    public void func_231164_f_() {}

    public void func_231175_as__() { field_230706_i_.func_147108_a(null); }
}
