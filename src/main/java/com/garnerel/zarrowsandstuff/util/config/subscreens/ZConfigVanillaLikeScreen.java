/*
 * Builds a client-side settings screen whose rows read from and write to the shared ZConfigManager
 * instance CMI. Setup creates an OptionsRowList holding two sliders and four toggles, each wired
 * to a getter and a change method on CMI. It then adds a button that opens an external page and a
 * back button that switches to parentScreen. Rendering draws the background, the list, the title
 * and then the superclass widgets, and the last override calls CMI.save().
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

@Mod.EventBusSubscriber(modid = "zarrowsandstuff", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ZConfigVanillaLikeScreen extends Screen {
    private static final String MORE_INFO_URL = "https://docs.example/mod-wiki/Vanilla-Like";

    //pixel arrangement vars
    private static final int TITLE_HEIGHT = 8;
    /**
     * The option list runs from y=24 down to 32 pixels above the screen bottom, which leaves room
     * for the button row.
     */
    private static final int OPTIONS_LIST_TOP_HEIGHT = 24;
    private static final int OPTIONS_LIST_BOTTOM_OFFSET = 32;
    /**
     * Buttons start 26 pixels above the bottom and are 20 tall, so a 6-pixel margin remains below
     * them.
     */
    private static final int BOTTOM_BUTTON_HEIGHT_OFFSET = 26;
    private static final int OPTIONS_LIST_ITEM_HEIGHT = 25;
    private static final int BOTTOM_BUTTON_WIDTH = 150;

    private OptionsRowList optionsRowList;

    /**
     * A single shared manager instance is read by every option callback and saved by the last
     * override.
     */
    private static final ZConfigManager CMI = ZConfigManager.getInstance();

    //screen opened by the back button
    public Screen parentScreen = new ZConfigHomeScreen(this);

    public ZConfigVanillaLikeScreen(Screen parentScreen) {
        super(new TranslationTextComponent("zarrowsandstuff.configGui.vanillalike.title", "Z Arrows and Stuff"));
        //the passed parent screen is not used; parentScreen is set by its initializer
    }

    @Override
    protected void func_231160_c_() {
        this.optionsRowList = new OptionsRowList(Objects.requireNonNull(this.field_230706_i_), this.field_230708_k_, this.field_230709_l_, OPTIONS_LIST_TOP_HEIGHT, this.field_230709_l_ - OPTIONS_LIST_BOTTOM_OFFSET, OPTIONS_LIST_ITEM_HEIGHT);
        // With a range of 3 to 4 and a step of 1, only 3 or 4 can be chosen. The setter truncates
        // with intValue. The label joins the translated title, ": " and the value cast to int, for
        // example "…: 4".
        this.optionsRowList.func_214333_a(new SliderPercentageOption(
                "zarrowsandstuff.configGui.armorsetcount.title",
                //min value and max value
                3.0,
                4.0,
                //step
                1.0F,
                (unused) -> (double) CMI.armorSetCount(),
                (unused, newValue) -> CMI.changeArmorSetCount(newValue.intValue()),
                (gs, option) -> new StringTextComponent(
                        I18n.func_135052_a("zarrowsandstuff.configGui.armorsetcount.title") + ": " + (int) option.func_216729_a(gs))));
        this.optionsRowList.func_214333_a(new BooleanOption(
                    "zarrowsandstuff.configGui.resistpotioncooldown.title",
                    (v) -> CMI.resistPotioncooldown(),
                    (v, newValue) -> CMI.changeresistpotioncooldown(newValue)));
        this.optionsRowList.func_214333_a(new BooleanOption(
                "zarrowsandstuff.configGui.allowfoodhealing.title",
                (v) -> CMI.allowfoodhealing(),
                (v, newValue) -> CMI.changeallowFoodHealing(newValue)));
        // Stack size runs from 1 to 16 in whole steps, so a slider value of 8.0 is stored as 8.
        this.optionsRowList.func_214333_a(new SliderPercentageOption(
                "zarrowsandstuff.configGui.modfoodstacksize.title",
                1.0,
                16.0,
                1.0F,
                (unused) -> (double) CMI.modfoodstacksize(),
                (unused, newValue) -> CMI.changeModFoodStackSize(newValue.intValue()),
                (gs, option) -> new StringTextComponent(
                        I18n.func_135052_a("zarrowsandstuff.configGui.modfoodstacksize.title") + ": " + (int) option.func_216729_a(gs))
        ));
            this.optionsRowList.func_214333_a(new BooleanOption(
                "zarrowsandstuff.configGui.addoptionaltrades.title",
                (v) -> CMI.addoptionaltrades(),
                (v, newValue) -> CMI.changeAddOptionalTrades(newValue)));
        this.optionsRowList.func_214333_a(new BooleanOption(
                "zarrowsandstuff.configGui.icearrowsusefrostedice.title",
                (v) -> CMI.icearrowsfrostedice(),
                (v, newValue) -> CMI.changeIceArrowsFrostedIce(newValue)));
        // The list is added here, but it is drawn explicitly in the render override rather than
        // through the button path.
        this.field_230705_e_.add(this.optionsRowList);

        // The two 150-wide buttons sit on either side of the centre with a 4-pixel gap. For a
        // width of 400, this one spans x=48..198 and the back button starts at x=202.
        this.func_230480_a_(new Button(
                (this.field_230708_k_ - 4) / 2  - BOTTOM_BUTTON_WIDTH,
                this.field_230709_l_ - BOTTOM_BUTTON_HEIGHT_OFFSET,
                BOTTOM_BUTTON_WIDTH,
                20,
                new TranslationTextComponent("zarrowsandstuff.configGui.moreinfo.title"), (b) -> Util.func_110647_a().func_195640_a(MORE_INFO_URL)));
        // (w+4)/2 places the left edge 2 pixels right of centre, mirroring the other button.
        this.func_230480_a_(new Button(
                (this.field_230708_k_ + 4) / 2,
                this.field_230709_l_ - BOTTOM_BUTTON_HEIGHT_OFFSET,
                BOTTOM_BUTTON_WIDTH,
                20,
                new TranslationTextComponent("gui.back"), (b) -> Objects.requireNonNull(this.field_230706_i_).func_147108_a(this.parentScreen)));
    }

    @Override
    public void func_230430_a_(@Nonnull final MatrixStack matrixStack, final int mouseX, final int mouseY, final float partialTicks) {
        // The draw order matters because later draws paint over earlier ones: background first,
        // then list rows, then the title at y=8 in white.
        this.func_230446_a_(matrixStack);
        this.optionsRowList.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        // draw_center_string(font, matrix, title, center, y, color);
        func_238471_a_(matrixStack, this.field_230712_o_, this.field_230704_d_.getString(), this.field_230708_k_ / 2, TITLE_HEIGHT, 0xFFFFFF);
        // The superclass call comes last, so the buttons it draws appear on top of the list and
        // title.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231164_f_() {
        // Values changed through the option rows are persisted by this single save call on the
        // shared manager.
        ZConfigVanillaLikeScreen.CMI.save();
    }
}
