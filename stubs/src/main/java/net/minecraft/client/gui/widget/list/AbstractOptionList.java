// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.gui.widget.list;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;

/** A vertical list of rows; rows sit itemHeight apart from the list's top (no scrolling). */
public abstract class AbstractOptionList<E extends AbstractOptionList.Entry<E>> implements IGuiEventListener, IRenderable {
    protected final Minecraft field_230668_b_;
    protected final int field_230669_c_;
    protected int field_230670_d_, field_230672_i_;
    private final List<E> children = new ArrayList<>();

    public AbstractOptionList(Minecraft mc, int width, int height, int top, int bottom, int itemHeight) {
        this.field_230668_b_ = mc;
        this.field_230670_d_ = width;
        this.field_230672_i_ = top;
        this.field_230669_c_ = itemHeight;
    }

    public List<E> func_231039_at__() { return children; }

    protected int func_230513_b_(E entry) {
        children.add(entry);
        // The row top is fixed when the row is added, while Minecraft recomputes it each frame
        // minus the scroll amount.
        entry.func_230432_a_(field_230672_i_ + 4 + (children.size() - 1) * field_230669_c_);
        return children.size() - 1;
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Every entry is asked, not just the one under the mouse as in Minecraft.
        for (E e : children) if (e.func_231044_a_(mouseX, mouseY, button)) return true;
        return false;
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {}

    public abstract static class Entry<E extends Entry<E>> implements IGuiEventListener {
        public abstract List<? extends IGuiEventListener> func_231039_at__();

        protected void func_230432_a_(int top) {}

        @Override
        public boolean func_231044_a_(double mouseX, double mouseY, int button) {
            for (IGuiEventListener l : func_231039_at__()) if (l.func_231044_a_(mouseX, mouseY, button)) return true;
            return false;
        }
    }
}
