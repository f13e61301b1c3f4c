package com.garnerel.zarrowsandstuff.blocks.natural;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

/**
 * Soft stone of packed snow, the cold counterpart of sandstone.
 */
public class SnowstoneBlock extends Block {

    /**
     * Adds no behavior; everything comes from the Properties passed in.
     */
    public SnowstoneBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
