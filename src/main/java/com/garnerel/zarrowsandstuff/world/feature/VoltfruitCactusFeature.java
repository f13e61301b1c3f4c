/*
 * Grows a column of CACTUS blocks with short side arms, sometimes tipped with a FRUIT block, at a
 * world-generation position. func_241855_a walks the start position with func_177977_b past blocks
 * accepted by isAirOrLeaves and rolls a height. It then rejects the spot if nearby blocks are
 * field_150355_j or func_196958_f. Blocks are placed only when the block one func_177977_b step
 * from pos is field_150354_m and the column fits below func_217301_I(). The height and arm rolls
 * come from the Random argument.
 */
package com.garnerel.zarrowsandstuff.world.feature;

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

public class VoltfruitCactusFeature extends Feature<NoFeatureConfig> {
    private static final Direction[] DIRECTIONS = new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    /**
     * These states are read from BlockInit once, when this class is first initialised, so the
     * registry entries must already be resolvable by then; the same CACTUS and FRUIT states are
     * reused for every block placed.
     */
    private static final BlockState CACTUS = BlockInit.VOLTFRUIT_CACTUS.get().func_176223_P();
    private static final BlockState FRUIT = BlockInit.VOLTFRUIT_PLANT.get().func_176223_P();
    private static final BlockState LEAVES = BlockInit.MIGHTY_BANANAS_LEAVES.get().func_176223_P();

    public VoltfruitCactusFeature(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    /**
     * Decides whether the walk in func_241855_a keeps stepping with func_177977_b.
     */
    public boolean isAirOrLeaves(IWorldGenerationBaseReader reader, BlockPos pos) {
        // The test depends on the reader type. A plain generation reader accepts a state that is
        // func_196958_f or in the BlockTags.field_206952_E tag. A reader that is also an
        // IWorldReader asks the state's canBeReplacedByLeaves at pos instead, so the same block
        // can pass under one reader and fail under the other.
        return !(reader instanceof IWorldReader) ? reader.func_217375_a(pos, (state) -> {
            return state.func_196958_f() || state.func_235714_a_(BlockTags.field_206952_E);
        }) : reader.func_217375_a(pos, (state) -> {
            return state.canBeReplacedByLeaves((IWorldReader)reader, pos);
        });
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // This compares the block, not the full state, so any state of field_150355_j here skips
        // everything and falls through to the final return true.
        if (reader.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150355_j) {
        // Walk down through air and leaves to the ground
        while(pos.func_177956_o() > 1 && this.isAirOrLeaves(reader, pos)) {
            // The pos > 1 guard stops the walk at y 1 even if every block so far passed
            // isAirOrLeaves. Afterwards pos is either the first position that failed the test or
            // that floor.
            pos = pos.func_177977_b();
        }

            // The height and arm rolls come from the Random passed in, so they follow the world seed.
            final int bonusheight = rand.nextInt(5);
            // bonusheight is 0 to 4, so height runs from 6 to 10; for example, a bonusheight of 2
            // gives a height of 8.
            final int height = 6 + bonusheight;

        // Checks the nine positions reached by one to nine func_177977_b steps from pos. Each is
        // compared by identity with the default state of field_150355_j, so a non-default state of
        // that block does not match.
        if (reader.func_180495_p(pos.func_177977_b()) == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P()
                || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()) == Blocks.field_150355_j.func_176223_P()) {
            return false;
        }
            else if (reader.func_180495_p(pos.func_177977_b()).func_196958_f()
                    || reader.func_180495_p(pos.func_177977_b().func_177977_b()).func_196958_f()
                    || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b()).func_196958_f()
                    || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f()
                    || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f()
                    || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f()
                    || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f()
                    || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f()
                    || reader.func_180495_p(pos.func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b().func_177977_b()).func_196958_f()){
            // The same nine positions are checked again, and the spot is rejected if any of them
            // is func_196958_f.
            return false;
        }
            else if (reader.func_180495_p(pos.func_177977_b()).func_196958_f()
                    || reader.func_180495_p(pos.func_177977_b()) == Blocks.field_150355_j.func_176223_P()

                    || reader.func_180495_p(pos.func_177977_b().func_177974_f()) == Blocks.field_150355_j.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177976_e()) == Blocks.field_150355_j.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177978_c()) == Blocks.field_150355_j.func_176223_P()
                    || reader.func_180495_p(pos.func_177977_b().func_177968_d()) == Blocks.field_150355_j.func_176223_P()){
            // This looks only one func_177977_b step from pos and at that block's neighbours via
            // func_177974_f, func_177976_e, func_177978_c and func_177968_d. A field_150355_j
            // default state at any of the five, or func_196958_f at the centre, rejects the spot.
            return false;
        }
            else{

        // If this block is not the field_150354_m default state, nothing is placed, yet the method
        // still returns true.
        if (reader.func_180495_p(pos.func_177977_b()) == Blocks.field_150354_m.func_176223_P()) {

            // This is the height bound: with pos at y 60 and height 8, 60 + 8 + 1 = 69 must be
            // below func_217301_I(), or nothing is placed.
            if (pos.func_177956_o() >= 1 && pos.func_177956_o() + height + 1 < reader.func_217301_I()) {
                // The loop runs height - 1 times. With y 60 and height 8 it fills y 61 to 67 with
                // CACTUS, seven blocks.
                for(int i = pos.func_177956_o()+1; i < pos.func_177956_o() + height; ++i) {
                    reader.func_180501_a(new BlockPos(pos.func_177958_n(), i, pos.func_177952_p()),CACTUS, 3);
                    // Each pass rewrites the same block with the field_150354_m default state that
                    // the check above already required there.
                    reader.func_180501_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P(), 3);
                    // The result is discarded; the call only advances func_201674_k()'s generator,
                    // once per pass.
                    reader.func_201674_k().nextInt(11);

                    // Fresh rolls are drawn on every pass, so one column can get arms in up to
                    // four directions. A repeated direction writes the same positions again. Each
                    // fruit roll is 0 to 2, giving fruit one time in three; only the roll for the
                    // chosen direction is read.
                    final int direction = rand.nextInt(4);
                    final int voltfruitchanceeast = rand.nextInt(3);
                    final int voltfruitchancewest = rand.nextInt(3);
                    final int voltfruitchancenorth = rand.nextInt(3);
                    final int voltfruitchancesouth = rand.nextInt(3);

                    // Every arm is measured from (x, y + height, z) moved three func_177977_b
                    // steps. Its position is therefore fixed relative to the column top, not to
                    // the current i.
                    if (direction == 0){
                        // The arm is three CACTUS blocks: one and two func_177974_f steps out,
                        // then one func_177984_a step from the outer block.
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177974_f(),CACTUS, 3);
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177974_f().func_177974_f(),CACTUS, 3);
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177974_f().func_177974_f().func_177984_a(),CACTUS, 3);
                        // When the east roll is 0, FRUIT goes one further func_177984_a step past
                        // the arm's last CACTUS block.
                        if (voltfruitchanceeast == 0)

                            reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177974_f().func_177974_f().func_177984_a().func_177984_a(),FRUIT, 3);
                    }
                    // The arm has the same shape, built with func_177976_e steps, and its fruit
                    // depends on the west roll.
                    if (direction == 1){
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177976_e(),CACTUS, 3);
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177976_e().func_177976_e(),CACTUS, 3);
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177976_e().func_177976_e().func_177984_a(),CACTUS, 3);
                        if (voltfruitchancewest == 0)
                            reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177976_e().func_177976_e().func_177984_a().func_177984_a(),FRUIT, 3);
                    }
                    // The arm has the same shape, built with func_177978_c steps, and its fruit
                    // depends on the north roll.
                    if (direction == 2){
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177978_c(),CACTUS, 3);
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177978_c().func_177978_c(),CACTUS, 3);
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177978_c().func_177978_c().func_177984_a(),CACTUS, 3);
                        if (voltfruitchancenorth == 0)
                            reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177978_c().func_177978_c().func_177984_a().func_177984_a(),FRUIT, 3);
                    }
                    // The arm has the same shape, built with func_177968_d steps, and its fruit
                    // depends on the south roll.
                    if (direction == 3){
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177968_d(),CACTUS, 3);
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177968_d().func_177968_d(),CACTUS, 3);
                        reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177968_d().func_177968_d().func_177984_a(),CACTUS, 3);
                        if (voltfruitchancesouth == 0)
                            reader.func_180501_a(new BlockPos(pos.func_177958_n(), pos.func_177956_o()+height, pos.func_177952_p()).func_177977_b().func_177977_b().func_177977_b().func_177968_d().func_177968_d().func_177984_a().func_177984_a(),FRUIT, 3);
                    }

                }
            }
        }}}
            // This is reached whenever no rejection branch returned false, whether or not any
            // block was placed.
            return true;
    }
}
