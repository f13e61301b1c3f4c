/*
 * Places the palm, mighty banana and voltfruit cactus features directly on small prepared worlds
 * and asserts exactly which blocks they leave. Each world is a 7 by 7 slab of one ground block
 * from y 55 to 64 around the origin. Every feature is started at x 0, y 70, z 0 with a seeded
 * Random, and because the logs appear at 64 or 65, the tests show that each feature looks down for
 * the ground. A 9 by 9 by 41 scan around the origin records every non-air block; it is used to
 * find fruit and to show that a placement on the wrong ground adds nothing. The last two tests
 * grow the banana tree through its spawner from a sapling instead of calling the feature.
 */
package com.garnerel.zarrowsandstuff.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.MightyBananaLeavesBlock;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.FeatureInit;
import com.garnerel.zarrowsandstuff.registries.TreeInit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The palm, mighty bananas and voltfruit features placed on a stand-in world, as world generation places them, and the bananas grown by their spawner. */
class FeaturesTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    /** A world whose ground, ten blocks deep, has its top at y 64 around x 0, z 0. */
    private static ServerWorld world(Block ground) {
        ServerWorld world = new ServerWorld();
        // Columns at x and z from -3 to 3, ten layers from y 55 to 64.
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) for (int y = 55; y <= 64; y++)
            world.func_180501_a(new BlockPos(x, y, z), ground.func_176223_P(), 3);
        return world;
    }

    private static Map<BlockPos, BlockState> blocks(ServerWorld world) {
        Map<BlockPos, BlockState> found = new HashMap<>();
        // One block wider than the ground on each side (x and z -4 to 4) and y 50 to 90, so
        // anything a feature puts inside that box, hanging fruit included, is caught. Blocks
        // outside the box are never compared.
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) for (int y = 50; y <= 90; y++) {
            BlockState s = world.func_180495_p(new BlockPos(x, y, z));
            // Air is skipped, so two scans are equal when they hold the same non-air states at the
            // same positions.
            if (!s.func_196958_f()) found.put(new BlockPos(x, y, z), s);
        }
        return found;
    }

    private static boolean place(Feature<NoFeatureConfig> feature, ServerWorld world, long seed) {
        // Always starts at y 70, six above the ground top, with a null chunk generator and the
        // shared no-config instance, so the seed alone changes what is placed.
        return feature.func_241855_a(world, null, new Random(seed), new BlockPos(0, 70, 0), NoFeatureConfig.field_236559_b_);
    }

    private static Block at(ServerWorld world, int x, int y, int z) { return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(); }

    /** All blocks of the kind, each checked to stand where its block allows it (fruit hangs on its holder). */
    private static List<BlockPos> heldFruit(ServerWorld world, Block fruit) {
        List<BlockPos> found = blocks(world).entrySet().stream().filter(e -> e.getValue().func_177230_c() == fruit).map(Map.Entry::getKey).collect(Collectors.toList());
        assertFalse(found.isEmpty(), "no " + fruit);
        // Relies on the fruit block's own position check, so a fruit that was placed but lacks its
        // holder still fails here.
        for (BlockPos p : found) assertTrue(world.func_180495_p(p).func_196955_c(world, p), fruit + " not held at " + p);
        return found;
    }

    @Test
    void eachFeatureGrowsOnItsGroundWithItsFruit() {
        ServerWorld beach = world(Blocks.field_150354_m);
        assertTrue(place(FeatureInit.PALM_PLANT.get(), beach, 1L));
        // The trunk starts at 65, one above the ground top, and not at the start height 70, so the
        // palm searched down for its ground.
        for (int y = 65; y <= 72; y++) assertSame(BlockInit.PALM_LOG.get(), at(beach, 0, y, 0), "palm log at " + y);
        assertSame(BlockInit.MIGHTY_BANANAS_LEAVES.get(), at(beach, 0, 73, 0));
        BlockState eastLeaf = beach.func_180495_p(new BlockPos(1, 72, 0));
        assertEquals(Direction.EAST, eastLeaf.func_177229_b(MightyBananaLeavesBlock.FACING));
        heldFruit(beach, BlockInit.PALM_FRUIT_BLOCK.get());

        ServerWorld meadow = world(Blocks.field_196658_i);
        meadow.func_201674_k().setSeed(2L); // the bananas roll their fruit on the world's random
        // Both randoms are seeded, the world's with 2 and the feature's with 1, so where the fruit
        // lands repeats from run to run.
        assertTrue(place(FeatureInit.BANANA_PLANT.get(), meadow, 1L));
        // Unlike the palm, the banana's bottom log replaces the ground top at y 64 instead of
        // standing on it.
        assertSame(BlockInit.MIGHTY_BANANA_LOG_BOTTOM.get(), at(meadow, 0, 64, 0));
        assertSame(BlockInit.MIGHTY_BANANA_LOG_TOP.get(), at(meadow, 0, 65, 0));
        assertSame(BlockInit.MIGHTY_BANANA_LOG_TOP.get(), at(meadow, 0, 66, 0));
        assertSame(BlockInit.MIGHTY_BANANAS_LEAVES.get(), at(meadow, 0, 67, 0));
        assertSame(BlockInit.MIGHTY_BANANAS_LEAVES.get(), at(meadow, 0, 66, 1));
        heldFruit(meadow, BlockInit.MIGHTY_BANANAS_BLOCK.get());

        ServerWorld desert = world(Blocks.field_150354_m);
        // With seed 3 the cactus stands five blocks tall, from 65 to 69, and the ground block at
        // 64 stays as it was.
        assertTrue(place(FeatureInit.VOLTFRUIT_CACTUS.get(), desert, 3L));
        for (int y = 65; y <= 69; y++) assertSame(BlockInit.VOLTFRUIT_CACTUS.get(), at(desert, 0, y, 0), "cactus at " + y);
        assertSame(Blocks.field_150354_m, at(desert, 0, 64, 0));
        heldFruit(desert, BlockInit.VOLTFRUIT_PLANT.get());
    }

    @Test
    void theBananasGrowOnGrassOverDirt() {
        // Dirt ground with only its top layer at 64 replaced, so the banana has to accept that top
        // over a different block below.
        ServerWorld meadow = world(Blocks.field_150346_d);
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) meadow.func_180501_a(new BlockPos(x, 64, z), Blocks.field_196658_i.func_176223_P(), 3);
        assertTrue(place(FeatureInit.BANANA_PLANT.get(), meadow, 1L));
        assertSame(BlockInit.MIGHTY_BANANA_LOG_BOTTOM.get(), at(meadow, 0, 64, 0));
        assertSame(BlockInit.MIGHTY_BANANAS_LEAVES.get(), at(meadow, 0, 67, 0));
    }

    @Test
    void onTheWrongGroundNothingGrows() {
        // Each feature gets a ground another feature grew on in the first test: the palm and the
        // cactus get the banana's ground, and the banana gets the palm's.
        Map<Feature<NoFeatureConfig>, Block> wrongGround = Map.of(FeatureInit.PALM_PLANT.get(), Blocks.field_196658_i,
                FeatureInit.BANANA_PLANT.get(), Blocks.field_150354_m, FeatureInit.VOLTFRUIT_CACTUS.get(), Blocks.field_196658_i);
        wrongGround.forEach((feature, ground) -> {
            ServerWorld world = world(ground);
            Map<BlockPos, BlockState> before = blocks(world);
            // The return value is not asserted; only the world is, so the feature may report
            // either result as long as the scan box is unchanged.
            place(feature, world, 1L);
            assertEquals(before, blocks(world), feature + " on " + ground);
        });
    }

    @Test
    void theCactusFollowsTheRandomItIsGiven() {
        // Seeds 0 to 3, each placed on two fresh, identical worlds; equal scans show the outcome
        // follows from the seed and the world, with nothing carried from the first placement into
        // the second.
        for (long seed = 0; seed < 4; seed++) {
            ServerWorld a = world(Blocks.field_150354_m), b = world(Blocks.field_150354_m);
            place(FeatureInit.VOLTFRUIT_CACTUS.get(), a, seed);
            place(FeatureInit.VOLTFRUIT_CACTUS.get(), b, seed);
            assertTrue(blocks(a).equals(blocks(b)), "seed " + seed);
        }
    }

    /** Ground ten blocks deep with its top at y 64, a "sapling" on it at y 65. */
    private static ServerWorld sapling(Block ground, BlockState sapling) {
        ServerWorld world = world(ground);
        // The sapling stands at y 65, right on the ground top at 64, the same position that is
        // handed to the spawner.
        world.func_180501_a(new BlockPos(0, 65, 0), sapling, 2);
        return world;
    }

    @Test
    void theBananaSpawnerGrowsTheTreeWhereTheSaplingStood() {
        BlockState sapling = Blocks.field_196605_bc.func_176223_P();
        ServerWorld world = sapling(Blocks.field_196658_i, sapling);
        // The spawner grows the banana shape in place of the sapling, with its bottom log at y 64,
        // one below where the sapling stood.
        assertTrue(TreeInit.MIGHTY_BANANAS_TREE.spawn(world, null, new BlockPos(0, 65, 0), sapling, new Random(1L)));
        assertSame(BlockInit.MIGHTY_BANANA_LOG_BOTTOM.get(), at(world, 0, 64, 0));
        assertSame(BlockInit.MIGHTY_BANANA_LOG_TOP.get(), at(world, 0, 65, 0));
        assertSame(BlockInit.MIGHTY_BANANAS_LEAVES.get(), at(world, 0, 67, 0));
    }

    @Test
    void theBananaSpawnerPutsTheSaplingBackWhereNoTreeGrows() {
        BlockState sapling = Blocks.field_196605_bc.func_176223_P();
        ServerWorld sand = sapling(Blocks.field_150354_m, sapling);
        ServerWorld hollow = sapling(Blocks.field_196658_i, sapling);
        // Replaces a block at y 60, four below the ground top, leaving the ground hollow, so the
        // banana's ground check has to reach below the top block to fail here.
        hollow.func_180501_a(new BlockPos(0, 60, 0), Blocks.field_150350_a.func_176223_P(), 2);
        for (ServerWorld world : List.of(sand, hollow)) {
            assertFalse(TreeInit.MIGHTY_BANANAS_TREE.spawn(world, null, new BlockPos(0, 65, 0), sapling, new Random(1L)));
            // assertSame on the state, so the spawner must put back the exact sapling state it was
            // given.
            assertSame(sapling, world.func_180495_p(new BlockPos(0, 65, 0)));
            assertNotSame(BlockInit.MIGHTY_BANANA_LOG_BOTTOM.get(), at(world, 0, 64, 0));
        }
    }
}
