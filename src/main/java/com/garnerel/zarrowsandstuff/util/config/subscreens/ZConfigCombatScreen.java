/*
 * Lets the player edit four combat settings kept by ZConfigManager: two integer sliders and two
 * on/off toggles. Each option is bound by a getter lambda that reads the manager and a setter
 * lambda that writes back to it. The setup method builds an OptionsRowList that fills the screen
 * between 24 pixels from the top and 32 from the bottom. It then adds a More Info button that
 * opens a web page and a Back button that shows the ZConfigHomeScreen created by the parentScreen
 * field initializer. Rendering relies on setup having run first, because the list is created
 * there.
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "zarrowsandstuff", value = Dist.CLIENT)
public final class ZConfigCombatScreen extends Screen
{
    private static final String MORE_INFO_URL = "https://wiki.example/zarrows/Combat";
    private static final int TITLE_HEIGHT = 8;
    private static final int OPTIONS_LIST_TOP_HEIGHT = 24;
    private static final int OPTIONS_LIST_BOTTOM_OFFSET = 32;
    private static final int BOTTOM_BUTTON_HEIGHT_OFFSET = 26;
    private static final int OPTIONS_LIST_ITEM_HEIGHT = 25;
    private static final int BOTTOM_BUTTON_WIDTH = 150;
    private OptionsRowList optionsRowList;

    private static final ZConfigManager CMI = ZConfigManager.getInstance();

    /**
     * Created when this screen is constructed, so each combat screen owns a separate home screen,
     * and Back returns to that one.
     */
    public Screen parentScreen = new ZConfigHomeScreen(this);

    public ZConfigCombatScreen(Screen parentScreen)
    {
        super(new TranslationTextComponent("zarrowsandstuff.configGui.combat.title", "Z Arrows and Stuff"));
    }

    /**
     * Slider values arrive as doubles. The setter truncates them with intValue and the label casts
     * to int, so food cooldown moves through whole numbers 0 to 1200 and damage scaling through 0,
     * 1 and 2. Toggles pass their boolean straight through. Rows appear in the order they are
     * added.
     */
    @Override
    protected void func_231160_c_()
    {
        // Rows are 25 pixels tall; with field_230709_l_ = 240 the list spans 24 to 208.
        // requireNonNull throws before any option is built if field_230706_i_ is null.
        optionsRowList = new OptionsRowList(Objects.requireNonNull(this.field_230706_i_), this.field_230708_k_, this.field_230709_l_, OPTIONS_LIST_TOP_HEIGHT, this.field_230709_l_ - OPTIONS_LIST_BOTTOM_OFFSET, OPTIONS_LIST_ITEM_HEIGHT);

        // Food Cooldown
        optionsRowList.func_214333_a(new SliderPercentageOption("zarrowsandstuff.configGui.foodcooldown.title",0,1200, 1,
                (unused) -> (double) CMI.foodCooldown(),
                (unused, newValue) -> CMI.changeFoodCooldown(newValue.intValue()),
                (gameSettings, option) -> new StringTextComponent(I18n.func_135052_a("zarrowsandstuff.configGui.foodcooldown.title") + ": " + (int) option.func_216729_a(gameSettings))));

        // Fire arrow damage over time
        optionsRowList.func_214333_a(new BooleanOption("zarrowsandstuff.configGui.allowfirearrowdot.title", (unused) -> CMI.allowFireArrowDOT(), (unused, newValue) -> CMI.changeAllowFireArrowDOT(newValue)));

        // Damage scaling
        optionsRowList.func_214333_a(new SliderPercentageOption("zarrowsandstuff.configGui.damagescaling.title", 0, 2, 1,
                (unused) -> (double) CMI.damageScaling(),
                (unused, newValue) -> CMI.changeDamagescaling(newValue.intValue()),
                (gameSettings, option) -> new StringTextComponent(I18n.func_135052_a("zarrowsandstuff.configGui.damagescaling.title") + ": " + (int) option.func_216729_a(gameSettings))));

        // Configures whether or not blazes are oneshottable
        optionsRowList.func_214333_a(new BooleanOption("zarrowsandstuff.configGui.oneshotblazes.title", (unused) -> CMI.oneshotblazes(), (unused, newValue) -> CMI.changeOneshotblazes(newValue)));

        // Adds option list to the screen
        this.field_230705_e_.add(optionsRowList);

        // More Info button: link to Combat Settings wiki page
        this.func_230480_a_(new Button((this.field_230708_k_ - 4) / 2 - BOTTOM_BUTTON_WIDTH, this.field_230709_l_ - BOTTOM_BUTTON_HEIGHT_OFFSET, BOTTOM_BUTTON_WIDTH, 20, new TranslationTextComponent("zarrowsandstuff.configGui.moreinfo.title"), (button) -> {
            // More Info and Back split the bottom row around the centre. With field_230708_k_ =
            // 400, More Info starts at (400 - 4) / 2 - 150 = 48 and ends at 198, and Back starts
            // at (400 + 4) / 2 = 202, leaving a 4-pixel gap.
            Util.func_110647_a().func_195640_a(MORE_INFO_URL);
        }));

        // Back button: returns to previous screen
        this.func_230480_a_(new Button((this.field_230708_k_ + 4) / 2, this.field_230709_l_ - BOTTOM_BUTTON_HEIGHT_OFFSET, BOTTOM_BUTTON_WIDTH, 20, new TranslationTextComponent("gui.back"), (button) -> {
            // The target is read from the public parentScreen field at click time, so reassigning
            // that field changes where Back leads.
            Objects.requireNonNull(this.field_230706_i_).func_147108_a(this.parentScreen);
        }));
    }

    @Override
    public void func_230430_a_(@Nonnull MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Background first, then the list, then the title string centred at TITLE_HEIGHT; super
        // runs last so the buttons paint on top.
        this.func_230446_a_(matrixStack);
        // optionsRowList stays null until the setup method has run, so this call depends on it.
        this.optionsRowList.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        func_238471_a_(matrixStack, this.field_230712_o_, this.field_230704_d_.getString(), this.field_230708_k_ / 2, TITLE_HEIGHT, 0xFFFFFF);

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231164_f_()
    {
        // The option setters only call into the manager; saving the settings happens here.
        CMI.save();
    }
}
