/*
 * A horizontally facing hive block that can hold water and, when a player breaks it, gives that
 * player honey and releases a courser bee where it stood. Its outline is one shape built from many
 * small boxes. The constructor rotates that shape for each facing with runCalculation, and
 * getShape reads the rotation back by facing. Each state carries WATERLOGGED beside the inherited
 * facing. While WATERLOGGED is true, the block reports still water as its fluid and keeps that
 * water moving whenever a neighbour changes.
 */
package com.garnerel.zarrowsandstuff.blocks.natural;

import com.garnerel.zarrowsandstuff.entities.mob.CourserBeeEntity;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

public class CourserBeeHiveBlock extends BaseHorizontalBlock {

    /**
     * The constructor sets this flag false in the default state, so a newly made hive starts dry.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * Boxes are given in sixteenths of a block, 0 to 16 per axis, and the reduce joins them
     * pairwise into one shape; the stream is never empty, so get() always has a value. All boxes
     * lie between y 10.7 and 15.7, so the outline sits in the upper part of the block space.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.func_208617_a(6.5, 14.7, 7.5, 9.5, 15.7, 10.5),
            Block.func_208617_a(5.5, 13.7, 6.5, 10.5, 14.7, 11.5),
            Block.func_208617_a(4.5, 11.7, 5.5, 11.5, 13.7, 12.5),
            Block.func_208617_a(6.5, 10.7, 10.5, 9.5, 11.7, 11.5),
            Block.func_208617_a(6.5, 10.7, 6.5, 9.5, 11.7, 7.5),
            Block.func_208617_a(9.5, 10.7, 6.5, 10.5, 11.7, 11.5),
            Block.func_208617_a(5.5, 10.7, 6.5, 6.5, 11.7, 11.5),
            Block.func_208617_a(8.5, 10.7, 7.5, 9.5, 11.7, 8.5),
            Block.func_208617_a(7.5, 10.7, 7.5, 8.5, 11.7, 8.5),
            Block.func_208617_a(6.5, 10.7, 8.5, 7.5, 11.7, 9.5),
            Block.func_208617_a(6.5, 10.7, 9.5, 7.5, 11.7, 10.5),
            Block.func_208617_a(7.5, 10.7, 9.5, 8.5, 11.7, 10.5),
            Block.func_208617_a(7.5, 10.7, 8.5, 8.5, 11.7, 9.5),
            Block.func_208617_a(8.5, 10.7, 8.5, 9.5, 11.7, 9.5),
            Block.func_208617_a(8.5, 10.7, 9.5, 9.5, 11.7, 10.5),
            Block.func_208617_a(6.5, 10.7, 7.5, 7.5, 11.7, 8.5)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public CourserBeeHiveBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Stores the rotated forms of SHAPE in the inherited SHAPES table, which getShape reads;
        // getShape relies on this entry existing.
        this.runCalculation(SHAPE);
        // The super call has already built the state container, including WATERLOGGED added by the
        // override below, so the property can be set here.
        this.func_180632_j(this.func_176223_P().func_206870_a(WATERLOGGED, false));
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The state's facing selects which stored rotation of SHAPE becomes the outline.
        return SHAPES.get(this).get(state.func_177229_b(HORIZONTAL_FACING));
    }

    @Override
    public void func_190948_a(ItemStack stack, @javax.annotation.Nullable net.minecraft.world.IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(new StringTextComponent("This deposit contains a good deal of ore. Breaking the rock will yield rock salt, flint, and other materials of varying value."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The parent's properties go into the builder first and WATERLOGGED is added to the same
        // builder, so every state has both.
        super.func_206840_a(builder);
        builder.func_206894_a(WATERLOGGED);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        if (state.func_177229_b(WATERLOGGED)) {
            // Schedules a water tick at the hive's own position after a neighbour changes, so the
            // held water can spread into the changed space; the delay is water's tick rate for
            // this world.
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }
        // This method never changes the state itself; the parent's result is returned as is.
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // Reports still, non-falling water while WATERLOGGED is true; otherwise the parent
        // decides.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {

        // Honey goes straight into the inventory, or is dropped at the player if it is full, and
        // is given even when the break yields no harvest. Only the server gives it; the client's
        // inventory is sent the change.
        if (!world.field_72995_K) {
            ItemHandlerHelper.giveItemToPlayer(player, ItemInit.COURSER_BEE_HONEY.get().func_190903_i());
        }
        // Unlike the honey, the bee is created outside the server check and on every break,
        // whether or not the break harvests.
        CourserBeeEntity courser_bee = new CourserBeeEntity(EntityInit.COURSER_BEE.get(),world);
        // Placed at the block's integer corner coordinates, not its centre.
        courser_bee.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        world.func_217376_c(courser_bee);

        // The default removal then runs and its result is passed back, so the hive is removed as
        // usual.
        return super.removedByPlayer(state, world, pos, player, willHarvest, fluid);
    }

}
