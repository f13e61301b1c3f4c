// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.gui.widget;

import net.minecraft.util.text.ITextComponent;

/** A slider whose value (0..1) follows where it is clicked. */
public abstract class AbstractSlider extends Widget {
    protected double field_230683_b_;

    public AbstractSlider(int x, int y, int width, int height, ITextComponent message, double value) {
        super(x, y, width, height, message);
        this.field_230683_b_ = value;
    }

    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        double old = field_230683_b_;
        field_230683_b_ = Math.max(0.0D, Math.min(1.0D, (mouseX - (field_230690_l_ + 4)) / (double) (field_230688_j_ - 8)));
        if (old != field_230683_b_) func_230972_a_();
        func_230979_b_();
    }

    protected abstract void func_230979_b_();

    protected abstract void func_230972_a_();
}
