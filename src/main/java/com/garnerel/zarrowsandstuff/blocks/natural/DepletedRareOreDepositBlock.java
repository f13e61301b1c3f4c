/*
 * A random-ticking, horizontally facing rock block that is swapped for the block registered as
 * RARE_ORE_DEPOSIT at its first random tick, with the facing carried over. It shares the three-box
 * deposit outline. That outline is rotated for each facing when the block is built and then read
 * by facing in getShape.
 */
package com.garnerel.zarrowsandstuff.blocks.natural;

import com.garnerel.zarrowsandstuff.registries.BlockInit;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

public class DepletedRareOreDepositBlock extends BaseHorizontalBlock {

    /**
     * Three stacked boxes measured in sixteenths of a block, joined into one shape by the reduce;
     * the bottom box reaches half a pixel below the floor.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.func_208617_a(5, -0.5, 4.125, 11, 3.5, 10.125),
            Block.func_208617_a(3, 3.5, 5.125, 12, 7.5, 11.125),
            Block.func_208617_a(5, 6.5, 7.125, 9, 10.5, 12.125)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public DepletedRareOreDepositBlock(int value, AbstractBlock.Properties properties) {
        // Turns on random ticks; the restore below only happens because of this.
        super(properties.func_200944_c());
        // Builds the per-facing entries in SHAPES that getShape looks up.
        this.runCalculation(SHAPE);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPES.get(this).get(state.func_177229_b(HORIZONTAL_FACING));
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Replaces itself with RARE_ORE_DEPOSIT, keeping the facing.
        worldIn.func_175656_a(pos, BlockInit.RARE_ORE_DEPOSIT.get().func_176223_P().func_206870_a(HORIZONTAL_FACING, state.func_177229_b(HORIZONTAL_FACING)));
        // Runs after the swap, so the parent sees the old state even though the world already
        // holds the rare deposit.
        super.func_225542_b_(state, worldIn, pos, random);
    }

    @Override
    public void func_190948_a(ItemStack stack, @javax.annotation.Nullable net.minecraft.world.IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(new StringTextComponent("This deposit used to contain a good deal of ore."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

}
