/*
 * Runs the mod's foods in a server world built by the test. A player is spawned and handed a
 * stack, starts using it, and the world is ticked until the use ends. Health, hunger, stamina,
 * effects and the per-player cooldowns in the player data capability are then checked. join, eat
 * and finish make up this shared path, data fetches the capability, and food reads a FoodInit
 * field by name so CSV rows can name foods as text. Config values a test changes are saved first
 * and put back in finally, since later tests read the same config instance.
 */
package com.garnerel.zarrowsandstuff.food;

import static org.junit.jupiter.api.Assertions.*;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.capabilityzarrows.IPlayerDataCapability;
import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.FoodInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Jobs 2-4: the foods, the meal handlers' shared pattern and own effects, the food cooldown. */
class FoodTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own world
     * and players from one test never tick in another.
     */
    private final ServerWorld world = new ServerWorld();

    private PlayerEntity join() {
        PlayerEntity p = TestHost.player(world, new BlockPos(0, 64, 0), 0);
        p.func_189654_d(true);
        // Adding the player to the world makes world ticks run its player tick, which is what
        // counts the cooldowns down.
        world.func_217376_c(p);
        return p;
    }

    private static IPlayerDataCapability data(PlayerEntity p) {
        // A player without the capability fails the test instead of falling back to defaults.
        return p.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).orElseThrow(() -> new AssertionError("no player data"));
    }

    /** The host's eating: the use starts (as a right-click's does), then world ticks until it finishes. */
    private void eat(PlayerEntity p, ItemStack stack) {
        p.func_184611_a(Hand.MAIN_HAND, stack);
        p.func_184598_c(Hand.MAIN_HAND);
        finish(p);
    }

    /** World ticks until the player's item use finishes; returns the ticks it took. */
    private int finish(PlayerEntity p) {
        int ticks = 0;
        // The cap of 100 ticks keeps a use that never ends from hanging the test; callers compare
        // the returned count, so a stuck use shows up as a wrong number.
        while (p.func_184587_cr() && ticks < 100) {
            world.func_72835_b(() -> true);
            ticks++;
        }
        return ticks;
    }

    private static Item food(String name) throws ReflectiveOperationException {
        // Reads the public static field of that name on FoodInit and unwraps its registry object;
        // a wrong name throws NoSuchFieldException.
        return (Item) ((RegistryObject<?>) FoodInit.class.getField(name).get(null)).get();
    }

    @Test
    void everyFoodIsEatenByRightClickInItsUseTimeAndStacksAsConfigured() {
        int stackSize = ZConfigManager.getInstance().modFoodStackSize.get();
        // The test config file sets 5, so every food's maximum stack must be 5.
        assertEquals(5, stackSize, "the value in the test config file");
        for (RegistryObject<Item> entry : FoodInit.FOODS.getEntries()) {
            Item item = entry.get();
            String name = entry.getId().toString();
            // Two items, so eating one must leave a stack of exactly one.
            ItemStack stack = new ItemStack(item, 2);
            assertEquals(stackSize, item.func_77639_j(), name);
            assertEquals(UseAction.EAT, item.func_77661_b(stack), name);
            // Only foods with their own item class must add tooltip lines; plain Item foods are
            // skipped.
            if (item.getClass() != Item.class) {
                List<ITextComponent> tooltip = new ArrayList<>();
                item.func_77624_a(stack, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
                assertFalse(tooltip.isEmpty(), name + " has a tooltip");
            }
            PlayerEntity p = join();
            // Set to 10 here and checked after the meal against 10 plus a number read from the
            // item, so the meal must add exactly that much.
            p.func_71024_bL().func_75114_a(10);
            p.func_184611_a(Hand.MAIN_HAND, stack);
            // Used as a right-click would use it, which must start an item use rather than finish
            // at once.
            stack.func_77957_a(world, p, Hand.MAIN_HAND);
            assertTrue(p.func_184587_cr(), name + " is being eaten");
            // The ticks taken must equal the item's use time.
            assertEquals(item.func_77626_a(stack), finish(p), name);
            assertEquals(1, stack.func_190916_E(), name);
            assertEquals(10 + item.func_219967_s().func_221466_a(), p.func_71024_bL().func_75116_a(), name);
            // Each food gets a fresh player, and this one is taken out of the world.
            p.func_70106_y();
        }
    }

    @Test
    void aMealAppliesOnlyWhileTheFoodCooldownIsZeroAndStartsIt() throws Exception {
        ZConfigManager config = ZConfigManager.getInstance();
        // Both values are kept so finally can put them back for later tests.
        int cooldown = config.foodCooldown();
        boolean healing = config.allowfoodhealing();
        try {
            config.changeFoodCooldown(100);
            config.changeallowFoodHealing(true);
            PlayerEntity p = join();
            IPlayerDataCapability d = data(p);
            // From 10 health one MEAT_SKEWER must reach 14, with a food cooldown of 100
            // configured.
            p.func_70606_j(10);
            eat(p, new ItemStack(food("MEAT_SKEWER")));
            assertEquals(14f, p.func_110143_aJ());
            // set to 100 when the meal is finished; the END phase of that player tick counts one off
            assertEquals(99, d.getFoodCooldown());

            // The second meal starts while the cooldown runs; eating takes ticks, so the cooldown
            // is above 0 but below 99 if it was not restarted.
            eat(p, new ItemStack(food("MEAT_SKEWER")));
            assertEquals(14f, p.func_110143_aJ(), "no heal while the cooldown runs");
            assertTrue(d.getFoodCooldown() > 0 && d.getFoodCooldown() < 99, "the cooldown is not restarted");

            config.changeallowFoodHealing(false);
            // Clearing the cooldown isolates the healing switch: the meal must not heal, but must
            // still start the cooldown.
            d.setFoodCooldown(0);
            eat(p, new ItemStack(food("MEAT_SKEWER")));
            assertEquals(14f, p.func_110143_aJ(), "no heal when food healing is off");
            assertEquals(99, d.getFoodCooldown(), "the cooldown starts all the same");
        } finally {
            config.changeFoodCooldown(cooldown);
            config.changeallowFoodHealing(healing);
        }
    }

    /** One food per handler, eaten at 4 health and 5 stamina while holding both resists for 1000 ticks. */
    @ParameterizedTest(name = "{0}")
    @CsvSource({
            "ZMealEffectsRoastedFruit,       ROASTED_HYDROMELON,         6,  5,     ",
            "ZMealEffectsSauteedPeppers,     SAUTEED_PEPPERS,            6,  5,     cold 3000",
            "ZMealEffectsSpicySteak,         SPICY_PEPPER_STEAK,         10, 5,     cold 3600",
            "ZMealEffectsChillyMeatSkewers,  CHILLY_MEAT_SKEWER1,        10, 5,     heat 3600",
            "ZMealEffectsMeatSkewers,        MEAT_SKEWER,                8,  5,     ",
            "ZMealEffectsSpicyMeatSkewers,   SPICY_MEAT_SKEWER,          14, 5,     cold 4200",
            "ZMealEffectsGlazedMushrooms,    GLAZED_MUSHROOMS1,          14, 10.32, ",
            "ZMealEffectsRoastedMushrooms,   TOASTY_STAMELLA_SHROOM,     6,  5,     ",
            "ZMealEffectsMushroomSkewers,    ENERGIZING_MUSHROOM_SKEWER, 6,  6.33,  ",
            "ZMealEffectsHoneyItems,         HONEY_CANDY1,               8,  7.66,  ",
            "ZMealEffectsHoneyedApples,      HONEYED_APPLE1,             16, 7.66,  ",
            "ZMealEffectsHoneyedFruit,       HONEYED_FRUITS1,            14, 5,     ",
            "ZMealEffectsCake,               FRUITCAKE1,                 18, 5,     heat 7000",
            "ZMealEffectsCrepes,             PLAIN_CREPE,                14, 5,     ",
            "ZMealEffectsModifierCrepes,     HONEY_CREPE,                20, 11.65, ",
    })
    void eachMealHandlerGivesItsOwnEffect(String handler, String food, float health, float stamina, String resist) throws Exception {
        // The handler column only names the run; the food is fetched by field name, and health and
        // stamina are the expected values after eating from 4 and 5. An empty resist column
        // arrives as null; otherwise it holds the resist kind and its duration, e.g. cold 3000.
        ZConfigManager config = ZConfigManager.getInstance();
        boolean healing = config.allowfoodhealing();
        try {
            config.changeallowFoodHealing(true);
            PlayerEntity p = join();
            IPlayerDataCapability d = data(p);
            Effect cold = EffectInit.COLD_RESIST_EFFECT.get(), heat = EffectInit.HEAT_RESIST_EFFECT.get();
            p.func_195064_c(new EffectInstance(cold, 1000));
            p.func_195064_c(new EffectInstance(heat, 1000));
            p.func_70606_j(4);
            d.setStamina(5);
            eat(p, new ItemStack(food(food)));
            assertEquals(health, p.func_110143_aJ(), "health");
            assertEquals(stamina, d.getStamina(), 0.001, "stamina");
            assertTrue(d.getFoodCooldown() > 0, "the food cooldown started");
            // A meal without a resist must leave both starting resists in place.
            if (resist == null) {
                assertTrue(p.func_70644_a(cold) && p.func_70644_a(heat), "the resists are left alone");
                return;
            }
            Effect given = resist.startsWith("cold") ? cold : heat, opposite = given == cold ? heat : cold;
            // substring(5) skips the four-letter kind and its space, so cold 3000 gives 3000; cold
            // and heat both have four letters.
            int duration = Integer.parseInt(resist.substring(5));
            assertEquals(duration, p.func_70660_b(given).func_76459_b());
            // Giving one resist strips the other, even though both were active for 1000 ticks.
            assertFalse(p.func_70644_a(opposite), "the opposite resist is removed");
            // the END phase of the player tick that finished the meal counts one off the cooldown
            assertEquals(duration - 1, given == cold ? d.getColdResistCooldown() : d.getHeatResistCooldown());
        } finally {
            config.changeallowFoodHealing(healing);
        }
    }

    @Test
    void aResistMealStartsTheCooldownOfTheResistItGives() {
        Effect cold = EffectInit.COLD_RESIST_EFFECT.get(), heat = EffectInit.HEAT_RESIST_EFFECT.get();
        for (RegistryObject<Item> entry : FoodInit.FOODS.getEntries()) {
            PlayerEntity p = join();
            IPlayerDataCapability d = data(p);
            eat(p, new ItemStack(entry.get()));
            EffectInstance c = p.func_70660_b(cold), h = p.func_70660_b(heat);
            String name = entry.getId().toString();
            // For every food, each resist cooldown must be one less than the matching effect's
            // remaining duration, or 0 if the food gave no such effect.
            assertEquals(c == null ? 0 : c.func_76459_b() - 1, d.getColdResistCooldown(), name + ": cold resist cooldown");
            assertEquals(h == null ? 0 : h.func_76459_b() - 1, d.getHeatResistCooldown(), name + ": heat resist cooldown");
            p.func_70106_y();
        }
    }

    @Test
    void eachPlayerTickCountsTheFoodAndResistCooldownsDownByOneToZero() {
        PlayerEntity p = join();
        IPlayerDataCapability d = data(p);
        // Food and cold start at 5 and heat at 3, so after four ticks the first two read 1 while
        // heat has hit 0 and stayed there.
        d.setFoodCooldown(5);
        d.setColdResistCooldown(5);
        d.setHeatResistCooldown(3);
        for (int i = 0; i < 4; i++) world.func_72835_b(() -> true);
        assertEquals(1, d.getFoodCooldown());
        assertEquals(1, d.getColdResistCooldown());
        assertEquals(0, d.getHeatResistCooldown(), "never below 0");
        // The fifth tick brings both values that started at 5 down to 0.
        world.func_72835_b(() -> true);
        assertEquals(0, d.getFoodCooldown(), "a cooldown of 5 lasts 5 ticks");
        assertEquals(0, d.getColdResistCooldown());
        // A negative value must be set to 0 by the next tick rather than counted further down.
        d.setFoodCooldown(-3);
        world.func_72835_b(() -> true);
        assertEquals(0, d.getFoodCooldown(), "a negative cooldown is set back to 0");
    }
}
