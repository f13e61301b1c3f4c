/*
 * Grows a palm on sand during world generation, with a taller trunk, higher fruit and a sand test
 * on the block under the ground. The generate method sinks from the start position through air and
 * leaves to the first other block. It then rejects the spot if the nine blocks below hold water or
 * air, or if water lies beside the block under it. Before writing anything, it needs sand beneath
 * the ground block and enough headroom. Writes use flag 3, and the block-state constants are
 * shared by every call.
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

public class PalmTreeFeature extends Feature<NoFeatureConfig>
{

    private static final Direction[] DIRECTIONS = new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    /**
     * Every trunk block uses this single state; this tree has no separate bottom log.
     */
    private static final BlockState LOG = BlockInit.PALM_LOG.get().func_176223_P();

    private static final BlockState FRUIT = BlockInit.PALM_FRUIT_BLOCK.get().func_176223_P();
    /**
     * The palm reuses the banana leaf block, so that block's facing property orients the four side
     * leaves.
     */
    private static final BlockState LEAVES = BlockInit.MIGHTY_BANANAS_LEAVES.get().func_176223_P();

    public PalmTreeFeature(Codec<NoFeatureConfig> codec) {
        super(codec);
    }


    /**
     * A reader that is not a full world reader gets an air-or-leaves test; a full world reader
     * lets the block's canBeReplacedByLeaves answer decide.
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
        // Water right under the start position ends the call and returns true, with nothing
        // placed.
        if (reader.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150355_j) {
            return true;
        } else {
            // Sink down through air and leaves to the ground
            while(pos.func_177956_o() > 1 && isAirOrLeaves(reader, pos)) {
                pos = pos.func_177977_b();
            }

            // pos is now the first block that is neither air nor leaves, or y 1 at the lowest.
            // height 9 puts logs at y plus 1 through y plus 8 and the top leaf at y plus 9.
            int height = 9;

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
                // Only blocks equal to water's default state match here. These returns give false,
                // while a failed sand or height test further down gives true.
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
                // Any air in the nine blocks under the ground, such as a cave ceiling, rejects the
                // spot.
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

            // Here the block under pos must be sand, not pos itself, so the surface block the loop
            // stopped on is left in place. For example, a sand column topped at y 62 gives pos at
            // y 62, tests y 61, and starts the trunk at y 63.
            if(reader.func_180495_p(pos.func_177977_b()) != Blocks.field_150354_m.func_176223_P() ||
                    pos.func_177956_o() < 1 ||
                    pos.func_177956_o() + height + 1 >= reader.func_217301_I()) {
                // A failed sand or height test returns true, so the caller sees success even
                // though nothing was placed.
                return true;
            }

            else {

                // The body runs eight times, with i from y plus 1 to y plus 8, and writes one log
                // per pass. The sand under pos and all five leaves are rewritten with the same
                // states on every pass.
                for (int i = pos.func_177956_o() + 1; i < pos.func_177956_o() + height; ++i) {
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), i, pos.func_177952_p()), LOG, 3);
                    // This rewrites the block under pos with sand, which the check above already
                    // required, so that block's state stays the same.
                    reader.func_180501_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P(), 3);
                    // Draws 0 to 10 from the world's own random source. Each value from 1 to 4
                    // picks one side, a 4 in 11 chance on each of the eight passes. A palm can
                    // therefore carry several fruits, and a side chosen twice simply gets the same
                    // block again.
                    int fruit = reader.func_201674_k().nextInt(11);
                    if (fruit == 1) {
                        // Seven steps up from ground level, beside the trunk. With height 9 this
                        // lands one block below the leaf ring. The facing points back at the trunk,
                        // which holds the fruit.
                        reader.func_180501_a(pos.func_177974_f().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a(), FRUIT.func_206870_a(PalmFruitBlock.field_185512_D, Direction.WEST), 3);
                    }
                    if (fruit == 2) {
                        reader.func_180501_a(pos.func_177976_e().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a(), FRUIT.func_206870_a(PalmFruitBlock.field_185512_D, Direction.EAST), 3);
                    } if (fruit == 3) {
                        reader.func_180501_a(pos.func_177978_c().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a(), FRUIT.func_206870_a(PalmFruitBlock.field_185512_D, Direction.SOUTH), 3);
                    }
                    if (fruit == 4) {
                        reader.func_180501_a(pos.func_177968_d().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a().func_177984_a(), FRUIT.func_206870_a(PalmFruitBlock.field_185512_D, Direction.NORTH), 3);
                    }
                    // The top leaf goes at y plus 9, directly above the highest log at y plus 8.
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()), LEAVES, 3);
                    // The leaf ring sits at y plus 8, beside the highest log, and each leaf faces
                    // outward on its own side, east for the east leaf and so on.
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()).func_177977_b().func_177974_f(), LEAVES.func_206870_a(MightyBananaLeavesBlock.FACING, Direction.EAST), 3);
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()).func_177977_b().func_177976_e(), LEAVES.func_206870_a(MightyBananaLeavesBlock.FACING, Direction.WEST), 3);
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()).func_177977_b().func_177978_c(), LEAVES.func_206870_a(MightyBananaLeavesBlock.FACING, Direction.NORTH), 3);
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + height, pos.func_177952_p()).func_177977_b().func_177968_d(), LEAVES.func_206870_a(MightyBananaLeavesBlock.FACING, Direction.SOUTH), 3);

                }
                // Returns true after placement, the same value as the early water and sand
                // returns.
                return true;
            }

        }

    }

}
