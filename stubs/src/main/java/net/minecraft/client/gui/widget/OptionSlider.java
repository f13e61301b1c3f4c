// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.gui.widget;

import net.minecraft.client.GameSettings;
import net.minecraft.client.settings.SliderPercentageOption;

public class OptionSlider extends AbstractSlider {
    private final GameSettings settings;
    private final SliderPercentageOption option;

    public OptionSlider(GameSettings settings, int x, int y, int width, int height, SliderPercentageOption option) {
        super(x, y, width, height, option.func_238334_c_(settings), option.func_216726_a(option.func_216729_a(settings)));
        this.settings = settings;
        this.option = option;
    }

    @Override
    protected void func_230972_a_() {
        // Settings are not saved to disk afterwards, as Minecraft's slider does.
        option.func_216727_a(settings, option.func_216725_b(field_230683_b_));
        field_230683_b_ = option.func_216726_a(option.func_216729_a(settings));
    }

    @Override
    protected void func_230979_b_() { func_238482_a_(option.func_238334_c_(settings)); }
}
