/*
 * Drives the mod's config screens through the live client: opening them from the mod list,
 * pressing buttons by label, clicking toggles and sliders, then checking the live values, the
 * written TOML file and a reload. keep and restore bracket each test, snapshotting the open screen
 * and the config file's bytes and putting both back, so values one test saves do not leak into the
 * next. find locates a widget by its label, including rows nested inside an options list. press
 * clicks it through the screen's own click handling, so the screen's routing to its children is
 * exercised as well. Widgets are matched by label strings built from K plus a suffix, or from keys
 * such as gui.back.
 */
package com.garnerel.zarrowsandstuff.client;

import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.util.config.ZConfigHomeScreen;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import com.garnerel.zarrowsandstuff.util.config.subscreens.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.list.OptionsRowList;
import net.minecraft.util.Util;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.gui.screen.ModListScreen;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The config screens as the player reaches them: the mod list's config button, the screens' buttons and option rows. */
class ConfigScreensTest {
    /**
     * Prefix shared by the mod's screen labels; a row or button label is K, then a name, then
     * .title.
     */
    private static final String K = "zarrowsandstuff.configGui.";
    private final Minecraft mc = Minecraft.getInstance();
    /**
     * prevScreen, config, file and savedFile are filled by keep before each test and used by
     * restore after it.
     */
    private Screen prevScreen;
    private ModConfig config;
    private Path file;
    private byte[] savedFile;

    @BeforeAll
    static void load() { TestHost.load(); }

    @BeforeEach
    void keep() throws Exception {
        prevScreen = mc.field_71462_r;
        // The mod's own ModConfig; orElseThrow fails the setup if the mod registered none.
        config = ModLoadingContext.get().getConfigs().stream().filter(c -> c.getModId().equals("zarrowsandstuff")).findFirst().orElseThrow();
        // The file sits in the directory named by the host.configDir system property.
        file = Paths.get(System.getProperty("host.configDir")).resolve(config.getFileName());
        // Saving first makes the file match the current values, so the bytes captured next are
        // what restore writes back.
        ZConfigManager.getInstance().save();
        savedFile = Files.readAllBytes(file);
    }

    @AfterEach
    void restore() throws Exception {
        mc.field_71462_r = prevScreen;
        // The bytes are written back before load, since load reads the file; reversing the two
        // would reload the test's changes.
        Files.write(file, savedFile);
        config.load();
    }

    /** The widget whose label is {@code label} (a button) or starts with {@code label + ": "} (an option row). */
    private static Widget find(Screen screen, String label) {
        // Starts with the screen's direct children; an options list holds its widgets one level
        // deeper, in each row's widget list, so those are added too.
        List<IGuiEventListener> all = new ArrayList<>(screen.func_231039_at__());
        for (IGuiEventListener l : screen.func_231039_at__())
            if (l instanceof OptionsRowList list) list.func_231039_at__().forEach(r -> all.addAll(r.field_214386_a));
        for (IGuiEventListener l : all)
            if (l instanceof Widget w && (w.func_230458_i_().getString().equals(label) || w.func_230458_i_().getString().startsWith(label + ": ")))
                return w;
        // fail always throws; the return is only there for the method's declared type.
        return fail("no widget " + label + " on " + screen.getClass().getSimpleName());
    }

    /** Clicks dx pixels into the widget's left edge, through the screen as the mouse does. */
    private void press(String label, int dx) {
        Widget w = find(mc.field_71462_r, label);
        // The y is one pixel below the widget's top; the screen must answer true, so a click that
        // hits nothing fails with the label as message.
        assertTrue(mc.field_71462_r.func_231044_a_(w.field_230690_l_ + dx, w.field_230691_m_ + 1, 0), label);
    }

    /**
     * One pixel in from the left edge, enough for plain buttons.
     */
    private void press(String label) { press(label, 1); }

    @Test
    void modListConfigButtonOpensHomeWhoseButtonsOpenEachScreenAndBackLeadsHome() {
        // Starts from a mod list over a main menu, the way a player reaches it.
        mc.func_147108_a(new ModListScreen(new MainMenuScreen(false)));
        // Selects the mod's entry, which the config button then acts on.
        press("zarrowsandstuff");
        press("fml.menu.mods.config");
        assertInstanceOf(ZConfigHomeScreen.class, mc.field_71462_r);
        // Insertion order fixes the sequence of buttons pressed, so a failure always shows at the
        // same step.
        Map<String, Class<?>> subs = new LinkedHashMap<>();
        subs.put(K + "general.title", ZConfigGeneralScreen.class);
        subs.put(K + "vanillalike.title", ZConfigVanillaLikeScreen.class);
        subs.put(K + "combat.title", ZConfigCombatScreen.class);
        subs.put(K + "worldgen.title", ZConfigGenerationScreen.class);
        subs.put(K + "temperatureoptions.title", ZConfigTemperatureScreen.class);
        // Each round trip must end back on the home screen, because the next button is looked up
        // there.
        subs.forEach((button, screen) -> {
            press(button);
            assertInstanceOf(screen, mc.field_71462_r, button);
            press("gui.back");
            assertInstanceOf(ZConfigHomeScreen.class, mc.field_71462_r);
        });
        // The home screen's back button builds a mod list over the main menu.
        press(K + "back.title");
        assertInstanceOf(ModListScreen.class, mc.field_71462_r);
        // The mod list's done button must return to the main menu it was built over.
        press("gui.done");
        assertInstanceOf(MainMenuScreen.class, mc.field_71462_r);
    }

    /**
     * One option row: its label name, a reader for its live value, its key in the TOML file, and
     * for sliders the two ends of its range.
     */
    private record Row(String label, Supplier<Object> value, String key, int min, int max) {}

    /**
     * Toggles have no range, so min and max are left at 0.
     */
    private static Row bool(String label, Supplier<Object> value, String key) { return new Row(label, value, key, 0, 0); }

    @Test
    void eachOptionRowChangesItsValueAndClosingTheScreenSavesItForTheNextLoad() throws Exception {
        ZConfigManager c = ZConfigManager.getInstance();
        Map<Function<Screen, Screen>, List<Row>> screens = new LinkedHashMap<>();
        screens.put(ZConfigGeneralScreen::new, List.of(bool("alwaysshowstamina", c::alwaysshowStamina, "alwaysShowStamina"),
                new Row("staminapos", c::staminameterposition, "staminaMeterPosition", 1, 3),
                bool("selfshock", c::selfShockArrowImmunity, "selfShockArrowImmunity"),
                bool("experimental", c::experimentalFeatures, "experimentalFeatures")));
        screens.put(ZConfigVanillaLikeScreen::new, List.of(new Row("armorsetcount", c::armorSetCount, "armorSetCount", 3, 4),
                bool("resistpotioncooldown", c::resistPotioncooldown, "resistPotionCooldown"),
                bool("allowfoodhealing", c::allowfoodhealing, "allowFoodHealing"),
                new Row("modfoodstacksize", c::modfoodstacksize, "modFoodStackSize", 1, 16),
                bool("addoptionaltrades", c::addoptionaltrades, "addOptionalTrades"),
                bool("icearrowsusefrostedice", c::icearrowsfrostedice, "iceArrowsFrostedIce")));
        screens.put(ZConfigCombatScreen::new, List.of(new Row("foodcooldown", c::foodCooldown, "foodCooldown", 0, 1200),
                bool("allowfirearrowdot", c::allowFireArrowDOT, "allowFireArrowDOT"),
                new Row("damagescaling", c::damageScaling, "damageScaling", 0, 2),
                bool("oneshotblazes", c::oneshotblazes, "oneshotBlazes")));
        screens.put(ZConfigGenerationScreen::new, List.of(bool("generatemodplants", c::generatemodplants, "generateModPlants"),
                bool("undergroundore", c::undergroundOreDeposits, "undergroundOreDeposits"),
                bool("renewableore", c::renewableOreDeposits, "renewableOreDeposits")));
        // Both settings here also sit on earlier screens and were already flipped there in this
        // loop, so this screen flips them again; the checks hold either way because the target
        // follows the value read just before.
        screens.put(ZConfigTemperatureScreen::new, List.of(bool("resistpotioncooldown", c::resistPotioncooldown, "resistPotionCooldown"),
                new Row("foodcooldown", c::foodCooldown, "foodCooldown", 0, 1200)));
        screens.forEach((make, rows) -> {
            // Each screen is built with a null parent and opened directly.
            mc.func_147108_a(make.apply(null));
            Map<Row, Object> expected = new LinkedHashMap<>();
            for (Row r : rows) {
                Object before = r.value().get();
                boolean isBool = before instanceof Boolean;
                // A slider is clicked at the end away from its value: its left edge gives min, its right edge max.
                boolean toMin = !isBool && (Integer) before == r.max();
                press(K + r.label() + ".title", toMin ? 1 : 309);
                // A toggle is pressed once and must flip.
                Object after = isBool ? (Object) !(Boolean) before : (Object) (toMin ? r.min() : r.max());
                assertEquals(after, r.value().get(), r.label());
                // Toggles show ON or OFF after the label, and sliders show the number.
                String shown = isBool ? ((Boolean) after ? "ON" : "OFF") : after.toString();
                assertEquals(K + r.label() + ".title: " + shown, find(mc.field_71462_r, K + r.label() + ".title").func_230458_i_().getString());
                expected.put(r, after);
            }
            // The test expects closing the screen to write the file; the values are then read from
            // disk before any reload.
            mc.field_71462_r.func_231175_as__();
            // Parses the file with the TOML library itself, apart from the mod's config classes;
            // THROW_ERROR fails the test if the file is missing.
            Config toml = TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR);
            expected.forEach((r, v) -> assertEquals(v, toml.get(r.key()), r.key()));
            // Reloading must give the same values, showing the saved file alone carries them.
            config.load();
            expected.forEach((r, v) -> assertEquals(v, r.value().get(), "reloaded " + r.key()));
        });
    }

    @Test
    void moreInfoButtonsHandTheirPageToTheHost() {
        Map<Function<Screen, Screen>, String> pages = new LinkedHashMap<>();
        pages.put(ZConfigGeneralScreen::new, "https://wiki.example/zarrows/General-Config");
        pages.put(ZConfigVanillaLikeScreen::new, "https://docs.example/mod-wiki/Vanilla-Like");
        pages.put(ZConfigCombatScreen::new, "https://wiki.example/zarrows/Combat");
        pages.put(ZConfigGenerationScreen::new, "https://wiki.example/zarrows/World-Generation");
        pages.put(ZConfigTemperatureScreen::new, "https://wiki.example/zarrows/Temperature");
        // OPENED_URIS records each page the host is asked to open; its size before the loop is the
        // baseline every screen is checked against.
        int before = Util.OPENED_URIS.size();
        // The finally removes anything a failed assertion left past the baseline, so the list ends
        // at its starting size.
        try {
            pages.forEach((make, url) -> {
                mc.func_147108_a(make.apply(null));
                press(K + "moreinfo.title");
                // Each more-info button must add exactly one entry, the page paired with its
                // screen.
                assertEquals(url, Util.OPENED_URIS.get(Util.OPENED_URIS.size() - 1));
                assertEquals(before + 1, Util.OPENED_URIS.size());
                // Removing the new entry brings the list back to the baseline for the next screen.
                Util.OPENED_URIS.remove(before);
            });
        } finally {
            while (Util.OPENED_URIS.size() > before) Util.OPENED_URIS.remove(before);
        }
    }

    @Test
    void temperatureScreenIsLaidOutLikeItsSiblingsAndShowsTheResistValues() {
        ZConfigManager c = ZConfigManager.getInstance();
        // The combat screen is the sibling whose widget positions the temperature screen must
        // match.
        mc.func_147108_a(new ZConfigCombatScreen(null));
        Widget siblingInfo = find(mc.field_71462_r, K + "moreinfo.title"), siblingBack = find(mc.field_71462_r, "gui.back");
        Widget siblingFirstRow = find(mc.field_71462_r, K + "foodcooldown.title");
        // The test needs back on a screen built with a null parent to lead to the home screen,
        // where the temperature button is pressed next.
        press("gui.back");
        press(K + "temperatureoptions.title");
        Screen t = mc.field_71462_r;
        assertInstanceOf(ZConfigTemperatureScreen.class, t);
        Widget potion = find(t, K + "resistpotioncooldown.title"), info = find(t, K + "moreinfo.title"), back = find(t, "gui.back");
        // The rows must show the current config values when the screen opens.
        assertEquals(K + "resistpotioncooldown.title: " + (c.resistPotioncooldown() ? "ON" : "OFF"), potion.func_230458_i_().getString());
        assertEquals(K + "foodcooldown.title: " + c.foodCooldown(), find(t, K + "foodcooldown.title").func_230458_i_().getString());
        // Six coordinates compared as one list: the first row, the more-info button and the back
        // button must each sit at the same x and y as on the combat screen.
        assertEquals(List.of(siblingFirstRow.field_230690_l_, siblingFirstRow.field_230691_m_, siblingInfo.field_230690_l_, siblingInfo.field_230691_m_, siblingBack.field_230690_l_, siblingBack.field_230691_m_),
                List.of(potion.field_230690_l_, potion.field_230691_m_, info.field_230690_l_, info.field_230691_m_, back.field_230690_l_, back.field_230691_m_));
    }
}
