// Stand-in for Minecraft 1.16.5 / Forge 36: holds only what the mod calls.
package net.minecraft.block;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends AbstractBlock implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState field_176228_M;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
        func_180632_j(field_176227_L.func_177621_b());
    }

    /** A shape from coordinates in sixteenths of a block. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /** Drops what the state drops, as item entities at the position (server side only). */
    public static void func_220075_c(BlockState state, World world, BlockPos pos) {
        if (world instanceof ServerWorld)
            for (ItemStack stack : state.func_215693_a(new LootContext.Builder((ServerWorld) world))) func_180635_a(world, pos, stack);
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Spawns the item at the exact block centre, with no doTileDrops gamerule check and no
        // pickup delay, unlike Minecraft, which also offsets the item randomly within the block.
        if (world.field_72995_K || stack.func_190926_b()) return;
        world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}
    public final BlockState func_176223_P() { return field_176228_M; }
    protected final void func_180632_j(BlockState state) { field_176228_M = state; }

    @Nullable public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public void func_190948_a(ItemStack stack, @Nullable IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {}


    @Override public Item func_199767_j() { return Item.func_150898_a(this); }
    /** The stack a player picks from the placed block. */
    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) { return new ItemStack(this); }
    public boolean func_235332_a_(Block block) { return this == block; }
    public float func_149638_a() { return field_149781_w; }

    /** Forge: the player broke the block; by default it becomes the fluid that was in it. */
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        // Only swaps in the fluid's block, unlike Forge, which first calls the block's
        // onBlockHarvested for the player.
        return world.func_180501_a(pos, fluid.func_206883_i(), world.field_72995_K ? 11 : 3);
    }

    public boolean canBeReplacedByLeaves(BlockState state, IWorldReader world, BlockPos pos) {
        return state.func_196958_f() || state.func_235714_a_(BlockTags.field_206952_E);
    }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
