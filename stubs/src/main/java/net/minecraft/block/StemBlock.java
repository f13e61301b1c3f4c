// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

/** Grows to age 7 in light, then puts its fruit on a free side with ground below and turns into the attached stem. */
public class StemBlock extends BushBlock implements IGrowable {
    public static final IntegerProperty field_176484_a = BlockStateProperties.field_208170_W;
    private final StemGrownBlock crop;

    public StemBlock(StemGrownBlock crop, AbstractBlock.Properties properties) {
        super(properties);
        this.crop = crop;
        func_180632_j(func_176223_P().func_206870_a(field_176484_a, 0));
    }


    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176484_a); }

    @Override protected boolean func_200014_a_(BlockState ground, IBlockReader world, BlockPos pos) { return ground.func_203425_a(Blocks.field_150458_ak); }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // The growth chance is a fixed 1 in 26, unlike Minecraft, where it rises with moist
        // farmland and nearby crops.
        if (world.func_201696_r(pos) < 9 || !ForgeHooks.onCropsGrowPre(world, pos, state, random.nextInt(26) == 0)) return;
        int age = state.func_177229_b(field_176484_a);
        if (age < 7) {
            world.func_180501_a(pos, state.func_206870_a(field_176484_a, age + 1), 2);
        } else {
            Direction d = Direction.Plane.HORIZONTAL.func_179518_a(random);
            BlockPos fruit = pos.func_177972_a(d);
            Block ground = world.func_180495_p(fruit.func_177977_b()).func_177230_c();
            // Coarse dirt and podzol don't take a fruit here, unlike Minecraft, which accepts
            // both.
            if (world.func_180495_p(fruit).func_196958_f() && (ground == Blocks.field_150458_ak || ground == Blocks.field_150346_d || ground == Blocks.field_196658_i)) {
                world.func_175656_a(fruit, crop.func_176223_P());
                world.func_175656_a(pos, crop.func_196523_e().func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, d));
            }
        }
        ForgeHooks.onCropsGrowPost(world, pos, state);
    }

    @Override public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) { return state.func_177229_b(field_176484_a) != 7; }
    @Override public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state) { return true; }

    @Override
    public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state) {
        int age = Math.min(7, state.func_177229_b(field_176484_a) + MathHelper.func_76136_a(world.field_73012_v, 2, 5));
        BlockState grown = state.func_206870_a(field_176484_a, age);
        world.func_180501_a(pos, grown, 2);
        if (age == 7) grown.func_227034_b_(world, pos, world.field_73012_v);
    }
}
