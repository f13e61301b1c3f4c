package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Trunk and arms of the voltfruit cactus. Like a cactus it pricks whatever touches it; the slightly
 * narrower collision box lets entities reach it.
 */
public class VoltfruitCactusBlock extends Block {

    /**
     * In sixteenths: 1 in from each side and 1 short of the top, so an entity can come into
     * contact with it.
     */
    private static final VoxelShape COLLISION_SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 15.0D, 15.0D);

    public VoltfruitCactusBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return COLLISION_SHAPE;
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // Called for every collision, and each one deals one point of damage.
        entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
    }
}
