/*
 * A horizontally facing block whose outline is a single centred column, 8 wide on x and z and
 * spanning 0 to 16 in height, stored through runCalculation and looked up per facing from the
 * inherited SHAPES map.
 */
package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import com.garnerel.zarrowsandstuff.blocks.natural.BaseHorizontalBlock;

import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class MightyBananaLogBlock extends BaseHorizontalBlock {
    /**
     * With only one box, reduce returns it unchanged and never calls the combiner, so SHAPE is
     * simply that box.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.func_208617_a(4, 0, 4, 12, 16, 12)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public MightyBananaLogBlock(Properties properties) {
        super(properties);
        runCalculation(SHAPE);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The square, centred column has the same outline for every facing, but the lookup still
        // goes through the per-facing map.
        return SHAPES.get(this).get(state.func_177229_b(HORIZONTAL_FACING));
    }
}
