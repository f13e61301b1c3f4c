/*
 * A spicy pepper plant that falls like sand when unsupported and faces the player who placed it.
 * When a player removes it, it gives a randomised harvest. Removal plays a sound and spawns one to
 * three peppers and one to three seeds, decided by two independent rolls. It then swaps the block
 * for the empty pepper plant instead of leaving air.
 */
package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;

import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FallingBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class SpicyPepperBlock extends FallingBlock {
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    public SpicyPepperBlock(AbstractBlock.Properties properties) {
        super(properties);
        // North is only the default; placement always replaces it with the direction facing the
        // player.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The superclass's properties are added first so the builder keeps them alongside FACING.
        super.func_206840_a(builder);
        builder.func_206894_a(FACING);
    }

    /**
     * Returns the blockstate with the given mirror of the passed blockstate. If inapplicable, returns the passed
     * blockstate.
     */
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirroring works by turning the mirror into the rotation that matches the current facing
        // and rotating the state, which ends up in func_185499_a below.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
    /**
     * Returns the blockstate with the given rotation from the passed blockstate. If inapplicable, returns the passed
     * blockstate.
     */
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    /**
     * Called by ItemBlocks just before a block is actually set in the world, to allow for adjustments to the
     * IBlockstate
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        // This uses the opposite of the player's placement direction, so a player looking north
        // places a pepper facing south, toward them.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        Random rand = new Random();
        // harvest runs from 0 to 100 inclusive (101 values) and sets how many seeds drop.
        // bonusfruit runs from 0 to 10 inclusive (11 values) and sets the extra peppers.
        int harvest = rand.nextInt(101);
        int bonusfruit = rand.nextInt(11);
        // All six item entities are built up front. Only those passed to the spawn calls below
        // enter the world; the rest are discarded.
        ItemStack fruitstack = new ItemStack(ItemInit.SPICY_PEPPER.get());
        ItemEntity fruit = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), fruitstack);
        ItemStack fruitstack1 = new ItemStack(ItemInit.SPICY_PEPPER.get());
        ItemEntity fruit1 = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), fruitstack1);
        ItemStack fruitstack2 = new ItemStack(ItemInit.SPICY_PEPPER.get());
        ItemEntity fruit2 = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), fruitstack2);
        ItemStack seedstack = new ItemStack(ItemInit.SPICY_PEPPER_SEED.get());
        ItemEntity seed = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), seedstack);
        ItemStack seedstack1 = new ItemStack(ItemInit.SPICY_PEPPER_SEED.get());
        ItemEntity seed1 = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), seedstack1);
        ItemStack seedstack2 = new ItemStack(ItemInit.SPICY_PEPPER_SEED.get());
        ItemEntity seed2 = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), seedstack2);
        // A null player sends the sound to every nearby player, including the one harvesting.
        world.func_184148_a(null,pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_219625_by, SoundCategory.PLAYERS, 1.0F, 1.0F);
        // Rolls 0 to 17, 18 of 101, drop one pepper and three seeds.
        if (harvest<18)
        {
            world.func_217376_c(fruit);
            world.func_217376_c(seed);
            world.func_217376_c(seed1);
            world.func_217376_c(seed2);
            // The two bonus tests can never both pass. Rolls 7 to 10 (4 of 11) add one pepper, 0
            // or 1 (2 of 11) add two, and 2 to 6 add none.
            if (bonusfruit>6)
            {
                world.func_217376_c(fruit1);
            }
            if (bonusfruit<2)
            {
                world.func_217376_c(fruit1);
                world.func_217376_c(fruit2);
            }
        }
        // Rolls 18 to 40, 23 of 101, drop one pepper and two seeds. For example, harvest 30 with
        // bonusfruit 0 drops three peppers and two seeds.
        if (harvest>=18  && harvest<41)
        {
            world.func_217376_c(fruit);
            world.func_217376_c(seed);
            world.func_217376_c(seed1);
            if (bonusfruit>6)
            {
                world.func_217376_c(fruit1);
            }
            if (bonusfruit<2)
            {
                world.func_217376_c(fruit1);
                world.func_217376_c(fruit2);
            }
        }
        // Rolls 41 to 100, 60 of 101, drop one pepper and one seed, the most likely outcome.
        if (harvest>=41)
        {
            world.func_217376_c(fruit);
            world.func_217376_c(seed);
            if (bonusfruit>6)
            {
                world.func_217376_c(fruit1);
            }
            if (bonusfruit<2)
            {
                world.func_217376_c(fruit1);
                world.func_217376_c(fruit2);
            }
        }
        // The harvested plant becomes the empty plant, which grows back.
        world.func_175656_a(pos, BlockInit.EMPTY_SPICY_PEPPER.get().func_176223_P());
        // This returns false: the drops above are all the harvest gives.
        return false;
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The text is a fixed literal and goes before any lines the superclass adds.
        tooltip.add(new StringTextComponent("This pepper is exploding with spice. Cook with it to create dishes that will raise your body temperature and help you withstand the cold."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
}
