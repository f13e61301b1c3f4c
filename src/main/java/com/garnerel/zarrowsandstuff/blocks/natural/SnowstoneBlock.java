package com.garnerel.zarrowsandstuff.blocks.natural;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;

/**
 * Soft stone of packed snow, the cold counterpart of sandstone.
 */
public class SnowstoneBlock extends Block {

    public SnowstoneBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("Snow packed so hard over the years that it has turned to stone."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
}
