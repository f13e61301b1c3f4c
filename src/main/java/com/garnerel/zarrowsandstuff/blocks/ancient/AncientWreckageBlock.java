package com.garnerel.zarrowsandstuff.blocks.ancient;

import com.garnerel.zarrowsandstuff.registries.ItemInit;

import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Remains of ancient machinery. Breaking it with a fitting pickaxe gives one or two ancient screws
 * and, half of the time, an ancient shaft, the parts the ancient oven asks for.
 */
public class AncientWreckageBlock extends Block {

    public AncientWreckageBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        // willHarvest is false in creative mode and without the required pickaxe.
        if (willHarvest && !world.field_72995_K) {
            Random rand = world.field_73012_v;
            world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ItemInit.ANCIENT_SCREW.get(), 1 + rand.nextInt(2))));
            if (rand.nextBoolean()) {
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ItemInit.ANCIENT_SHAFT.get())));
            }
        }
        return super.removedByPlayer(state, world, pos, player, willHarvest, fluid);
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("The remains of an ancient machine. Break it apart to salvage screws and shafts."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
}
