package com.garnerel.zarrowsandstuff.blocks.ancient;

import net.minecraft.block.AbstractBlock;

/**
 * Ancient wreckage weathered by the snowy biomes it is found in; it behaves like the plain wreckage.
 */
public class AncientWreckageColdBlock extends AncientWreckageBlock {

    /**
     * Overrides nothing, so it acts exactly as AncientWreckageBlock with these Properties.
     */
    public AncientWreckageColdBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
