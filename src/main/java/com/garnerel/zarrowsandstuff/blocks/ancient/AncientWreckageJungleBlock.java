package com.garnerel.zarrowsandstuff.blocks.ancient;

import net.minecraft.block.AbstractBlock;

/**
 * Ancient wreckage weathered by the jungle biomes it is found in; it behaves like the plain wreckage.
 */
public class AncientWreckageJungleBlock extends AncientWreckageBlock {

    /**
     * Overrides nothing, so it acts exactly as AncientWreckageBlock with these Properties.
     */
    public AncientWreckageJungleBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
