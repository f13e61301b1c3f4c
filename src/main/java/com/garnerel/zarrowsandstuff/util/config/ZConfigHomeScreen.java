/*
 * Builds the mod's top-level configuration menu. A column of five buttons each swap the current
 * screen for a new category subscreen, passing this screen in. A sixth button opens a
 * ModListScreen whose parent is the MainMenuScreen held in rootScreen. Rendering paints the
 * background, then the title, then calls super. Another override calls save on the shared
 * ZConfigManager held in CMI, the same manager the subscreens edit.
 */
package com.garnerel.zarrowsandstuff.util.config;

import com.garnerel.zarrowsandstuff.util.config.subscreens.ZConfigCombatScreen;
import com.garnerel.zarrowsandstuff.util.config.subscreens.ZConfigGeneralScreen;
import com.garnerel.zarrowsandstuff.util.config.subscreens.ZConfigGenerationScreen;
import com.garnerel.zarrowsandstuff.util.config.subscreens.ZConfigTemperatureScreen;
import com.garnerel.zarrowsandstuff.util.config.subscreens.ZConfigVanillaLikeScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.client.gui.screen.ModListScreen;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "zarrowsandstuff", value = Dist.CLIENT)
public class ZConfigHomeScreen extends Screen
{
    private static final String MORE_INFO_URL = "https://wiki.example/zarrows/Config";
    private static final int BOTTOM_BUTTON_HEIGHT_OFFSET = 26;
    private static final int OPTIONS_LIST_ITEM_HEIGHT = 25;
    private static final int BOTTOM_BUTTON_WIDTH = 150;
    /**
     * Fetched once when the class loads and shared by every instance of this screen; each
     * subscreen keeps its own reference from the same getInstance call.
     */
    private static final ZConfigManager CMI = ZConfigManager.getInstance();

    public ZConfigHomeScreen(Screen parentScreen)
    {
        super(new TranslationTextComponent("zarrowsandstuff.configGui.title"));
    }
    /**
     * A field initializer, so each home screen builds its own MainMenuScreen up front; the back
     * button later hands it to a new ModListScreen.
     */
    public Screen rootScreen = new MainMenuScreen(false);

    /**
     * Lays out six buttons. The category column uses x = field_230708_k_ / 2 - 80, half of the 160
     * width, so each button's middle sits at field_230708_k_ / 2. Rows step by 24 for 20-high
     * buttons, leaving 4 pixels between them; with field_230709_l_ = 240 the tops fall at 42, 66,
     * 90, 114 and 138.
     */
    @Override
    protected void func_231160_c_()
    {
        // General Configuration
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 6 + 2, 160, 20, new TranslationTextComponent("zarrowsandstuff.configGui.general.title"), (button) -> {
            // Each click builds a fresh subscreen, so nothing held in a subscreen's own fields
            // survives between visits; only what the config manager holds carries over.
            this.field_230706_i_.func_147108_a(new ZConfigGeneralScreen(this));
        }));

        // Vanilla-like configuration options
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 6 + 2 + 24, 160, 20, new TranslationTextComponent("zarrowsandstuff.configGui.vanillalike.title"), (button) -> {
            this.field_230706_i_.func_147108_a(new ZConfigVanillaLikeScreen(this));
        }));

        // Combat Configuration
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 6 + 2 + 48, 160, 20, new TranslationTextComponent("zarrowsandstuff.configGui.combat.title"), (button) -> {
            this.field_230706_i_.func_147108_a(new ZConfigCombatScreen(this));
        }));

        // World Generation Configuration
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 6 + 2 + 72, 160, 20, new TranslationTextComponent("zarrowsandstuff.configGui.worldgen.title"), (button) -> {
            this.field_230706_i_.func_147108_a(new ZConfigGenerationScreen(this));
        }));

        // Temperature Configuration
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 80, this.field_230709_l_ / 6 + 2 + 96, 160, 20, new TranslationTextComponent("zarrowsandstuff.configGui.temperatureoptions.title"), (button) -> {
            this.field_230706_i_.func_147108_a(new ZConfigTemperatureScreen(this));
        }));

        // Back to the mod list
        this.func_230480_a_(new Button(this.field_230708_k_ - 2 - BOTTOM_BUTTON_WIDTH - 60, this.field_230709_l_ - BOTTOM_BUTTON_HEIGHT_OFFSET, BOTTOM_BUTTON_WIDTH, 20, new TranslationTextComponent("zarrowsandstuff.configGui.back.title"), (button) -> {
            // With field_230708_k_ = 400 this button's x is 400 - 2 - 150 - 60 = 188, and it sits
            // 26 pixels above the bottom edge. It opens a new ModListScreen instead of returning
            // to an earlier instance.
            this.field_230706_i_.func_147108_a(new ModListScreen(rootScreen));
        }));
    }

    @Override
    public void func_231164_f_()
    {
        // Changes made through any subscreen go to the same manager reference, so this call also
        // persists those edits.
        CMI.save();
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Paint order matters: the background first, then the white title centred on
        // field_230708_k_ / 2 at height 15, then super last so the buttons draw over both.
        this.func_230446_a_(matrixStack);

        func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_ / 2, 15, 0xffffff);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }
}
