package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/**
 * A broad leaf of the palm and mighty banana trees. FACING is the way the leaf points: UP for the
 * crown on top of the trunk, a horizontal side for the leaves around it.
 */
public class MightyBananaLeavesBlock extends Block {

    public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;

    public MightyBananaLeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
        // A placed leaf keeps this UP default, since no placement rule is overridden. Side facings
        // come only from code that sets FACING.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.UP));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Super runs first, then FACING is added; without it the constructor's default would
        // throw.
        builder.func_206894_a(FACING);
    }
}
