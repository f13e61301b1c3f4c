package com.garnerel.zarrowsandstuff.blocks.ancient;

import net.minecraft.block.AbstractBlock;

/**
 * Ancient wreckage weathered by the swamp biomes it is found in; it behaves like the plain wreckage.
 */
public class AncientWreckageSwampBlock extends AncientWreckageBlock {

    /**
     * Overrides nothing, so it acts exactly as AncientWreckageBlock with these Properties.
     */
    public AncientWreckageSwampBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
