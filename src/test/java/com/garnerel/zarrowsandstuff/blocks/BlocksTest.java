/*
 * Covers the mod's blocks by driving them as a server would: breaking, right-clicking with items,
 * random ticks and world ticks. Small helpers build a player, route clicks and breaks through a
 * PlayerInteractionManager, and read back block identity, dropped item entities and inventory
 * counts. Each scenario starts from a fresh ServerWorld, so no state carries over between them.
 * Tests that change the renewable-deposit setting save it first and restore it in a finally block.
 */
package com.garnerel.zarrowsandstuff.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.blocks.natural.BaseHorizontalBlock;
import com.garnerel.zarrowsandstuff.entities.mob.CourserBeeEntity;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.StonecutterBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    /**
     * The shared target position; players stand at POS.func_177968_d().func_177968_d(), an offset
     * from it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static PlayerEntity player(ServerWorld world, float yaw) {
        return TestHost.player(world, POS.func_177968_d().func_177968_d(), yaw);
    }

    /**
     * Puts n of item into slot 0, the stack the click helpers use as the main-hand item.
     */
    static PlayerEntity holding(ServerWorld world, Item item, int n) {
        PlayerEntity p = player(world, 0F);
        p.field_71071_by.func_70299_a(0, new ItemStack(item, n));
        return p;
    }

    /**
     * Builds a fresh manager for each call with field_73090_b set to p, so no manager state is
     * kept between clicks or breaks.
     */
    static PlayerInteractionManager manager(PlayerEntity p) {
        PlayerInteractionManager m = new PlayerInteractionManager((ServerWorld) p.field_70170_p);
        m.field_73090_b = p;
        return m;
    }

    static void breakBlock(PlayerEntity p, BlockPos pos) { manager(p).func_180237_b(pos); }

    /**
     * Every click hits the block at the fixed local point (0.5, 0.5, 0.5), on the given face.
     */
    static void click(PlayerEntity p, BlockPos pos, Direction face) {
        manager(p).func_219441_a(p, p.field_70170_p, p.func_184586_b(Hand.MAIN_HAND), Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5, 0.5, 0.5), face, pos, false));
    }

    /** The host's random tick: only for blocks that ask for them. */
    static void randomTick(ServerWorld world, BlockPos pos) {
        BlockState s = world.func_180495_p(pos);
        // Blocks for which func_204519_t is false are skipped, so calling this on a block that
        // does not ask for random ticks leaves the world unchanged.
        if (s.func_204519_t()) s.func_227034_b_(world, pos, world.field_73012_v);
    }

    static void set(ServerWorld world, BlockPos pos, RegistryObject<Block> block) { world.func_175656_a(pos, block.get().func_176223_P()); }

    static Block at(ServerWorld world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c(); }

    /** The items of the item entities in the world, one per item. */
    static List<Item> drops(ServerWorld world) {
        List<Item> items = new ArrayList<>();
        for (Entity e : world.func_241136_z_())
            if (e instanceof ItemEntity) for (int i = 0; i < ((ItemEntity) e).func_92059_d().func_190916_E(); i++) items.add(((ItemEntity) e).func_92059_d().func_77973_b());
        return items;
    }

    static int count(PlayerEntity p, Item item) {
        return p.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    /**
     * Counts how many entries in a drops list are item, which amounts to the number of units
     * dropped.
     */
    static int count(List<Item> items, Item item) { return (int) items.stream().filter(i -> i == item).count(); }

    @Test
    void aBrokenDepositGivesOneMineralWithItsSoundAndRegrowsFromItsDepletedForm() {
        ZConfigManager config = ZConfigManager.getInstance();
        boolean was = config.renewableOreDeposits();
        Set<Item> gems = Set.of(ItemInit.RUBY.get(), ItemInit.SAPPHIRE.get(), ItemInit.TOPAZ.get(), ItemInit.OPAL.get(), ItemInit.AMBER.get(), Items.field_151045_i);
        try {
            config.changeRenewableOreDeposits(true);
            // The drop is random, so 30 fresh worlds each break one deposit and every result must
            // pass the same checks.
            for (int i = 0; i < 30; i++) {
                ServerWorld world = new ServerWorld();
                // The deposit faces WEST, so the regrowth check below can confirm the facing is
                // kept.
                world.func_175656_a(POS, BlockInit.ORE_DEPOSIT.get().func_176223_P().func_206870_a(BaseHorizontalBlock.HORIZONTAL_FACING, Direction.WEST));
                breakBlock(player(world, 0F), POS);
                List<Item> drops = drops(world);
                assertEquals(1, drops.size());
                // Each break yields exactly one item, either one of the six gems or
                // Items.field_151145_ak.
                assertTrue(gems.contains(drops.get(0)) || drops.get(0) == Items.field_151145_ak, drops.toString());
                // The first sound recorded in the world must be the mod's mineral-break sound.
                assertSame(SoundInit.MINERALBREAK.get(), world.sounds.get(0).sound());
                assertSame(SpecialBlocksInit.DEPLETED_ORE_DEPOSIT.get(), at(world, POS));
                randomTick(world, POS);
                // With renewal on, the depleted block turns back into a deposit after a single
                // random tick.
                assertSame(BlockInit.ORE_DEPOSIT.get(), at(world, POS));
                assertSame(Direction.WEST, world.func_180495_p(POS).func_177229_b(BaseHorizontalBlock.HORIZONTAL_FACING), "regrown facing as it did");
            }
        } finally {
            config.changeRenewableOreDeposits(was);
        }
    }

    @Test
    void rareDepositsGiveNoFlintAndWithoutRenewalLeaveAir() {
        ZConfigManager config = ZConfigManager.getInstance();
        boolean was = config.renewableOreDeposits();
        try {
            config.changeRenewableOreDeposits(true);
            // Thirty breaks of the rare deposit must never drop Items.field_151145_ak, and each
            // must leave the rare depleted form, which regrows in one random tick.
            for (int i = 0; i < 30; i++) {
                ServerWorld world = new ServerWorld();
                world.func_175656_a(POS, BlockInit.RARE_ORE_DEPOSIT.get().func_176223_P().func_206870_a(BaseHorizontalBlock.HORIZONTAL_FACING, Direction.WEST));
                breakBlock(player(world, 0F), POS);
                assertFalse(drops(world).contains(Items.field_151145_ak));
                assertSame(SpecialBlocksInit.DEPLETED_RARE_ORE_DEPOSIT.get(), at(world, POS));
                randomTick(world, POS);
                assertSame(BlockInit.RARE_ORE_DEPOSIT.get(), at(world, POS));
                assertSame(Direction.WEST, world.func_180495_p(POS).func_177229_b(BaseHorizontalBlock.HORIZONTAL_FACING), "regrown facing as it did");
            }
            // With renewal off, both deposit kinds still drop exactly one item, but their position
            // must then pass func_196958_f instead of holding a depleted block.
            config.changeRenewableOreDeposits(false);
            for (RegistryObject<Block> deposit : List.of(BlockInit.ORE_DEPOSIT, BlockInit.RARE_ORE_DEPOSIT)) {
                ServerWorld world = new ServerWorld();
                set(world, POS, deposit);
                breakBlock(player(world, 0F), POS);
                assertEquals(1, drops(world).size());
                assertTrue(world.func_180495_p(POS).func_196958_f());
            }
        } finally {
            config.changeRenewableOreDeposits(was);
        }
    }

    @Test
    void breakingTheHiveGivesHoneyAndLetsACourserBeeOut() {
        ServerWorld world = new ServerWorld();
        set(world, POS, BlockInit.COURSER_BEE_HIVE);
        PlayerEntity p = player(world, 0F);
        breakBlock(p, POS);
        // The honey goes straight into the breaking player's inventory, not onto the ground as an
        // item entity.
        assertEquals(1, count(p, ItemInit.COURSER_BEE_HONEY.get()));
        // Exactly one courser bee must be inside the box around POS, enlarged through
        // func_186662_g(1).
        List<CourserBeeEntity> bees = world.func_217357_a(CourserBeeEntity.class, new net.minecraft.util.math.AxisAlignedBB(POS).func_186662_g(1));
        assertEquals(1, bees.size());
        assertTrue(world.func_180495_p(POS).func_196958_f());
    }

    @Test
    void harvestedPeppersGivePeppersAndSeedsAndTheEmptyPlantGrowsBackInLightOrWithBoneMeal() {
        ServerWorld world = new ServerWorld();
        set(world, POS, BlockInit.SPICY_PEPPER);
        breakBlock(player(world, 0F), POS);
        List<Item> drops = drops(world);
        int peppers = count(drops, ItemInit.SPICY_PEPPER.get()), seeds = count(drops, ItemInit.SPICY_PEPPER_SEED.get());
        // Peppers and seeds each come to 1 to 3, and together they must make up every drop, so
        // nothing else falls.
        assertTrue(peppers >= 1 && peppers <= 3 && seeds >= 1 && seeds <= 3 && peppers + seeds == drops.size(), drops.toString());
        assertSame(SoundEvents.field_219625_by, world.sounds.get(0).sound());
        // Harvesting does not remove the plant; it leaves the empty form behind.
        assertSame(BlockInit.EMPTY_SPICY_PEPPER.get(), at(world, POS));

        // A single random tick is enough to regrow the peppers here.
        randomTick(world, POS);
        assertSame(BlockInit.SPICY_PEPPER.get(), at(world, POS));

        // A stone block two above POS, over the empty plant, is what must stop it from regrowing
        // on the next random tick.
        world.func_175656_a(POS.func_177984_a().func_177984_a(), Blocks.field_150348_b.func_176223_P());
        set(world, POS, BlockInit.EMPTY_SPICY_PEPPER);
        randomTick(world, POS);
        assertSame(BlockInit.EMPTY_SPICY_PEPPER.get(), at(world, POS), "no regrowth in the dark");
        PlayerEntity p = holding(world, Items.field_196106_bc, 2);
        click(p, POS, Direction.UP);
        assertSame(BlockInit.SPICY_PEPPER.get(), at(world, POS));
        // One click with 2 bone meal regrows the plant and uses one: 2 - 1 = 1.
        assertEquals(1, count(p, Items.field_196106_bc));
    }

    @Test
    void palmFruitAgesOnRandomTicksAndGivesPalmFruit() {
        ServerWorld world = new ServerWorld();
        set(world, POS.func_177978_c(), BlockInit.PALM_LOG);
        set(world, POS, BlockInit.PALM_FRUIT_BLOCK);
        // Ticks until the age property reaches 2, with a limit of 500 so a fruit that never ripens
        // ends the loop and fails the assertion after it instead of hanging.
        for (int i = 0; i < 500 && world.func_180495_p(POS).func_177229_b(BlockStateProperties.field_208167_T) < 2; i++) randomTick(world, POS);
        assertEquals(2, world.func_180495_p(POS).func_177229_b(BlockStateProperties.field_208167_T));
        // Once ripe, the fruit no longer asks for random ticks.
        assertFalse(world.func_180495_p(POS).func_204519_t());
        breakBlock(player(world, 0F), POS);
        // Breaking the ripe fruit drops exactly one palm fruit and nothing else.
        assertEquals(List.of(ItemInit.PALM_FRUIT.get()), drops(world));
        assertTrue(world.func_180495_p(POS).func_196958_f(), "picked fruit is gone");
    }

    @Test
    void palmFruitTakesBoneMealUntilRipeAndFallsWithoutItsHolder() {
        ServerWorld world = new ServerWorld();
        set(world, POS.func_177978_c(), BlockInit.MIGHTY_BANANAS_LEAVES);
        set(world, POS, BlockInit.PALM_FRUIT_BLOCK);
        PlayerEntity p = holding(world, Items.field_196106_bc, 3);
        for (int i = 0; i < 3; i++) click(p, POS, Direction.SOUTH);
        // Starting from the default state, the three clicks take the fruit to age 2 but use only
        // two bone meal: 3 - 2 = 1, because a ripe fruit refuses the third.
        assertEquals(2, world.func_180495_p(POS).func_177229_b(BlockStateProperties.field_208167_T));
        assertEquals(1, count(p, Items.field_196106_bc), "no bone meal used on ripe fruit");
        // Removing the holder at POS.func_177978_c must take the fruit away as well.
        world.func_217377_a(POS.func_177978_c(), false);
        assertTrue(world.func_180495_p(POS).func_196958_f());
    }

    @Test
    void theHydromelonStemGrowsAndBearsAHydromelonBesideItAndGivesItsSeed() {
        ServerWorld world = new ServerWorld();
        // Puts Blocks.field_196658_i on all four horizontal sides below POS, with
        // Blocks.field_150458_ak directly under the stem.
        for (Direction d : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) world.func_175656_a(POS.func_177977_b().func_177972_a(d), Blocks.field_196658_i.func_176223_P());
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
        set(world, POS, SpecialBlocksInit.HYDROMELON_STEM);
        // Growth is random, so up to 20000 random ticks are run until the stem turns into another
        // block.
        for (int i = 0; i < 20000 && at(world, POS) == SpecialBlocksInit.HYDROMELON_STEM.get(); i++) randomTick(world, POS);
        BlockState attached = world.func_180495_p(POS);
        assertSame(SpecialBlocksInit.ATTACHED_HYDROMELON_STEM.get(), attached.func_177230_c());
        // The attached stem's facing points at the hydromelon it grew.
        assertSame(BlockInit.HYDROMELON.get(), at(world, POS.func_177972_a(attached.func_177229_b(HorizontalBlock.field_185512_D))));
        assertSame(ItemInit.HYDROMELON_SEED.get(), attached.func_177230_c().func_185473_a(world, POS, attached).func_77973_b());
        BlockState stem = SpecialBlocksInit.HYDROMELON_STEM.get().func_176223_P();
        // Both the attached and the growing stem give the hydromelon seed as their pick-block
        // item.
        assertSame(ItemInit.HYDROMELON_SEED.get(), stem.func_177230_c().func_185473_a(world, POS, stem).func_77973_b());
    }

    @Test
    void hydromelonSeedsMakeAChickenBreed() {
        ServerWorld world = new ServerWorld();
        ChickenEntity chicken = EntityType.field_200795_i.func_200721_a(world);
        PlayerEntity p = holding(world, ItemInit.HYDROMELON_SEED.get(), 2);
        // The seed counts as breeding food: the chicken must end up with func_70880_s true, and
        // one of the two seeds is used.
        p.func_190775_a(chicken, Hand.MAIN_HAND);
        assertTrue(chicken.func_70880_s());
        assertEquals(1, count(p, ItemInit.HYDROMELON_SEED.get()));
    }

    @Test
    void rightClicksCutHydromelonsIntoSlicesAndPlantSeeds() {
        ServerWorld world = new ServerWorld();
        // A new StonecutterBlock instance is built here, not the registered one, and placed at
        // POS.
        world.func_175656_a(POS, new StonecutterBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).func_176223_P());
        PlayerEntity p = holding(world, ItemInit.HYDROMELON_FRUIT.get(), 1);
        click(p, POS, Direction.UP);
        assertEquals(0, count(p, ItemInit.HYDROMELON_FRUIT.get()));
        // One fruit clicked on the stonecutter becomes 9 slices, straight into the inventory.
        assertEquals(9, count(p, ItemInit.HYDROMELON_SLICE.get()));

        set(world, POS, BlockInit.HYDROMELON);
        PlayerEntity cutter = holding(world, Items.field_151097_aZ, 1);
        // Clicking the hydromelon block with Items.field_151097_aZ removes the block and also
        // gives 9 slices.
        click(cutter, POS, Direction.UP);
        assertTrue(world.func_180495_p(POS).func_196958_f());
        assertEquals(9, count(cutter, ItemInit.HYDROMELON_SLICE.get()));

        // Each row lists the ground block, the seed, and the plant expected on top: pepper seeds
        // on Blocks.field_196658_i, hydromelon seeds on Blocks.field_150354_m.
        Object[][] plantings = {{Blocks.field_196658_i, ItemInit.SPICY_PEPPER_SEED, BlockInit.EMPTY_SPICY_PEPPER},
                {Blocks.field_150354_m, ItemInit.HYDROMELON_SEED, SpecialBlocksInit.HYDROMELON_STEM}};
        for (Object[] c : plantings) {
            ServerWorld field = new ServerWorld();
            field.func_175656_a(POS, ((Block) c[0]).func_176223_P());
            @SuppressWarnings("unchecked") Item seed = ((RegistryObject<Item>) c[1]).get();
            PlayerEntity farmer = holding(field, seed, 2);
            click(farmer, POS, Direction.UP);
            assertSame(((RegistryObject<?>) c[2]).get(), at(field, POS.func_177984_a()));
            // Planting uses one of the two seeds: 2 - 1 = 1.
            assertEquals(1, count(farmer, seed));
        }
    }

    @Test
    void aClickCutsOneFruitOrPlantsOneSeedTakenFromTheHandThatHoldsIt() {
        ServerWorld world = new ServerWorld();
        world.func_175656_a(POS, new StonecutterBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).func_176223_P());
        PlayerEntity p = holding(world, ItemInit.HYDROMELON_FRUIT.get(), 1);
        p.field_71071_by.func_70299_a(1, new ItemStack(ItemInit.HYDROMELON_FRUIT.get(), 1));
        click(p, POS, Direction.UP);
        // With a fruit in slots 0 and 1, one click cuts only one: 2 - 1 = 1 fruit and 9 slices.
        assertEquals(1, count(p, ItemInit.HYDROMELON_FRUIT.get()));
        assertEquals(9, count(p, ItemInit.HYDROMELON_SLICE.get()));

        for (RegistryObject<Item> seed : List.of(ItemInit.SPICY_PEPPER_SEED, ItemInit.HYDROMELON_SEED)) {
            ServerWorld field = new ServerWorld();
            field.func_175656_a(POS, Blocks.field_196658_i.func_176223_P());
            PlayerEntity farmer = holding(field, seed.get(), 2);
            farmer.field_71071_by.func_70299_a(1, new ItemStack(seed.get(), 2));
            click(farmer, POS, Direction.UP);
            // Two stacks of 2 make 4 seeds, and one click plants one plant: 4 - 1 = 3.
            assertEquals(3, count(farmer, seed.get()), "one seed for one plant");

            ServerWorld other = new ServerWorld();
            other.func_175656_a(POS, Blocks.field_196658_i.func_176223_P());
            PlayerEntity lefty = player(other, 0F);
            lefty.func_184611_a(Hand.OFF_HAND, new ItemStack(seed.get(), 2));
            // The same planting done from the off hand, with the off-hand stack passed to the
            // manager.
            manager(lefty).func_219441_a(lefty, other, lefty.func_184586_b(Hand.OFF_HAND), Hand.OFF_HAND, new BlockRayTraceResult(new Vector3d(0.5, 0.5, 0.5), Direction.UP, POS, false));
            assertFalse(other.func_180495_p(POS.func_177984_a()).func_196958_f());
            // The seed must come out of the off-hand stack itself: 2 - 1 = 1.
            assertEquals(1, lefty.func_184586_b(Hand.OFF_HAND).func_190916_E(), "the seed planted from the off hand is used up");

            ServerWorld covered = new ServerWorld();
            covered.func_175656_a(POS, Blocks.field_196658_i.func_176223_P());
            // Blocks.field_150348_b above the ground leaves no room, so the click must neither
            // replace it nor use a seed.
            covered.func_175656_a(POS.func_177984_a(), Blocks.field_150348_b.func_176223_P());
            PlayerEntity under = holding(covered, seed.get(), 2);
            click(under, POS, Direction.UP);
            assertSame(Blocks.field_150348_b, at(covered, POS.func_177984_a()), "the block above stays");
            assertEquals(2, count(under, seed.get()));
        }
    }

    @Test
    void theHandlerLeavesOtherGroundAndOtherToolsAlone() {
        ServerWorld world = new ServerWorld();
        world.func_175656_a(POS, Blocks.field_150354_m.func_176223_P());
        PlayerEntity p = holding(world, ItemInit.SPICY_PEPPER_SEED.get(), 2);
        click(p, POS, Direction.UP);
        // Pepper seeds do nothing on Blocks.field_150354_m, although hydromelon seeds are planted
        // on it above; the seed count stays at 2.
        assertTrue(world.func_180495_p(POS.func_177984_a()).func_196958_f(), "no peppers on sand");
        assertEquals(2, count(p, ItemInit.SPICY_PEPPER_SEED.get()));

        set(world, POS, BlockInit.HYDROMELON);
        p.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151055_y));
        // Clicking the hydromelon while holding Items.field_151055_y leaves the block in place and
        // gives no slices.
        click(p, POS, Direction.UP);
        assertSame(BlockInit.HYDROMELON.get(), at(world, POS));
        assertEquals(0, count(p, ItemInit.HYDROMELON_SLICE.get()));
    }

    @Test
    void theBananaHangsFromItsLogAndTheVoltfruitStandsOnItsCactus() {
        ServerWorld world = new ServerWorld();
        set(world, POS, BlockInit.MIGHTY_BANANA_LOG_TOP);
        // A yaw of 90 is passed to the player used for the banana placement.
        PlayerEntity p = player(world, 90F);
        p.field_71071_by.func_70299_a(0, new ItemStack(BlockInit.MIGHTY_BANANAS_BLOCK.get(), 2));
        click(p, POS, Direction.EAST);
        assertSame(BlockInit.MIGHTY_BANANAS_BLOCK.get(), at(world, POS.func_177974_f()));
        // Placed on the log's east face, the bunch faces WEST, back towards the log.
        assertEquals(Direction.WEST, world.func_180495_p(POS.func_177974_f()).func_177229_b(HorizontalBlock.field_185512_D));
        click(p, POS.func_177974_f().func_177974_f(), Direction.UP);
        // Clicking the top of a block two steps east, with no log beside it, places nothing, so 1
        // of the 2 bunches remains.
        assertEquals(1, count(p, BlockInit.MIGHTY_BANANAS_BLOCK.get().func_199767_j()), "no bunch without a log to hang from");
        breakBlock(p, POS);
        // Breaking the log also removes the bunch hanging from it.
        assertTrue(world.func_180495_p(POS.func_177974_f()).func_196958_f());

        set(world, POS, BlockInit.VOLTFRUIT_CACTUS);
        set(world, POS.func_177984_a(), BlockInit.VOLTFRUIT_PLANT);
        ChickenEntity chicken = EntityType.field_200795_i.func_200721_a(world);
        // The chicken is put at (0.5, 64, 0.5), inside the cactus block at POS, so one world tick
        // is enough for contact damage.
        chicken.func_70107_b(0.5, 64, 0.5);
        world.func_217376_c(chicken);
        float health = chicken.func_110143_aJ();
        world.func_72835_b(() -> true);
        assertTrue(chicken.func_110143_aJ() < health, "the cactus pricks");
        breakBlock(p, POS);
        // Breaking the cactus also removes the voltfruit plant standing on it.
        assertTrue(world.func_180495_p(POS.func_177984_a()).func_196958_f());
    }

    @Test
    void everyBlockHasAnItemThatPlacesItAndShowsItsTooltip() {
        // For each entry of both block registers, the item under the block's registry name must be
        // a BlockItem and must be exactly the block's own item.
        Stream.concat(BlockInit.BLOCKS.getEntries().stream(), SpecialBlocksInit.BLOCKS.getEntries().stream()).map(RegistryObject::get).forEach(block -> {
            Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
            assertTrue(item instanceof BlockItem && block.func_199767_j() == item, block.toString());
        });
        List<ITextComponent> tooltip = new ArrayList<>();
        Item oven = SpecialBlocksInit.ANCIENT_OVEN.get().func_199767_j();
        oven.func_77624_a(new ItemStack(oven), new ServerWorld(), tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        // Only the start of the oven's first tooltip line is checked; the failure message joins
        // all lines so the actual text is visible.
        assertTrue(tooltip.get(0).getString().startsWith("An advanced furnace made from ancient wreckage"), tooltip.stream().map(ITextComponent::getString).collect(Collectors.joining()));
    }
}
