// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.settings;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import net.minecraft.client.GameSettings;
import net.minecraft.client.gui.widget.OptionSlider;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

/** A numeric option between min and max, snapped to step; its slider writes through the given setter. */
public class SliderPercentageOption extends AbstractOption {
    protected final float field_216735_R;
    protected final double field_216736_S;
    protected double field_216737_T;
    private final Function<GameSettings, Double> getter;
    private final BiConsumer<GameSettings, Double> setter;
    private final BiFunction<GameSettings, SliderPercentageOption, ITextComponent> displayStringGetter;

    public SliderPercentageOption(String translationKey, double min, double max, float step, Function<GameSettings, Double> getter,
                                  BiConsumer<GameSettings, Double> setter, BiFunction<GameSettings, SliderPercentageOption, ITextComponent> displayStringGetter) {
        super(translationKey);
        this.field_216736_S = min;
        this.field_216737_T = max;
        this.field_216735_R = step;
        this.getter = getter;
        this.setter = setter;
        this.displayStringGetter = displayStringGetter;
    }

    public double func_216726_a(double value) {
        return Math.max(0.0D, Math.min(1.0D, (snap(value) - field_216736_S) / (field_216737_T - field_216736_S)));
    }

    public double func_216725_b(double value) {
        return snap(field_216736_S + (field_216737_T - field_216736_S) * Math.max(0.0D, Math.min(1.0D, value)));
    }

    private double snap(double value) {
        if (field_216735_R > 0.0F) value = field_216735_R * (float) Math.round(value / field_216735_R);
        return Math.max(field_216736_S, Math.min(field_216737_T, value));
    }

    public void func_216727_a(GameSettings options, double value) { setter.accept(options, value); }

    public double func_216729_a(GameSettings options) { return getter.apply(options); }

    public ITextComponent func_238334_c_(GameSettings options) { return displayStringGetter.apply(options, this); }

    @Override
    public Widget func_216586_a(GameSettings options, int x, int y, int width) {
        return new OptionSlider(options, x, y, width, 20, this);
    }
}
