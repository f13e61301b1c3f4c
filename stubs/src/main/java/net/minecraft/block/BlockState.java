// Stand-in for Minecraft 1.16.5 / Forge 36: holds only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** One state of a block; its behaviour is the block's. */
public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) { super(block, values); }

    public Block func_177230_c() { return field_235892_c_; }
    public Material func_185904_a() { return field_235892_c_.field_149764_J; }
    /** Whether the state fills its space and stops light: an opaque material, not marked notSolid. */
    public boolean func_200132_m() { return field_235892_c_.field_149764_J.func_76218_k() && !field_235892_c_.field_235684_aB_.notSolid; }
    public boolean func_196958_f() { return field_235892_c_.field_149764_J == Material.field_151579_a; }
    public boolean func_203425_a(Block block) { return field_235892_c_ == block; }
    public boolean func_235714_a_(ITag<Block> tag) { return tag.func_230235_a_(field_235892_c_); }
    public FluidState func_204520_s() { return field_235892_c_.func_204507_t(this); }
    public int func_185906_d() { return field_235892_c_.field_235684_aB_.lightLevel.applyAsInt(this); }
    public boolean func_204519_t() { return field_235892_c_.func_149653_t(this); }

    public void func_227034_b_(ServerWorld world, BlockPos pos, Random random) { field_235892_c_.func_225542_b_(this, world, pos, random); }

    public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return field_235892_c_.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
    }

    public void func_196950_a(World world, BlockPos pos, Entity entity) { field_235892_c_.func_196262_a(this, world, pos, entity); }
    public boolean func_196955_c(IWorldReader world, BlockPos pos) { return field_235892_c_.func_196260_a(this, world, pos); }

    public BlockState func_196956_a(Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return field_235892_c_.func_196271_a(this, facing, facingState, world, currentPos, facingPos);
    }

    public BlockState func_185907_a(Rotation rotation) { return field_235892_c_.func_185499_a(this, rotation); }
    public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext context) { return field_235892_c_.func_220053_a(this, world, pos, context); }
    public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) { return field_235892_c_.func_220071_b(this, world, pos, ISelectionContext.func_216377_a()); }
    public List<ItemStack> func_215693_a(LootContext.Builder builder) { return field_235892_c_.func_220076_a(this, builder); }

    public boolean removedByPlayer(World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        return field_235892_c_.removedByPlayer(this, world, pos, player, willHarvest, fluid);
    }
    public boolean canBeReplacedByLeaves(IWorldReader world, BlockPos pos) { return field_235892_c_.canBeReplacedByLeaves(this, world, pos); }
}
