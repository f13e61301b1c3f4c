package com.garnerel.zarrowsandstuff.blocks.ancient;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

/**
 * Remains of ancient machinery, placed in piles by the wreckage features; its variants differ only
 * by the biomes they are found in.
 */
public class AncientWreckageBlock extends Block {

    /**
     * The biome variants subclass this and pass their Properties through unchanged.
     */
    public AncientWreckageBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
