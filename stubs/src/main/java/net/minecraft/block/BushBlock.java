// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

/** A plant that needs suitable ground below and pops off when that is gone. */
public class BushBlock extends Block {
    protected BushBlock(AbstractBlock.Properties properties) { super(properties); }

    protected boolean func_200014_a_(BlockState ground, IBlockReader world, BlockPos pos) {
        Block b = ground.func_177230_c();
        // Coarse dirt and podzol don't count as ground here, unlike Minecraft, which accepts both.
        return b == Blocks.field_196658_i || b == Blocks.field_150346_d || b == Blocks.field_150458_ak;
    }

    @Override public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        BlockPos down = pos.func_177977_b();
        return func_200014_a_(world.func_180495_p(down), world, down);
    }

    @Override public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return !state.func_196955_c(world, currentPos) ? Blocks.field_150350_a.func_176223_P() : super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }
}
