package com.garnerel.zarrowsandstuff.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

/**
 * Ancient stone of the same make as the oven, sharing its ANCIENTTECH properties.
 */
public class AncientCryostoneBlock extends Block {

    /**
     * Adds no behavior; everything comes from the Properties passed in.
     */
    public AncientCryostoneBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
