package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import com.garnerel.zarrowsandstuff.registries.BlockInit;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * The fruit on the tip of a voltfruit cactus arm. It only stands on the cactus.
 */
public class VoltfruitPlantBlock extends BushBlock {

    public VoltfruitPlantBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Checks the block beneath. Only the voltfruit cactus passes, so the fruit cannot stand on
        // another fruit or on ordinary ground.
        return state.func_177230_c() == BlockInit.VOLTFRUIT_CACTUS.get();
    }
}
