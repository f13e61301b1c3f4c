// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/** A full-grown stem bent toward its fruit; without the fruit it is a plain stem of age 7 again. */
public class AttachedStemBlock extends BushBlock {
    public static final DirectionProperty field_196280_a = HorizontalBlock.field_185512_D;
    private final StemGrownBlock grownFruit;

    public AttachedStemBlock(StemGrownBlock grownFruit, AbstractBlock.Properties properties) {
        super(properties);
        this.grownFruit = grownFruit;
        func_180632_j(func_176223_P().func_206870_a(field_196280_a, Direction.NORTH));
    }

    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_196280_a); }

    @Override protected boolean func_200014_a_(BlockState ground, IBlockReader world, BlockPos pos) { return ground.func_203425_a(Blocks.field_150458_ak); }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return facingState.func_177230_c() != grownFruit && facing == state.func_177229_b(field_196280_a)
                ? grownFruit.func_196524_d().func_176223_P().func_206870_a(StemBlock.field_176484_a, 7)
                : super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override public BlockState func_185499_a(BlockState state, Rotation rotation) { return state.func_206870_a(field_196280_a, rotation.func_185831_a(state.func_177229_b(field_196280_a))); }
    @Override public BlockState func_185471_a(BlockState state, Mirror mirror) { return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_196280_a))); }
}
