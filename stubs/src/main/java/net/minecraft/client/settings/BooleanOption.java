// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.settings;

import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.minecraft.client.GameSettings;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/** An ON/OFF option; its button flips the value through the given setter. */
public class BooleanOption extends AbstractOption {
    private final Predicate<GameSettings> getter;
    private final BiConsumer<GameSettings, Boolean> setter;

    public BooleanOption(String translationKey, Predicate<GameSettings> getter, BiConsumer<GameSettings, Boolean> setter) {
        super(translationKey);
        this.getter = getter;
        this.setter = setter;
    }

    public boolean func_216741_b(GameSettings options) { return getter.test(options); }

    public void func_216740_a(GameSettings options) { setter.accept(options, !func_216741_b(options)); }

    /**
     * Literal ON/OFF, while Minecraft translates these labels through its language file.
     */
    public ITextComponent func_238152_c_(GameSettings options) { return new StringTextComponent(I18n.func_135052_a(translationKey) + ": " + (func_216741_b(options) ? "ON" : "OFF")); }

    @Override
    public Widget func_216586_a(GameSettings options, int x, int y, int width) {
        return new Button(x, y, width, 20, func_238152_c_(options), b -> {
            func_216740_a(options);
            b.func_238482_a_(func_238152_c_(options));
        });
    }
}
