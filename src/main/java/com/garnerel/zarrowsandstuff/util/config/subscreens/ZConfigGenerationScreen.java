/*
 * Presents the world generation settings as three on/off options, one per row of an
 * OptionsRowList. Each option's getter reads ZConfigManager and its setter writes the new boolean
 * back. The setup method builds the list, registers it, and adds a More Info button that opens a
 * web page and a Back button that shows the home screen made by the parentScreen field
 * initializer. Rendering draws the list, so it needs setup to have run.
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
import net.minecraft.client.settings.BooleanOption;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "zarrowsandstuff", value = Dist.CLIENT)
public final class ZConfigGenerationScreen extends Screen
{
    private static final String MORE_INFO_URL = "https://wiki.example/zarrows/World-Generation";
    private static final int TITLE_HEIGHT = 8;
    private static final int OPTIONS_LIST_TOP_HEIGHT = 24;
    private static final int OPTIONS_LIST_BOTTOM_OFFSET = 32;
    private static final int BOTTOM_BUTTON_HEIGHT_OFFSET = 26;
    private static final int OPTIONS_LIST_ITEM_HEIGHT = 25;
    private static final int BOTTOM_BUTTON_WIDTH = 150;
    private OptionsRowList optionsRowList;
    private static final ZConfigManager CMI = ZConfigManager.getInstance();

    /**
     * Built alongside this screen, so each generation screen has its own home screen to go back
     * to.
     */
    public Screen parentScreen = new ZConfigHomeScreen(this);

    public ZConfigGenerationScreen(Screen parentScreen)
    {
        super(new TranslationTextComponent("zarrowsandstuff.configGui.worldgen.title", "Z Arrows and Stuff"));
    }

    /**
     * Only toggles appear here, so values pass through unconverted; rows show in the order added.
     */
    @Override
    protected void func_231160_c_()
    {
        // The list runs from 24 pixels down to 32 above the bottom, with 25-pixel rows; for
        // field_230709_l_ = 240 that is 24 to 208, room for about seven rows.
        optionsRowList = new OptionsRowList(Objects.requireNonNull(this.field_230706_i_), this.field_230708_k_, this.field_230709_l_, OPTIONS_LIST_TOP_HEIGHT, this.field_230709_l_ - OPTIONS_LIST_BOTTOM_OFFSET, OPTIONS_LIST_ITEM_HEIGHT);

        // Mod plant worldgen configuration options
        optionsRowList.func_214333_a(new BooleanOption("zarrowsandstuff.configGui.generatemodplants.title", (unused) -> CMI.generatemodplants(), (unused, newValue) -> CMI.changeGeneratemodplants(newValue)));

        // Ore Deposit worldgen configuration options
        optionsRowList.func_214333_a(new BooleanOption("zarrowsandstuff.configGui.undergroundore.title", (unused) -> CMI.undergroundOreDeposits(), (unused, newValue) -> CMI.changeUndergroundOreDeposits(newValue)));

        // Renewable Ores worldgen configuration option
        optionsRowList.func_214333_a(new BooleanOption("zarrowsandstuff.configGui.renewableore.title", (unused) -> CMI.renewableOreDeposits(), (unused, newValue) -> CMI.changeRenewableOreDeposits(newValue)));

        // Adds option list to the screen
        this.field_230705_e_.add(optionsRowList);

        // More Info button: link to World Generation wiki page
        this.func_230480_a_(new Button((this.field_230708_k_ - 4) / 2 - BOTTOM_BUTTON_WIDTH, this.field_230709_l_ - BOTTOM_BUTTON_HEIGHT_OFFSET, BOTTOM_BUTTON_WIDTH, 20, new TranslationTextComponent("zarrowsandstuff.configGui.moreinfo.title"), (button) -> {
            // Sits left of centre: with field_230708_k_ = 400 it spans 48 to 198, and Back begins
            // at 202.
            Util.func_110647_a().func_195640_a(MORE_INFO_URL);
        }));

        // Back button: returns to previous screen
        this.func_230480_a_(new Button((this.field_230708_k_ + 4) / 2, this.field_230709_l_ - BOTTOM_BUTTON_HEIGHT_OFFSET, BOTTOM_BUTTON_WIDTH, 20, new TranslationTextComponent("gui.back"), (button) -> {
            // Whatever the parentScreen field holds when clicked is shown; requireNonNull throws
            // if field_230706_i_ is null.
            Objects.requireNonNull(this.field_230706_i_).func_147108_a(this.parentScreen);

        }));

    }

    @Override
    public void func_230430_a_(@Nonnull MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Background, then list, then title at TITLE_HEIGHT, then super, so later layers cover
        // earlier ones.
        this.func_230446_a_(matrixStack);
        // Needs the list built in setup; before that it is null.
        this.optionsRowList.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        func_238471_a_(matrixStack, this.field_230712_o_, this.field_230704_d_.getString(), this.field_230708_k_ / 2, TITLE_HEIGHT, 0xFFFFFF);

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231164_f_()
    {
        // Persists whatever the toggles passed to the manager.
        CMI.save();
    }
}
