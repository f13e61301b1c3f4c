/*
 * Holds every setting of the mod in one Forge config spec bound to a common TOML file, with a
 * getter and a setter for each value. The first getInstance call builds the spec, loads the file
 * and registers it with Forge, so later callers share one set of values. Getters read the current
 * value each time. Setters change it only in memory until save() writes the file. Because the
 * constructor loads the file itself, code that needs a value at startup, such as the food stack
 * size, can read it as soon as the instance exists.
 */
package com.garnerel.zarrowsandstuff.util.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The mod's settings, one common TOML file. The config screens change the values and call save()
 * when they close, so the changes outlive a restart.
 */
public class ZConfigManager {
    /**
     * Created on the first getInstance call and reused afterwards; nothing resets it.
     */
    private static ZConfigManager instance;

    /**
     * Built once in the constructor; every value below is defined on it and reads from the file it
     * is bound to.
     */
    private final ForgeConfigSpec spec;
    /**
     * Read by the food items when they are built; the vanilla-like screen's slider runs 1 to 16.
     */
    public final ForgeConfigSpec.IntValue modFoodStackSize;
    /**
     * Unlike modFoodStackSize, these four are private and reached only through the accessor pairs
     * below.
     */
    private final ForgeConfigSpec.IntValue foodCooldown, damageScaling, staminaPos, armorSetCount;
    private final ForgeConfigSpec.BooleanValue fireArrowDOT, oneshotBlazes, alwaysShowStamina, selfShockImmunity,
            experimental, modPlants, undergroundOres, renewableOres, resistPotionCooldown, foodHealing,
            optionalTrades, frostedIce;

    private ZConfigManager() {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        // Ticks between meal effects (the combat screen's slider runs 0 to 1200).
        foodCooldown = b.defineInRange("foodCooldown", 600, 0, 1200);
        // 0 full damage, 1 halved, 2 quartered.
        damageScaling = b.defineInRange("damageScaling", 0, 0, 2);
        // Allowed values are 1 to 3, default 1; armorSetCount on the next line allows only 3 or 4.
        staminaPos = b.defineInRange("staminaMeterPosition", 1, 1, 3);
        armorSetCount = b.defineInRange("armorSetCount", 4, 3, 4);
        modFoodStackSize = b.defineInRange("modFoodStackSize", 16, 1, 16);
        fireArrowDOT = b.define("allowFireArrowDOT", true);
        oneshotBlazes = b.define("oneshotBlazes", true);
        alwaysShowStamina = b.define("alwaysShowStamina", false);
        selfShockImmunity = b.define("selfShockArrowImmunity", true);
        experimental = b.define("experimentalFeatures", false);
        modPlants = b.define("generateModPlants", true);
        undergroundOres = b.define("undergroundOreDeposits", true);
        renewableOres = b.define("renewableOreDeposits", true);
        resistPotionCooldown = b.define("resistPotionCooldown", true);
        foodHealing = b.define("allowFoodHealing", true);
        optionalTrades = b.define("addOptionalTrades", true);
        frostedIce = b.define("iceArrowsFrostedIce", true);
        // Every define call has to come before build, since the built spec holds only the values
        // defined so far.
        spec = b.build();
        // Read now, before the registry events build the food items with modFoodStackSize.
        CommentedFileConfig file = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve("zarrowsandstuff-common.toml")).sync().build();
        // Loading before setConfig means the getters see the file's values as soon as the
        // constructor returns; registering afterwards hands the same file name to Forge as a
        // common config.
        file.load();
        spec.setConfig(file);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, spec, "zarrowsandstuff-common.toml");
    }

    /**
     * Lazy: whichever class asks first pays for building the spec and reading the file.
     */
    public static ZConfigManager getInstance() {
        if (instance == null) {
            instance = new ZConfigManager();
        }
        return instance;
    }

    /**
     * Writes the current values to the config file.
     */
    public void save() {
        // Writes through the file the spec was bound to in the constructor, so it covers every
        // value, including any changed by setters since the last save.
        spec.save();
    }

    /**
     * Each pair reads or replaces the live value. A setter does not touch the file, so a change is
     * lost on restart unless save() follows. Ranges are the ones given to defineInRange above,
     * e.g. damageScaling 0 to 2.
     */
    public int foodCooldown() { return foodCooldown.get(); }
    public void changeFoodCooldown(int v) { foodCooldown.set(v); }
    public int damageScaling() { return damageScaling.get(); }
    public void changeDamagescaling(int v) { damageScaling.set(v); }
    public int staminameterposition() { return staminaPos.get(); }
    public void changeStaminaMeterPosition(int v) { staminaPos.set(v); }
    public int armorSetCount() { return armorSetCount.get(); }
    public void changeArmorSetCount(int v) { armorSetCount.set(v); }
    public int modfoodstacksize() { return modFoodStackSize.get(); }
    public void changeModFoodStackSize(int v) { modFoodStackSize.set(v); }

    public boolean allowFireArrowDOT() { return fireArrowDOT.get(); }
    public void changeAllowFireArrowDOT(boolean v) { fireArrowDOT.set(v); }
    public boolean oneshotblazes() { return oneshotBlazes.get(); }
    public void changeOneshotblazes(boolean v) { oneshotBlazes.set(v); }
    public boolean alwaysshowStamina() { return alwaysShowStamina.get(); }
    /**
     * Setter for alwaysShowStamina, even though it lacks the change prefix the other setters use.
     */
    public void showStamina(boolean v) { alwaysShowStamina.set(v); }
    public boolean selfShockArrowImmunity() { return selfShockImmunity.get(); }
    public void changeSelfShockArrowImmunity(boolean v) { selfShockImmunity.set(v); }
    public boolean experimentalFeatures() { return experimental.get(); }
    public void changeExperimentalFeatures(boolean v) { experimental.set(v); }
    public boolean generatemodplants() { return modPlants.get(); }
    public void changeGeneratemodplants(boolean v) { modPlants.set(v); }
    public boolean undergroundOreDeposits() { return undergroundOres.get(); }
    public void changeUndergroundOreDeposits(boolean v) { undergroundOres.set(v); }
    public boolean renewableOreDeposits() { return renewableOres.get(); }
    public void changeRenewableOreDeposits(boolean v) { renewableOres.set(v); }
    public boolean resistPotioncooldown() { return resistPotionCooldown.get(); }
    public void changeresistpotioncooldown(boolean v) { resistPotionCooldown.set(v); }
    public boolean allowfoodhealing() { return foodHealing.get(); }
    public void changeallowFoodHealing(boolean v) { foodHealing.set(v); }
    public boolean addoptionaltrades() { return optionalTrades.get(); }
    public void changeAddOptionalTrades(boolean v) { optionalTrades.set(v); }
    public boolean icearrowsfrostedice() { return frostedIce.get(); }
    public void changeIceArrowsFrostedIce(boolean v) { frostedIce.set(v); }
}
