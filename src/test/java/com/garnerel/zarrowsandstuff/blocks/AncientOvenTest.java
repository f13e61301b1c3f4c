/*
 * Exercises the ancient oven's right-click crafting, which works only with Enter held and charges
 * experience levels. player puts an oven at a fixed position and gives a player chosen stacks and
 * levels. click sends one right-click down the same path a server or a client would use. Each test
 * then reads the outcome through count, lastMessage and the player's level field. The tests that
 * switch experimental features save that setting first and restore it in a finally block.
 */
package com.garnerel.zarrowsandstuff.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.InputMappings;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AncientOvenTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    /**
     * Every helper and test uses this one fixed position, so click's hit result always targets the
     * oven that player has just placed.
     */
    static final BlockPos OVEN = new BlockPos(0, 64, 0);

    /** A player beside an oven, the given stacks in slots 0, 1, 2... (slot 0 in hand), with the given levels. */
    static PlayerEntity player(int levels, Item... items) { return player(new ServerWorld(), levels, items); }

    static PlayerEntity player(World world, int levels, Item... items) {
        // The oven is placed before the player exists, so a test that passes its own world, such
        // as a ClientWorld, gets the same setup.
        world.func_175656_a(OVEN, SpecialBlocksInit.ANCIENT_OVEN.get().func_176223_P());
        PlayerEntity p = TestHost.player(world, OVEN.func_177968_d(), 0F);
        // Fills slots from 0 upwards; Items.field_151032_g gets a stack of 2 and every other item
        // a stack of 1, so the arrow counts in these tests start at 2.
        for (int i = 0; i < items.length; i++) p.field_71071_by.func_70299_a(i, new ItemStack(items[i], items[i] == Items.field_151032_g ? 2 : 1));
        p.field_71068_ca = levels;
        return p;
    }

    /** Right-clicks the oven as the server does (on the client's world, as the client does: the block's own use), with Enter held or not. */
    static void click(PlayerEntity p, boolean enter) {
        long window = Minecraft.func_71410_x().func_228018_at_().func_198092_i();
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(0.5, 65, 0.5), Direction.UP, OVEN, false);
        // Key code 257 is set to the requested state for the duration of the click; the finally
        // block always releases it, so a later click without Enter does not see it still held.
        InputMappings.setKeyDown(window, 257, enter);
        try {
            // On a client world the block's own use is called directly, with no interaction
            // manager, which mirrors how the client handles the click.
            if (p.field_70170_p.field_72995_K) {
                p.field_70170_p.func_180495_p(OVEN).func_227031_a_(p.field_70170_p, p, Hand.MAIN_HAND, hit);
                return;
            }
            // On a server world a fresh PlayerInteractionManager, with field_73090_b set to p,
            // handles the click using the item in the main hand.
            PlayerInteractionManager m = new PlayerInteractionManager((ServerWorld) p.field_70170_p);
            m.field_73090_b = p;
            m.func_219441_a(p, p.field_70170_p, p.func_184586_b(Hand.MAIN_HAND), Hand.MAIN_HAND, hit);
        } finally {
            InputMappings.setKeyDown(window, 257, false);
        }
    }

    static int count(PlayerEntity p, Item item) {
        return p.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    /**
     * Reads the most recent message; with no messages at all the index would be -1 and the list
     * lookup would throw.
     */
    static String lastMessage(PlayerEntity p) { return p.messages.get(p.messages.size() - 1).getString(); }

    @Test
    void withEnterHeldTheOvenMakesAnAncientArrowForTwoLevels() {
        PlayerEntity p = player(3, Items.field_151032_g, ItemInit.ANCIENT_SCREW.get(), ItemInit.ANCIENT_SHAFT.get());
        click(p, false);
        // Without Enter the oven only asks for confirmation, so the arrow stack stays at 2.
        assertEquals("Craft an ancient arrow? Hold Enter and right-click the block again to confirm.", lastMessage(p));
        assertEquals(2, count(p, Items.field_151032_g));
        click(p, true);
        assertEquals(1, count(p, ItemInit.ANCIENT_ARROW.get()));
        assertEquals(1, count(p, Items.field_151032_g));
        assertEquals(0, count(p, ItemInit.ANCIENT_SCREW.get()) + count(p, ItemInit.ANCIENT_SHAFT.get()));
        // The confirmed craft uses one Items.field_151032_g, one screw and one shaft, and costs
        // two levels: 3 - 2 = 1.
        assertEquals(1, p.field_71068_ca);
    }

    @Test
    void withoutTheLevelsOrAPartItSaysSoOrTakesNothing() {
        PlayerEntity poor = player(0, Items.field_151032_g, ItemInit.ANCIENT_SCREW.get(), ItemInit.ANCIENT_SHAFT.get());
        click(poor, true);
        // With 0 levels the oven reports the missing experience and takes nothing, so the arrow
        // stack stays at 2.
        assertEquals("You do not have the required experience cost.", lastMessage(poor));
        assertEquals(0, count(poor, ItemInit.ANCIENT_ARROW.get()));
        assertEquals(2, count(poor, Items.field_151032_g));

        PlayerEntity noShaft = player(5, Items.field_151032_g, ItemInit.ANCIENT_SCREW.get());
        click(noShaft, true);
        assertEquals(0, count(noShaft, ItemInit.ANCIENT_ARROW.get()));
        assertEquals(1, count(noShaft, ItemInit.ANCIENT_SCREW.get()));
        // With no shaft, even 5 levels produce nothing: the screw and all the levels are still
        // there.
        assertEquals(5, noShaft.field_71068_ca);
    }

    @Test
    void experimentalFeaturesRefineEssencesAndUpgradeJewellery() {
        ZConfigManager config = ZConfigManager.getInstance();
        boolean was = config.experimentalFeatures();
        try {
            PlayerEntity p = player(2, ItemInit.RAW_FIRE_ESSENCE.get(), ItemInit.THUNDER_ESSENCE.get(), ItemInit.TOPAZ_EARRINGS.get());
            config.changeExperimentalFeatures(false);
            click(p, true);
            // With experimental features off, the confirmed click leaves the raw essence
            // untouched.
            assertEquals(1, count(p, ItemInit.RAW_FIRE_ESSENCE.get()));

            config.changeExperimentalFeatures(true);
            click(p, true);
            assertEquals(0, count(p, ItemInit.RAW_FIRE_ESSENCE.get()));
            assertEquals(1, count(p, ItemInit.FIRE_ESSENCE.get()));
            // Refining the essence costs one level: 2 - 1 = 1.
            assertEquals(1, p.field_71068_ca);

            // With field_70461_c set to 2, the next click upgrades the earrings placed in slot 2,
            // using the thunder essence and the player's last level.
            p.field_71071_by.field_70461_c = 2;
            click(p, true);
            assertEquals(0, count(p, ItemInit.TOPAZ_EARRINGS.get()) + count(p, ItemInit.THUNDER_ESSENCE.get()));
            assertEquals(1, count(p, ItemInit.UPGRADED_TOPAZ_EARRINGS.get()));
            assertEquals(0, p.field_71068_ca);
            // Ending at exactly 0 levels must not produce the missing-experience message.
            assertFalse(p.messages.stream().anyMatch(m -> m.getString().equals("You do not have the required experience cost.")), "spending the last level is no failure");
        } finally {
            config.changeExperimentalFeatures(was);
        }
    }

    @Test
    void oneConfirmedClickTakesOneOfEachPartHoweverTheyAreStacked() {
        // Two full sets of parts: field_151032_g totals 4 from two stacks of 2, with 2 screws and
        // 2 shafts.
        PlayerEntity p = player(3, Items.field_151032_g, ItemInit.ANCIENT_SCREW.get(), ItemInit.ANCIENT_SHAFT.get(), Items.field_151032_g, ItemInit.ANCIENT_SCREW.get(), ItemInit.ANCIENT_SHAFT.get());
        click(p, true);
        assertEquals(1, count(p, ItemInit.ANCIENT_ARROW.get()));
        // One craft takes one of each part, whatever the stacks look like: 4 - 1 = 3 arrows and 4
        // - 2 = 2 screws and shafts left.
        assertEquals(3, count(p, Items.field_151032_g));
        assertEquals(2, count(p, ItemInit.ANCIENT_SCREW.get()) + count(p, ItemInit.ANCIENT_SHAFT.get()));
        assertEquals(1, p.field_71068_ca);

        ZConfigManager config = ZConfigManager.getInstance();
        boolean was = config.experimentalFeatures();
        try {
            config.changeExperimentalFeatures(true);
            PlayerEntity refiner = player(1, ItemInit.RAW_FIRE_ESSENCE.get(), ItemInit.RAW_FIRE_ESSENCE.get());
            // Slot 0 is replaced with a stack of 2, so the player holds 3 raw essences in all and
            // has 1 level.
            refiner.field_71071_by.func_70299_a(0, new ItemStack(ItemInit.RAW_FIRE_ESSENCE.get(), 2));
            click(refiner, true);
            assertEquals(1, count(refiner, ItemInit.FIRE_ESSENCE.get()), "one level refines one essence");
            // One level pays for one refined essence only: 3 - 1 = 2 raw essences remain.
            assertEquals(2, count(refiner, ItemInit.RAW_FIRE_ESSENCE.get()));

            PlayerEntity upgrader = player(3, ItemInit.TOPAZ_EARRINGS.get(), ItemInit.THUNDER_ESSENCE.get(), ItemInit.THUNDER_ESSENCE.get(), ItemInit.TOPAZ_EARRINGS.get());
            // Slot 0 becomes 2 earrings, so with slot 3 there are 3 earrings and 2 thunder
            // essences.
            upgrader.field_71071_by.func_70299_a(0, new ItemStack(ItemInit.TOPAZ_EARRINGS.get(), 2));
            click(upgrader, true);
            assertEquals(1, count(upgrader, ItemInit.UPGRADED_TOPAZ_EARRINGS.get()));
            assertEquals(2, count(upgrader, ItemInit.TOPAZ_EARRINGS.get()));
            assertEquals(1, count(upgrader, ItemInit.THUNDER_ESSENCE.get()));
            // One upgrade uses one earring and one essence and costs one level: 3 - 1 = 2 levels.
            assertEquals(2, upgrader.field_71068_ca);
        } finally {
            config.changeExperimentalFeatures(was);
        }
    }

    @Test
    void theClientLeavesTheCraftToTheServer() {
        PlayerEntity p = player(new ClientWorld(), 3, Items.field_151032_g, ItemInit.ANCIENT_SCREW.get(), ItemInit.ANCIENT_SHAFT.get());
        click(p, true);
        assertEquals(0, count(p, ItemInit.ANCIENT_ARROW.get()));
        assertEquals(2, count(p, Items.field_151032_g));
        // On the client path nothing is crafted: the arrows, parts and all 3 levels are unchanged.
        assertEquals(3, p.field_71068_ca);
    }
}
