/*
 * Places at most one courser bee hive on a generated tree per call, and only when a random roll
 * passes the configured probability and the state at the chosen spot passes func_196958_f. The
 * codec reads and writes just that probability. The decorator type is looked up from the mod's
 * decorator registry, so that entry must be registered before the type is asked for.
 */
package com.garnerel.zarrowsandstuff.world.decorators;

import com.garnerel.zarrowsandstuff.blocks.natural.BaseHorizontalBlock;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.DecoratorInit;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;

/**
 * With the given probability, hangs a courser bee hive under one of the tree's leaves, or beside
 * its trunk when the tree has no leaves, wherever that spot is air.
 */
public class CourserBeehiveTreeDecorator extends TreeDecorator {

    /**
     * A single "probability" field limited to 0..1, so out-of-range values fail to decode instead
     * of reaching the constructor; xmap builds a decorator from the float and reads the float back
     * from the field.
     */
    public static final Codec<CourserBeehiveTreeDecorator> CODEC = Codec.floatRange(0.0F, 1.0F).fieldOf("probability")
            .xmap(CourserBeehiveTreeDecorator::new, decorator -> decorator.probability).codec();

    /**
     * One of these is picked per placement and used as the hive's facing; in the log branch it is
     * also the offset from the chosen log.
     */
    private static final Direction[] SIDES = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    private final float probability;

    public CourserBeehiveTreeDecorator(float probability) {
        this.probability = probability;
    }

    @Override
    protected TreeDecoratorType<?> func_230380_a_() {
        return DecoratorInit.COURSER_BEEHIVE.get();
    }

    @Override
    public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> logPositions, List<BlockPos> leavesPositions, Set<BlockPos> changedBlocks, MutableBoundingBox bounds) {
        // nextFloat lies in [0, 1), so with 0.3 a roll of 0.25 goes on and a roll of 0.3 or more
        // returns; a probability of 0 always returns and 1 never does.
        if (rand.nextFloat() >= this.probability) {
            return;
        }
        Direction side = SIDES[rand.nextInt(SIDES.length)];
        BlockPos pos;
        // Leaves are used first; logs are used only when the leaves list is empty, and a tree with
        // neither gets no hive.
        if (!leavesPositions.isEmpty()) {
            pos = leavesPositions.get(rand.nextInt(leavesPositions.size())).func_177977_b();
        } else if (!logPositions.isEmpty()) {
            pos = logPositions.get(rand.nextInt(logPositions.size())).func_177972_a(side);
        } else {
            return;
        }
        // The hive goes in only when this check passes; the caller's changedBlocks and bounds are
        // passed on to func_227423_a_.
        if (world.func_180495_p(pos).func_196958_f()) {
            this.func_227423_a_(world, pos, BlockInit.COURSER_BEE_HIVE.get().func_176223_P().func_206870_a(BaseHorizontalBlock.HORIZONTAL_FACING, side), changedBlocks, bounds);
        }
    }
}
