/*
 * Client screen that edits two settings through the shared ZConfigManager: a toggle for the
 * resistance potion cooldown and a 0 to 1200 slider for the food cooldown. Building the screen
 * lays out an options list and two bottom buttons from the current width and height. Rendering
 * draws the background, the list, the title and then the buttons. Each option reads and writes the
 * manager directly, and removing the screen calls save() so the edits reach the file.
 */
package com.garnerel.zarrowsandstuff.util.config.subscreens;

import com.garnerel.zarrowsandstuff.util.config.ZConfigHomeScreen;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.list.OptionsRowList;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.BooleanOption;
import net.minecraft.client.settings.SliderPercentageOption;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

/**
 * Lists the settings behind cold and heat resistance: the cooldown on the resistance potions and
 * the cooldown between the meals that grant resistance. The back button returns to a new home
 * screen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "zarrowsandstuff", value = Dist.CLIENT)
public final class ZConfigTemperatureScreen extends Screen
{
    /**
     * Opened in the system browser by the More Info button.
     */
    private static final String MORE_INFO_URL = "https://wiki.example/zarrows/Temperature";
    /**
     * Layout in pixels: the title sits 8 down, the list runs from 24 down to 32 above the bottom,
     * and the two 150-wide buttons sit 26 above the bottom.
     */
    private static final int TITLE_HEIGHT = 8;
    private static final int OPTIONS_LIST_TOP_HEIGHT = 24;
    private static final int OPTIONS_LIST_BOTTOM_OFFSET = 32;
    private static final int BOTTOM_BUTTON_HEIGHT_OFFSET = 26;
    private static final int OPTIONS_LIST_ITEM_HEIGHT = 25;
    private static final int BOTTOM_BUTTON_WIDTH = 150;
    private OptionsRowList optionsRowList;

    /**
     * Fetched when this class loads, which also builds and loads the config if nothing has done so
     * yet.
     */
    private static final ZConfigManager CMI = ZConfigManager.getInstance();

    /**
     * Made anew with each screen and handed this screen; the back button switches to it.
     */
    public Screen parentScreen = new ZConfigHomeScreen(this);

    public ZConfigTemperatureScreen(Screen parentScreen)
    {
        super(new TranslationTextComponent("zarrowsandstuff.configGui.temperatureoptions.title", "Z Arrows and Stuff"));
    }

    /**
     * Rebuilds the list and the buttons from scratch, so their sizes follow the current window.
     * With height 240 the list spans y 24 to 208 and the buttons sit at y 214.
     */
    @Override
    protected void func_231160_c_()
    {
        // Rows are 25 pixels tall. The option lambdas below read and write CMI directly, and the
        // slider stores whole ticks by truncating its double value.
        optionsRowList = new OptionsRowList(Objects.requireNonNull(this.field_230706_i_), this.field_230708_k_, this.field_230709_l_, OPTIONS_LIST_TOP_HEIGHT, this.field_230709_l_ - OPTIONS_LIST_BOTTOM_OFFSET, OPTIONS_LIST_ITEM_HEIGHT);

        // Cooldown on the cold and heat resistance potions
        optionsRowList.func_214333_a(new BooleanOption("zarrowsandstuff.configGui.resistpotioncooldown.title", (unused) -> CMI.resistPotioncooldown(), (unused, newValue) -> CMI.changeresistpotioncooldown(newValue)));

        // Cooldown between the meals that raise cold or heat resistance
        optionsRowList.func_214333_a(new SliderPercentageOption("zarrowsandstuff.configGui.foodcooldown.title", 0, 1200, 1,
                (unused) -> (double) CMI.foodCooldown(),
                (unused, newValue) -> CMI.changeFoodCooldown(newValue.intValue()),
                (gameSettings, option) -> new StringTextComponent(I18n.func_135052_a("zarrowsandstuff.configGui.foodcooldown.title") + ": " + (int) option.func_216729_a(gameSettings))));

        // Registering the list as a child gives it mouse and keyboard input; drawing it is left to
        // the render method.
        this.field_230705_e_.add(optionsRowList);

        // More Info button: link to the temperature wiki page
        this.func_230480_a_(new Button((this.field_230708_k_ - 4) / 2 - BOTTOM_BUTTON_WIDTH, this.field_230709_l_ - BOTTOM_BUTTON_HEIGHT_OFFSET, BOTTOM_BUTTON_WIDTH, 20, new TranslationTextComponent("zarrowsandstuff.configGui.moreinfo.title"), (button) -> {
            // Hands the link to the operating system rather than opening it in the game.
            Util.func_110647_a().func_195640_a(MORE_INFO_URL);
        }));

        // Back button: returns to the home screen
        this.func_230480_a_(new Button((this.field_230708_k_ + 4) / 2, this.field_230709_l_ - BOTTOM_BUTTON_HEIGHT_OFFSET, BOTTOM_BUTTON_WIDTH, 20, new TranslationTextComponent("gui.back"), (button) -> {
            // Switches to parentScreen. With width 320 this button starts at x 162, four pixels
            // right of the More Info button's right edge at 158.
            Objects.requireNonNull(this.field_230706_i_).func_147108_a(this.parentScreen);
        }));
    }

    /**
     * Order matters: background first, then the list, then the title in white at y 8, and last
     * super, which draws the buttons on top.
     */
    @Override
    public void func_230430_a_(@Nonnull MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        this.optionsRowList.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        func_238471_a_(matrixStack, this.field_230712_o_, this.field_230704_d_.getString(), this.field_230708_k_ / 2, TITLE_HEIGHT, 0xFFFFFF);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Runs when the screen is taken down, including when the back button replaces it, so save()
     * writes the edits made here.
     */
    @Override
    public void func_231164_f_()
    {
        CMI.save();
    }
}
