package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BushBlock;

/**
 * A small energizing mushroom that the plant features scatter on grass.
 */
public class StamellaShroomBlock extends BushBlock {

    /**
     * Keeps BushBlock's own rules for which ground it stands on.
     */
    public StamellaShroomBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
