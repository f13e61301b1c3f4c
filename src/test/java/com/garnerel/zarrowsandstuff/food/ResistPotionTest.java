/*
 * Exercises the cold and heat resist potions end to end: their brewing recipes as the brewing
 * registry resolves them, the effect and cooldown that finishing a drink gives, and the refusal to
 * start drinking while that potion's cooldown runs and the config switch is on. Potions are built
 * as potion item stacks tagged with a Potion, and startDrinking reports whether the use began. The
 * config test saves the global cooldown switch first and restores it in finally, so other tests
 * see it unchanged.
 */
package com.garnerel.zarrowsandstuff.food;

import static org.junit.jupiter.api.Assertions.*;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.capabilityzarrows.IPlayerDataCapability;
import com.garnerel.zarrowsandstuff.capabilityzarrows.PlayerDataCapabilityProvider;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.PotionInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 5: brewing the resist potions, drinking them, and their cooldowns (ZMealEffectsHandlerCore). */
class ResistPotionTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    /**
     * JUnit's default lifecycle makes a new instance for each test method, so each test gets its
     * own world.
     */
    private final ServerWorld world = new ServerWorld();

    private PlayerEntity join() {
        PlayerEntity p = TestHost.player(world, new BlockPos(0, 64, 0), 0);
        p.func_189654_d(true);
        world.func_217376_c(p);
        return p;
    }

    private static ItemStack potion(Potion potion) {
        return PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), potion);
    }

    private static Potion brew(Potion input, net.minecraft.util.IItemProvider ingredient) {
        ItemStack out = BrewingRecipeRegistry.getOutput(potion(input), new ItemStack(ingredient));
        // An empty output stack means no recipe matched; it is returned as null so the tests can
        // assertNull on rejected ingredients.
        return out.func_190926_b() ? null : PotionUtils.func_185191_c(out);
    }

    /** Puts the potion in hand and starts drinking it; true when the host let the drinking start. */
    private static boolean startDrinking(PlayerEntity p, Potion potion) {
        p.func_184611_a(Hand.MAIN_HAND, potion(potion));
        p.func_184598_c(Hand.MAIN_HAND);
        return p.func_184587_cr();
    }

    @Test
    void theBrewingRecipesGiveTheResistPotions() {
        Potion cold = PotionInit.COLD_RESIST.get(), heat = PotionInit.HEAT_RESIST.get();
        assertSame(cold, brew(Potions.field_185233_e, ItemInit.SPICY_PEPPER.get()));
        assertSame(heat, brew(Potions.field_185233_e, ItemInit.HYDROMELON_FRUIT.get()));
        assertSame(cold, brew(cold, Items.field_151114_aO));
        assertSame(heat, brew(heat, Items.field_151114_aO), "glowstone keeps a heat resist potion heat resist");
        assertNull(brew(heat, ItemInit.SPICY_PEPPER.get()), "only an awkward potion takes the pepper");
    }

    @Test
    void drinkingAResistPotionSwapsTheResistAndStartsItsCooldown() {
        PlayerEntity p = join();
        IPlayerDataCapability d = p.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).orElseThrow(AssertionError::new);
        // Starting with 1000 ticks of heat resist lets the test see that drinking cold resist
        // removes the opposite effect.
        p.func_195064_c(new EffectInstance(EffectInit.HEAT_RESIST_EFFECT.get(), 1000));
        assertTrue(startDrinking(p, PotionInit.COLD_RESIST.get()));
        // Ticks until the use ends, at most 40 times, so a drink that never finishes fails at the
        // next assertion instead of looping forever.
        for (int i = 0; i < 40 && p.func_184587_cr(); i++) world.func_72835_b(() -> true);
        assertFalse(p.func_184587_cr());
        assertEquals(9000, p.func_70660_b(EffectInit.COLD_RESIST_EFFECT.get()).func_76459_b());
        assertFalse(p.func_70644_a(EffectInit.HEAT_RESIST_EFFECT.get()), "the opposite resist is removed");
        // The cooldown starts at 9000, the same length as the cold resist effect, and drops by one
        // per tick.
        assertEquals(8999, d.getColdResistCooldown(), "9000, less the END phase of the finishing tick");
        assertEquals(0, d.getHeatResistCooldown());
        assertSame(Items.field_151069_bo, p.func_184586_b(Hand.MAIN_HAND).func_77973_b());
    }

    @Test
    void aResistPotionIsRefusedDuringItsOwnCooldownOnlyWhileTheConfigSaysSoUntilItRunsOut() {
        ZConfigManager config = ZConfigManager.getInstance();
        // The switch is a global setting shared across tests, so its value is saved here and
        // written back in finally even when an assertion fails.
        boolean switchOn = config.resistPotioncooldown();
        try {
            config.changeresistpotioncooldown(true);
            PlayerEntity p = join();
            // 50 ticks of cold cooldown are left and the heat cooldown stays at 0, so only the
            // cold potion should be blocked.
            p.getCapability(PlayerDataCapabilityProvider.ZPLAYERDATA).ifPresent(d -> d.setColdResistCooldown(50));
            assertFalse(startDrinking(p, PotionInit.COLD_RESIST.get()));
            assertTrue(startDrinking(p, PotionInit.HEAT_RESIST.get()), "the heat resist cooldown is a separate one");
            p.func_184597_cx();
            config.changeresistpotioncooldown(false);
            // With the switch off, the same 50 ticks of cooldown no longer block the cold potion.
            assertTrue(startDrinking(p, PotionInit.COLD_RESIST.get()));
            p.func_184597_cx();
            config.changeresistpotioncooldown(true);
            // With one step per tick, 50 ticks take the cooldown from 50 to 0, so turning the
            // switch back on no longer blocks the drink.
            for (int i = 0; i < 50; i++) world.func_72835_b(() -> true);
            assertTrue(startDrinking(p, PotionInit.COLD_RESIST.get()), "drunk again once the cooldown has run out");
        } finally {
            config.changeresistpotioncooldown(switchOn);
        }
    }
}
