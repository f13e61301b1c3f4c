/*
 * Defines a horizontally facing deposit block with a three-box outline. When a player harvests it,
 * the block plays a break sound and drops one randomly chosen gem or a diamond at its position. It
 * then becomes either a depleted deposit or a vanilla block, depending on a config flag. The
 * outline is built once as SHAPE and passed to runCalculation in the constructor, and
 * func_220053_a later reads the entry for the current facing from the inherited SHAPES map. The
 * tooltip adds a fixed description ahead of the inherited lines.
 */
package com.garnerel.zarrowsandstuff.blocks.natural;

import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class RareOreDepositBlock extends BaseHorizontalBlock {
    /**
     * The three boxes are merged pairwise with the given boolean function into one shape; get()
     * cannot fail because the stream is never empty.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.func_208617_a(5.0, -0.5, 4.125, 11.0, 3.5, 10.125),
            Block.func_208617_a(3.0, 3.5, 5.125, 12.0, 7.5, 11.125),
            Block.func_208617_a(5.0, 6.5, 7.125, 9.0, 10.5, 12.125)
    ).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public RareOreDepositBlock(Properties properties) {
        super(properties);
        // Feeds SHAPE to the inherited runCalculation; func_220053_a later reads SHAPES under this
        // block, so that lookup depends on this call having stored entries for it.
        runCalculation(SHAPE);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Looks up the map kept under this block instance, then the entry for the state's
        // HORIZONTAL_FACING, so each facing can have its own outline.
        return SHAPES.get(this).get(state.func_177229_b(HORIZONTAL_FACING));
    }

    @Override
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        Random rand = new Random();
        // A break that harvests nothing (creative, or without the right tool) rolls -1: no drop.
        int oredrop = willHarvest ? rand.nextInt(11) : -1;
        // All eight stacks and entities are built up front at the block's integer x, y, z
        // coordinates. At most one of them, the one matched by oredrop below, is ever added to the
        // world.
        ItemStack rubystack = new ItemStack(ItemInit.RUBY.get());
        ItemEntity ruby = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), rubystack);
        ItemStack sapphirestack = new ItemStack(ItemInit.SAPPHIRE.get());
        ItemEntity sapphire = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), sapphirestack);
        ItemStack topazstack = new ItemStack(ItemInit.TOPAZ.get());
        ItemEntity topaz = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), topazstack);
        ItemStack opalstack = new ItemStack(ItemInit.OPAL.get());
        ItemEntity opal = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), opalstack);
        ItemStack amberstack = new ItemStack(ItemInit.AMBER.get());
        ItemEntity amber = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), amberstack);
        ItemStack flintstack = new ItemStack(Items.field_151145_ak);
        ItemEntity flint = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), flintstack);
        ItemStack saltstack = new ItemStack(ItemInit.ROCK_SALT.get());
        ItemEntity salt = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), saltstack);
        ItemStack diamondstack = new ItemStack(Items.field_151045_i);
        ItemEntity diamond = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), diamondstack);
        //Drop odds: 10/11 for one of ruby, sapphire, topaz, opal or amber, 1/11 for diamond
        world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundInit.MINERALBREAK.get(), SoundCategory.PLAYERS, 1.5F, 1.0F);

        // Values 0-4 and 5-9 map to the same five gems in the same order, giving each gem 2/11;
        // for example, rolling 7 drops topaz, and so does rolling 2.
        if (oredrop == 0) {
            world.func_217376_c(ruby);
        }
        if (oredrop == 1) {
            world.func_217376_c(sapphire);
        }
        if (oredrop == 2) {
            world.func_217376_c(topaz);
        }
        if (oredrop == 3) {
            world.func_217376_c(opal);
        }
        if (oredrop == 4) {
            world.func_217376_c(amber);
        }
        if (oredrop == 5) {
            world.func_217376_c(ruby);
        }
        if (oredrop == 6) {
            world.func_217376_c(sapphire);
        }
        if (oredrop == 7) {
            world.func_217376_c(topaz);
        }
        if (oredrop == 8) {
            world.func_217376_c(opal);
        }
        if (oredrop == 9) {
            world.func_217376_c(amber);
        }
        if (oredrop == 10) {
            // Only 10 reaches the diamond; the -1 from a non-harvesting break matches no branch,
            // so nothing spawns.
            world.func_217376_c(diamond);
        }
        // The deposit is replaced whether or not anything dropped.
        if (ZConfigManager.getInstance().renewableOreDeposits())
        {
            // Copies HORIZONTAL_FACING from the broken state so the depleted deposit keeps the
            // same orientation.
            world.func_175656_a(pos, SpecialBlocksInit.DEPLETED_RARE_ORE_DEPOSIT.get().func_176223_P().func_206870_a(HORIZONTAL_FACING, state.func_177229_b(HORIZONTAL_FACING)));
        }
        else {
            // With renewal turned off, the position gets a vanilla block's default state instead
            // and the deposit does not come back.
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
        // The block has already been replaced above; false reports to the caller that the usual
        // removal did not take place.
        return false;
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("This deposit contains a good deal of precious ore and the occasional rare mineral, like ruby and sapphire. Break it open to see what it has to offer!"));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

}
