// Stand-in for Minecraft 1.16.5 / Forge 36: holds only what the mod calls.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A block's settings and the per-state hooks blocks override. */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material field_149764_J;
    protected final boolean field_235688_at_;
    protected final float field_149781_w;
    protected final boolean field_149789_z;
    /** A private copy: changing the Properties object afterwards does not change the block. */
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        field_235684_aB_ = properties.copy();
        field_149764_J = properties.material;
        field_235688_at_ = properties.blocksMovement;
        field_149781_w = properties.resistance;
        field_149789_z = properties.ticksRandomly;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197868_b(); }

    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return field_235688_at_ ? state.func_215700_a(world, pos, context) : VoxelShapes.func_197880_a();
    }

    /** Called when the neighbour on side facing changed to facingState; returns this block's new state. */
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) { return state; }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return true; }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }

    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {}

    /** An entity is inside the block's space. */
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {}

    public boolean func_149653_t(BlockState state) { return field_149789_z; }

    public FluidState func_204507_t(BlockState state) { return Fluids.field_204541_a.func_207188_f(); }

    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state; }

    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }

    public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
        return type == PathType.WATER ? world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a : !field_149764_J.func_76230_c();
    }

    /** Drops come from loot tables, and neither the mod nor the stand-in ships any: a block drops nothing unless it says so. */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.emptyList();
    }

    public static class Properties {
        Material material;
        float resistance;
        boolean blocksMovement = true, ticksRandomly, notSolid;
        ToIntFunction<BlockState> lightLevel = s -> 0;

        private Properties(Material material) { this.material = material; }

        public static Properties func_200945_a(Material material) { return new Properties(material); }

        public static Properties func_200950_a(AbstractBlock block) { return block.field_235684_aB_.copy(); }

        Properties copy() {
            Properties p = new Properties(material);
            p.resistance = resistance;
            p.blocksMovement = blocksMovement;
            p.ticksRandomly = ticksRandomly;
            p.notSolid = notSolid;
            p.lightLevel = lightLevel;
            return p;
        }

        /**
         * In this stub the hardness is dropped and only the resistance, floored at zero, is kept,
         * unlike Minecraft, which also stores the hardness as the block's destroy time.
         */
        public Properties func_200948_a(float hardness, float resistance) {
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        /**
         * The sound type is ignored here, unlike Minecraft, which stores it in the properties.
         */
        public Properties func_200947_a(SoundType sound) { return this; }
        /**
         * Ignored in this stub, unlike Minecraft, where it marks the block as dropping nothing
         * unless it is mined with the right tool.
         */
        public Properties func_235861_h_() { return this; }
        public Properties func_226896_b_() { notSolid = true; return this; }
        public Properties func_200942_a() { blocksMovement = false; notSolid = true; return this; }
        public Properties func_200944_c() { ticksRandomly = true; return this; }
        public Properties func_235838_a_(ToIntFunction<BlockState> light) { lightLevel = light; return this; }
        /**
         * The harvest level and tool are ignored here, unlike Forge, which stores them for its
         * tool checks.
         */
        public Properties harvestLevel(int level) { return this; }
        public Properties harvestTool(ToolType tool) { return this; }
    }
}
