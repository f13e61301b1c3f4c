package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import com.garnerel.zarrowsandstuff.registries.BlockInit;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

/**
 * A bunch of mighty bananas hanging from the side of a banana log. FACING points at the log that
 * holds it; without that log the bunch falls off.
 */
public class MightyBananaBlock extends HorizontalBlock {

    public MightyBananaBlock(AbstractBlock.Properties properties) {
        super(properties);
        // North by default; placement sets the real facing.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Reads the block one step toward FACING. Either half of the banana log holds the bunch,
        // and anything else does not.
        Block block = worldIn.func_180495_p(pos.func_177972_a(state.func_177229_b(field_185512_D))).func_177230_c();
        return block == BlockInit.MIGHTY_BANANA_LOG_TOP.get() || block == BlockInit.MIGHTY_BANANA_LOG_BOTTOM.get();
    }

    /**
     * Placed against a log, the bunch faces the way the player looks, which is toward that log.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f());
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Only an update from the log side can remove it. If that side no longer holds the bunch,
        // it becomes air; other updates take the default path.
        return facing == stateIn.func_177229_b(field_185512_D) && !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
