/*
 * A horizontally facing plant block that can hold water. Its WATERLOGGED flag is false by default;
 * when true, the block reports a still water source as its fluid and schedules water ticks
 * whenever a neighbour changes. Its detailed outline is merged from many boxes into SHAPE, handed
 * to runCalculation in the constructor and read back per facing from the inherited SHAPES map. The
 * tooltip adds fixed text ahead of the inherited lines.
 */
package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import com.garnerel.zarrowsandstuff.blocks.natural.BaseHorizontalBlock;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class FleetLotusSeedsBlock extends BaseHorizontalBlock {
    /**
     * Uses the shared boolean property from BlockStateProperties; func_206840_a registers it on
     * this block's states.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * All boxes below are merged pairwise into one shape with the given boolean function; get()
     * succeeds because the list is not empty.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.func_208617_a(7.9, 0.75, 7.5, 7.9, 12.75, 8.5),
            Block.func_208617_a(7.5, 0.75, 8.0, 8.5, 12.75, 8.0),
            Block.func_208617_a(6.5, 12.8, 6.5, 9.5, 13.8, 9.5),
            Block.func_208617_a(5.5, 14.8, 5.5, 10.5, 15.8, 10.5),
            Block.func_208617_a(5.5, 15.8, 5.5, 10.5, 16.8, 10.5),
            Block.func_208617_a(9.5, 16.8, 5.5, 10.5, 17.8, 10.5),
            Block.func_208617_a(6.5, 16.8, 5.5, 9.5, 17.8, 6.5),
            Block.func_208617_a(6.5, 16.8, 9.5, 9.5, 17.8, 10.5),
            Block.func_208617_a(5.5, 16.8, 5.5, 6.5, 17.8, 10.5),
            Block.func_208617_a(10.5, 15.8, 5.5, 11.5, 16.8, 10.5),
            Block.func_208617_a(10.5, 14.8, 5.5, 11.5, 15.8, 10.5),
            Block.func_208617_a(4.5, 15.8, 5.5, 5.5, 16.8, 10.5),
            Block.func_208617_a(4.5, 14.8, 5.5, 5.5, 15.8, 10.5),
            Block.func_208617_a(5.5, 15.8, 4.5, 10.5, 16.8, 5.5),
            Block.func_208617_a(5.5, 14.8, 4.5, 10.5, 15.8, 5.5),
            Block.func_208617_a(5.5, 15.8, 10.5, 10.5, 16.8, 11.5),
            Block.func_208617_a(5.5, 14.8, 10.5, 10.5, 15.8, 11.5),
            Block.func_208617_a(5.5, 13.8, 5.5, 10.5, 14.8, 10.5),
            Block.func_208617_a(8.5, 16.8, 7.5, 9.5, 18.3, 8.5),
            Block.func_208617_a(8.5, 16.8, 8.5, 9.5, 18.3, 9.5),
            Block.func_208617_a(8.5, 16.8, 6.5, 9.5, 18.3, 7.5),
            Block.func_208617_a(7.5, 16.8, 6.5, 8.5, 18.3, 7.5),
            Block.func_208617_a(7.5, 16.8, 7.5, 8.5, 18.3, 8.5),
            Block.func_208617_a(7.5, 16.8, 8.5, 8.5, 18.3, 9.5),
            Block.func_208617_a(6.5, 16.8, 8.5, 7.5, 18.3, 9.5),
            Block.func_208617_a(6.5, 16.8, 7.5, 7.5, 18.3, 8.5),
            Block.func_208617_a(6.5, 16.8, 6.5, 7.5, 18.3, 7.5)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public FleetLotusSeedsBlock(Properties properties) {
        super(properties);
        // Stores SHAPE under this block so func_220053_a can look up a shape for each facing.
        runCalculation(SHAPE);
        // Starts from the current default state rather than a fresh one, so any facing the
        // superclass already set is kept and only WATERLOGGED is set to false.
        this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, Boolean.valueOf(false)));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Same per-block, per-facing lookup as the other horizontal blocks; it depends on the
        // entries runCalculation stored in the constructor.
        return SHAPES.get(this).get(state.func_177229_b(HORIZONTAL_FACING));
    }


    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("This deposit contains a good deal of ore. Breaking the rock will yield rock salt, flint, and other materials of varying value."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Registered after super so both HORIZONTAL_FACING and WATERLOGGED exist; the
        // constructor's default state needs WATERLOGGED to be present.
        builder.func_206894_a( WATERLOGGED);
    }


    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        // While waterlogged, any neighbour update schedules a water tick after water's own delay,
        // so the contained water keeps reacting to its surroundings.
        if (state.func_177229_b(WATERLOGGED).booleanValue()) {
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }

        // The returned state comes from the superclass; WATERLOGGED itself is never changed in
        // this method.
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // Waterlogged states report still, non-falling water; all other states defer to the
        // superclass.
        return state.func_177229_b(WATERLOGGED).booleanValue() ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

}
