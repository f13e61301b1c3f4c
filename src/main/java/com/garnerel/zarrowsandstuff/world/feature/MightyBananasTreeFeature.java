/*
 * Grows a small banana plant on grass during world generation. The generate method first sinks the
 * start position through air and leaves to the first other block, then checks the column beneath
 * it, the side neighbours of the block under it, and the ground block itself. It returns early at
 * the first failure, before any block is written. When every check passes it writes the trunk, a
 * cross of leaves and possibly fruit, all with flag 3, and returns true. isAirOrLeaves is the test
 * the sinking loop relies on, and the block-state constants are shared by every call.
 */
package com.garnerel.zarrowsandstuff.world.feature;

import com.garnerel.zarrowsandstuff.blocks.natural.plants.MightyBananaLeavesBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.PalmFruitBlock;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IWorldGenerationBaseReader;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * Places a short trunk with a cross of leaves on top and, at random, fruit beside the trunk. It
 * grows only where the ground it sinks to is grass, its bottom log taking that block's place.
 */
public class MightyBananasTreeFeature extends Feature<NoFeatureConfig>
{

    private static final Direction[] DIRECTIONS = new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    /**
     * These states are read once, when the class loads, so the registry entries behind them must
     * be filled by then. LOG goes at ground level and LOG_TOP above it.
     */
    private static final BlockState LOG = BlockInit.MIGHTY_BANANA_LOG_BOTTOM.get().func_176223_P();
    private static final BlockState LOG_TOP = BlockInit.MIGHTY_BANANA_LOG_TOP.get().func_176223_P();

    private static final BlockState BANANA = BlockInit.MIGHTY_BANANAS_BLOCK.get().func_176223_P();
    /**
     * Only the four side leaves change this state's facing property; the top leaf keeps the
     * default state.
     */
    private static final BlockState LEAVES = BlockInit.MIGHTY_BANANAS_LEAVES.get().func_176223_P();

    public MightyBananasTreeFeature(Codec<NoFeatureConfig> codec) {
        super(codec);
    }


    /**
     * Tests only the block at pos. A reader that is not a full world reader gets a plain
     * air-or-leaves test, while a full world reader lets the block's own canBeReplacedByLeaves
     * answer decide.
     */
    public boolean isAirOrLeaves(IWorldGenerationBaseReader reader, BlockPos pos) {
        if (!(reader instanceof IWorldReader)) {
            return reader.func_217375_a(pos, (state) -> {
                return state.func_196958_f() || state.func_235714_a_(BlockTags.field_206952_E);
            });
        } else {
            return reader.func_217375_a(pos, (state) -> {
                return state.canBeReplacedByLeaves((IWorldReader) reader, pos);
            });
        }
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // Water directly under the start position ends the call at once and returns true, with
        // nothing placed.
        if (reader.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150355_j) {
            return true;
        } else {
            // Sink down through air and leaves to the ground
            while(pos.func_177956_o() > 1 && isAirOrLeaves(reader, pos)) {
                pos = pos.func_177977_b();
            }

            // From here pos is the block the loop stopped on, or y 1 at the lowest. For example, a
            // start at y 70 with air down to grass at y 64 leaves pos at y 64. height counts from
            // pos up to the top leaf: logs fill y to y plus 2, and the top leaf sits at y plus 3.
            int height = 3;

            // No water in the nine blocks below
            if(reader.func_180495_p(pos.func_177977_b()) == Blocks.field_150355_j.func_176223_P() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P()
            )
            {
                // Each test compares against water's default state, so only a block whose whole
                // state equals it counts. Any match returns false before a single block is
                // written.
                return false;
            }

            // No air in the nine blocks below
            if(reader.func_180495_p(pos.func_177977_b()).func_196958_f() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b()).func_196958_f() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b()).func_196958_f() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f() ||
                    reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f()


            )
            {
                // A gap anywhere in the nine blocks under the ground rejects the spot.
                return false;
            }

            // This adds the four side neighbours of the block under the ground, so water one block
            // down and one block sideways also rejects the spot.
            if(reader.func_180495_p(pos.func_177977_b()).func_196958_f() || reader.func_180495_p(pos.func_177977_b()) == Blocks.field_150355_j.func_176223_P()||
                    reader.func_180495_p(pos.func_177977_b().func_177974_f()) == Blocks.field_150355_j.func_176223_P() || reader.func_180495_p(pos.func_177977_b().func_177976_e()) == Blocks.field_150355_j.func_176223_P() ||
                    reader.func_180495_p(pos.func_177977_b().func_177978_c()) == Blocks.field_150355_j.func_176223_P() || reader.func_180495_p(pos.func_177977_b().func_177968_d()) == Blocks.field_150355_j.func_176223_P())
            {
                return false;
            }

            // The ground block must match this state exactly, not just the block type. The tree
            // must also fit under the height limit: with height 3, y plus 4 must stay below it.
            // Failing any of these returns false with nothing placed.
            if(reader.func_180495_p(pos) != Blocks.field_196658_i.func_176223_P() ||
                    pos.func_177956_o() < 1 ||
                    pos.func_177956_o() + height + 1 >= reader.func_217301_I()) {
                return false;
            }

            else {

                // With height 3 the body runs twice, with i at y plus 1 and y plus 2, and writes
                // one upper log per pass. Every other write in the body repeats at the same
                // positions with the same states, so only the fruit rolls differ between passes.
                for (int i = pos.func_177956_o() + 1; i < pos.func_177956_o() + height; ++i) {
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), i, pos.func_177952_p()), LOG_TOP, 3);
                    // Replaces the grass at pos with the bottom log, so the trunk starts inside
                    // the ground layer, not on top of it.
                    reader.func_180501_a(pos, LOG, 3);
                    // Draws 0 to 10 from the world's own random source, not from the rand
                    // argument. Each value from 1 to 4 places one fruit, so each pass has a 4 in
                    // 11 chance. Two passes can fill two sides, or hit the same side twice and
                    // just rewrite it.
                    int banana = reader.func_201674_k().nextInt(11);
                    if (banana == 1) {
                        // Fruit sits at y plus 1 beside the lower LOG_TOP, and its facing points
                        // back at the trunk: a fruit on the east side faces west.
                        reader.func_180501_a(pos.func_177974_f().func_177984_a(), BANANA.func_206870_a(PalmFruitBlock.field_185512_D, Direction.WEST), 3);
                    }
                    if (banana == 2) {
                        reader.func_180501_a(pos.func_177976_e().func_177984_a(), BANANA.func_206870_a(PalmFruitBlock.field_185512_D, Direction.EAST), 3);
                    } if (banana == 3) {
                        reader.func_180501_a(pos.func_177978_c().func_177984_a(), BANANA.func_206870_a(PalmFruitBlock.field_185512_D, Direction.SOUTH), 3);
                    }
                    if (banana == 4) {
                        reader.func_180501_a(pos.func_177968_d().func_177984_a(), BANANA.func_206870_a(PalmFruitBlock.field_185512_D, Direction.NORTH), 3);
                    }
                    // The top leaf sits at y plus 3, directly above the last log. The four leaves
                    // below it are one level down, beside the upper log at y plus 2, and each
                    // faces outward on its own side.
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()), LEAVES, 3);
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()).func_177977_b().func_177974_f(), LEAVES.func_206870_a(MightyBananaLeavesBlock.FACING, Direction.EAST), 3);
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()).func_177977_b().func_177976_e(), LEAVES.func_206870_a(MightyBananaLeavesBlock.FACING, Direction.WEST), 3);
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()).func_177977_b().func_177978_c(), LEAVES.func_206870_a(MightyBananaLeavesBlock.FACING, Direction.NORTH), 3);
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()).func_177977_b().func_177968_d(), LEAVES.func_206870_a(MightyBananaLeavesBlock.FACING, Direction.SOUTH), 3);

                }
                // Reached only after every check passed and all blocks were written.
                return true;
            }

        }

    }

}
