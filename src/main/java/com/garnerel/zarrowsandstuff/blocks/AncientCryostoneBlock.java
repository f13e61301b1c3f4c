package com.garnerel.zarrowsandstuff.blocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

/**
 * Ancient stone that radiates cold: on each random tick it freezes still water beside it to ice.
 */
public class AncientCryostoneBlock extends Block {

    public AncientCryostoneBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Always ticks randomly, without changing the ANCIENTTECH properties it shares with the oven.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        for (Direction direction : Direction.values()) {
            BlockPos side = pos.func_177972_a(direction);
            if (worldIn.func_180495_p(side) == Blocks.field_150355_j.func_176223_P()) {
                worldIn.func_175656_a(side, Blocks.field_150432_aD.func_176223_P());
            }
        }
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("A stone of ancient make that is always freezing cold. Still water next to it turns to ice."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
}
