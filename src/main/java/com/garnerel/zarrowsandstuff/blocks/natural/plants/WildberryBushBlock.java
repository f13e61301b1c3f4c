/*
 * Adds nothing to BushBlock, so it stands on the soils BushBlock accepts by default, such as
 * grass, dirt and farmland.
 */
package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BushBlock;

/**
 * A wild berry bush.
 */
public class WildberryBushBlock extends BushBlock {

    public WildberryBushBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
