/*
 * The stem after a hydromelon has grown beside it, pointing at that melon; it reuses
 * HydromelonStemBlock's soil test and gives the same seed when picked.
 */
package com.garnerel.zarrowsandstuff.blocks.natural.plants.hydromelon;

import com.garnerel.zarrowsandstuff.registries.ItemInit;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AttachedStemBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.StemGrownBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * The hydromelon stem once a melon has grown beside it, standing on the same ground as the growing
 * stem.
 */
public class HydromelonAttachedStemBlock extends AttachedStemBlock {

    /**
     * crop is the grown fruit this stem faces; when that fruit is removed, vanilla turns this
     * block back into the stem the fruit names.
     */
    public HydromelonAttachedStemBlock(StemGrownBlock crop, AbstractBlock.Properties properties) {
        super(crop, properties);
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // The same soil test as the growing stem, so a stem on sand does not break the moment it
        // attaches to a melon.
        return HydromelonStemBlock.isHydromelonSoil(state);
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(ItemInit.HYDROMELON_SEED.get());
    }
}
