// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.client.gui.screen;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;

// The mod list: one entry button per loaded mod selects it; Config opens the selected mod's config screen, Done goes back.
public class ModListScreen extends Screen {
    private final Screen parentScreen;
    private String selected;
    private Button configButton;

    public ModListScreen(Screen parentScreen) {
        super(new TranslationTextComponent("fml.menu.mods.title"));
        this.parentScreen = parentScreen;
    }

    @Override
    protected void func_231160_c_() {
        int y = 20;
        for (String modId : ModLoadingContext.get().getModIds()) {
            // Each mod gets a plain button, 24 pixels below the last, where Forge's screen shows a
            // scrolling list with a search field and a panel of mod details.
            func_230480_a_(new Button(6, y, 140, 20, new StringTextComponent(modId), b -> select(modId)));
            y += 24;
        }
        configButton = func_230480_a_(new Button(6, field_230709_l_ - 52, 140, 20, new TranslationTextComponent("fml.menu.mods.config"),
                b -> ModLoadingContext.get().getExtensionPoint(selected, ExtensionPoint.CONFIGGUIFACTORY)
                        .ifPresent(f -> field_230706_i_.func_147108_a(f.apply(field_230706_i_, this)))));
        func_230480_a_(new Button(6, field_230709_l_ - 28, 140, 20, new TranslationTextComponent("gui.done"), b -> func_231175_as__()));
        select(selected);
    }

    private void select(String modId) {
        selected = modId;
        configButton.field_230693_o_ = modId != null && ModLoadingContext.get().getExtensionPoint(modId, ExtensionPoint.CONFIGGUIFACTORY).isPresent();
    }

    @Override
    public void func_231175_as__() { field_230706_i_.func_147108_a(parentScreen); }
}
