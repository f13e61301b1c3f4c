package com.garnerel.zarrowsandstuff.blocks.natural.plants.hydromelon;

import com.garnerel.zarrowsandstuff.registries.ItemInit;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.GrassBlock;
import net.minecraft.block.SandBlock;
import net.minecraft.block.StemBlock;
import net.minecraft.block.StemGrownBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * The growing hydromelon stem. Hydromelon seeds are planted on grass, sand or farmland, so the stem
 * stands on any of those; picking it gives a hydromelon seed.
 */
public class HydromelonStemBlock extends StemBlock {

    public HydromelonStemBlock(StemGrownBlock crop, AbstractBlock.Properties properties) {
        super(crop, properties);
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return isHydromelonSoil(state);
    }

    /**
     * Package-private and static so the attached stem shares it. The instanceof tests also let
     * subclasses of grass, sand and farmland through.
     */
    static boolean isHydromelonSoil(BlockState state) {
        Block block = state.func_177230_c();
        return block instanceof GrassBlock || block instanceof SandBlock || block instanceof FarmlandBlock;
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        // Picking yields the seed item, as the attached stem does.
        return new ItemStack(ItemInit.HYDROMELON_SEED.get());
    }
}
