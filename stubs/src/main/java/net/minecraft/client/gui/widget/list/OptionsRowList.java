// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.gui.widget.list;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.settings.AbstractOption;

public class OptionsRowList extends AbstractOptionList<OptionsRowList.Row> {
    public OptionsRowList(Minecraft mc, int width, int height, int top, int bottom, int itemHeight) {
        super(mc, width, height, top, bottom, itemHeight);
    }

    /** addOption: one full-width row holding the option's widget. */
    public int func_214333_a(AbstractOption option) {
        return func_230513_b_(new Row(List.of(option.func_216586_a(field_230668_b_.field_71474_y, field_230670_d_ / 2 - 155, 0, 310))));
    }

    public static class Row extends AbstractOptionList.Entry<Row> {
        public final List<Widget> field_214386_a;

        private Row(List<Widget> widgets) { this.field_214386_a = new ArrayList<>(widgets); }

        @Override
        public List<Widget> func_231039_at__() { return field_214386_a; }

        @Override
        protected void func_230432_a_(int top) { for (Widget w : field_214386_a) w.field_230691_m_ = top; }
    }
}
