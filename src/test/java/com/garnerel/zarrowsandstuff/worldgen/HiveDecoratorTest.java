/*
 * Runs CourserBeehiveTreeDecorator directly on a hand-built three-block trunk and checks where a
 * hive appears and which positions the decorator reports as changed. Each run gets the listed
 * logs, the leaf list, an empty set to fill, a bounding box and a Random fixed at seed 7. The
 * cases cover a hive under a leaf, a hive beside a bare trunk, and no hive when the probability is
 * zero or when the spot under the leaf is already filled.
 */
package com.garnerel.zarrowsandstuff.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.blocks.natural.BaseHorizontalBlock;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.world.decorators.CourserBeehiveTreeDecorator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The courser bee hive decorator on a grown tree, as a tree feature runs it once the tree stands. */
class HiveDecoratorTest {
    /**
     * LEAF is one block east of and one above the top log at y 67, so the spot under it, (1, 67,
     * 0), is air next to the trunk.
     */
    private static final BlockPos LOG = new BlockPos(0, 65, 0), LEAF = new BlockPos(1, 68, 0);

    @BeforeAll
    static void load() { TestHost.load(); }

    /** A trunk at x 0 from y 65 to 67 and, if asked, one leaf beside its top with air below it. */
    private static ServerWorld tree(boolean withLeaf) {
        ServerWorld world = new ServerWorld();
        for (int y = 65; y <= 67; y++) world.func_180501_a(new BlockPos(0, y, 0), Blocks.field_196620_N.func_176223_P(), 2);
        if (withLeaf) world.func_180501_a(LEAF, BlockInit.MIGHTY_BANANAS_LEAVES.get().func_176223_P(), 2);
        return world;
    }

    /** Runs the decorator as a tree feature does once the tree stands, and returns the blocks it changed. */
    private static Set<BlockPos> decorate(ServerWorld world, float probability, List<BlockPos> leaves, MutableBoundingBox box) {
        Set<BlockPos> changed = new HashSet<>();
        // Only the two lowest logs, y 65 and 66, are passed as the trunk even though the world
        // holds three, so a hive beside the trunk has to go next to one of these two.
        new CourserBeehiveTreeDecorator(probability).func_225576_a_(world, new Random(7L), List.of(LOG, LOG.func_177984_a()), leaves, changed, box);
        return changed;
    }

    private static boolean isHive(ServerWorld world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c() == BlockInit.COURSER_BEE_HIVE.get(); }

    @Test
    void decoratingATreeHangsAHiveUnderALeaf() {
        ServerWorld world = tree(true);
        Set<BlockPos> changed = decorate(world, 1.0F, List.of(LEAF), new MutableBoundingBox(LOG, LEAF));
        BlockPos under = LEAF.func_177977_b();
        assertTrue(isHive(world, under));
        // changed must hold the hive's position and nothing else, so the decorator reports only
        // what it placed.
        assertEquals(Set.of(under), changed);
    }

    @Test
    void theHiveGoesBesideTheTrunkWithoutLeavesAndNeverOverABlockOrByChance() {
        ServerWorld bare = tree(false);
        // No leaves and a box around the bottom log alone, so the only spot left for the hive is
        // beside the trunk.
        Set<BlockPos> changed = decorate(bare, 1.0F, List.of(), new MutableBoundingBox(LOG, LOG));
        assertEquals(1, changed.size());
        BlockPos hive = changed.iterator().next();
        assertTrue(isHive(bare, hive));
        Direction facing = bare.func_180495_p(hive).func_177229_b(BaseHorizontalBlock.HORIZONTAL_FACING);
        // Stepping from one of the two listed logs in the hive's facing direction must land on the
        // hive, so the hive faces away from the trunk.
        assertTrue(hive.equals(LOG.func_177972_a(facing)) || hive.equals(LOG.func_177984_a().func_177972_a(facing)), "hive faces away from the trunk");

        ServerWorld unlucky = tree(true);
        // Probability 0 with a leaf available places nothing and reports nothing.
        assertTrue(decorate(unlucky, 0.0F, List.of(LEAF), new MutableBoundingBox(LOG, LEAF)).isEmpty());
        ServerWorld crowded = tree(true);
        // Fills the spot under the leaf. Since changed stays empty, the decorator also does not
        // fall back to the sides of the trunk when a leaf was given.
        crowded.func_180501_a(LEAF.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 2);
        assertTrue(decorate(crowded, 1.0F, List.of(LEAF), new MutableBoundingBox(LOG, LEAF)).isEmpty());
        // The filler block is still there, so the decorator did not overwrite it.
        assertSame(Blocks.field_150348_b, crowded.func_180495_p(LEAF.func_177977_b()).func_177230_c());
    }
}
