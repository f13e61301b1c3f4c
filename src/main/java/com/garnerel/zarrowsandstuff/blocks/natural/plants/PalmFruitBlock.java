/*
 * A fruit block that hangs beside a palm log or mighty bananas leaves. It faces its support and
 * survives only while the block in its facing direction is one of those two. It ages from 0 to 2
 * through random ticks or bone meal. AGE decides whether random ticks and bone meal still apply,
 * since both stop at 2, and which of three selection boxes getShape returns. Losing the support
 * turns the block into air, and any player removal spawns one palm fruit item before the block is
 * removed.
 */
package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

public class PalmFruitBlock extends HorizontalBlock implements IGrowable {
    /**
     * AGE indexes the three-entry shape arrays below, so it must stay within 0 to 2; the growth
     * code stops raising it once it reaches 2.
     */
    public static final IntegerProperty AGE = BlockStateProperties.field_208167_T;

    /**
     * Each array holds one box per age, indexed by AGE. All four facing arrays hold the same
     * boxes, so facing never changes the shape.
     */
    protected static final VoxelShape[] EAST_AABB = new VoxelShape[]{
            Block.func_208617_a(5.5D, 7.75D, 5.5D, 10.5D, 12.75D, 10.5D),
            Block.func_208617_a(7.9D, 12.75D, 7.5D, 7.9D, 30.45D, 8.5D),
            Block.func_208617_a(7.4D, 12.75D, 8.0D, 8.4D, 30.45D, 8.0D)};

    protected static final VoxelShape[] WEST_AABB = new VoxelShape[]{
            Block.func_208617_a(5.5D, 7.75D, 5.5D, 10.5D, 12.75D, 10.5D),
            Block.func_208617_a(7.9D, 12.75D, 7.5D, 7.9D, 30.45D, 8.5D),
            Block.func_208617_a(7.4D, 12.75D, 8.0D, 8.4D, 30.45D, 8.0D)};

    protected static final VoxelShape[] NORTH_AABB = new VoxelShape[]{
            Block.func_208617_a(5.5D, 7.75D, 5.5D, 10.5D, 12.75D, 10.5D),
            Block.func_208617_a(7.9D, 12.75D, 7.5D, 7.9D, 30.45D, 8.5D),
            Block.func_208617_a(7.4D, 12.75D, 8.0D, 8.4D, 30.45D, 8.0D)};

    protected static final VoxelShape[] SOUTH_AABB = new VoxelShape[]{
            Block.func_208617_a(5.5D, 7.75D, 5.5D, 10.5D, 12.75D, 10.5D),
            Block.func_208617_a(7.9D, 12.75D, 7.5D, 7.9D, 30.45D, 8.5D),
            Block.func_208617_a(7.4D, 12.75D, 8.0D, 8.4D, 30.45D, 8.0D)};

    public PalmFruitBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state faces north at age 0. Placement replaces only the facing, so every
        // placed fruit starts at age 0.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(AGE, Integer.valueOf(0)));
    }

    public boolean func_149653_t(BlockState state) {
        // Only fruit below age 2 receives random ticks, so a fully grown fruit takes no tick work.
        return state.func_177229_b(AGE) < 2;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        int i = state.func_177229_b(AGE);
        // With no Forge handler involved, the roll allows growth on one tick in five (nextInt(5)
        // == 0). A Forge handler may allow or deny growth regardless of the roll.
        if (i < 2 && ForgeHooks.onCropsGrowPre(worldIn, pos, state, worldIn.field_73012_v.nextInt(5) == 0)) {
            // Flag 2 sends the new age to clients. For example, age 1 becomes age 2, after which
            // func_149653_t stops further ticks.
            worldIn.func_180501_a(pos, state.func_206870_a(AGE, Integer.valueOf(i + 1)), 2);
            // The post hook receives the state from before the age change.
            ForgeHooks.onCropsGrowPost(worldIn, pos, state);
        }
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // The support is the block one step in the FACING direction, so the fruit faces toward
        // whatever holds it.
        Block block = worldIn.func_180495_p(pos.func_177972_a(state.func_177229_b(field_185512_D))).func_177230_c();
        return block.func_235332_a_(BlockInit.PALM_LOG.get()) || block.func_235332_a_(BlockInit.MIGHTY_BANANAS_LEAVES.get());
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        int i = state.func_177229_b(AGE);
        // Facing picks the array and AGE picks the entry; the default branch sends any other value
        // to the north array.
        switch (state.func_177229_b(field_185512_D)) {
            case SOUTH:
                return SOUTH_AABB[i];
            case WEST:
                return WEST_AABB[i];
            case EAST:
                return EAST_AABB[i];
            case NORTH:
            default:
                return NORTH_AABB[i];
        }
    }

    /**
     * Called by ItemBlocks just before a block is actually set in the world, to allow for adjustments to the
     * IBlockstate
     */
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The fruit faces the player's horizontal placement direction, so the support that
        // func_196260_a checks is the block beyond it as seen from the player.
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f());
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Only a change on the supporting side is checked. If that side no longer holds a palm log
        // or the leaves, the fruit becomes air, and this method spawns nothing.
        return facing == stateIn.func_177229_b(field_185512_D) && !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    /**
     * Whether this IGrowable can grow
     */
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return state.func_177229_b(AGE) < 2;
    }

    /**
     * Bone meal always succeeds, so each application that passes func_176473_a adds exactly one
     * age step.
     */
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        // This adds one to AGE with no bound of its own, so it relies on func_176473_a to keep AGE
        // at 2 or below.
        worldIn.func_180501_a(pos, state.func_206870_a(AGE, state.func_177229_b(AGE) + 1), 2);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, because the constructor and placement set
        // FACING and AGE on states built from this container.
        builder.func_206894_a(field_185512_D, AGE);
    }

    /**
     * Mobs never path through this block
     */
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        return false;
    }

    @Override
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        // This runs for every player removal at any age. The fruit spawns at the block's integer
        // corner coordinates rather than at its centre.
        ItemStack fruitstack = new ItemStack(ItemInit.PALM_FRUIT.get());
        ItemEntity fruit = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), fruitstack);
        world.func_217376_c(fruit);
        // The picked fruit is gone: the position becomes the fluid that was in it.
        return super.removedByPlayer(state, world, pos, player, willHarvest, fluid);
    }
}
