package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * A bush that ripens in the light (AGE 0 to 2). Using a ripe bush picks one or two wildberries
 * (sweet berries) and starts it over.
 */
public class WildberryBushBlock extends BushBlock {

    public static final IntegerProperty AGE = BlockStateProperties.field_208167_T;

    public WildberryBushBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(AGE);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return state.func_177229_b(AGE) < 2;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        int age = state.func_177229_b(AGE);
        // One chance in five per random tick, with a light level of at least 9.
        if (age < 2 && random.nextInt(5) == 0 && worldIn.func_201696_r(pos) >= 9) {
            worldIn.func_180501_a(pos, state.func_206870_a(AGE, age + 1), 2);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (state.func_177229_b(AGE) < 2) {
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        if (!worldIn.field_72995_K) {
            worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(Items.field_222112_pR, 1 + worldIn.field_73012_v.nextInt(2))));
            worldIn.func_180501_a(pos, state.func_206870_a(AGE, 0), 2);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("A wild bush heavy with tart berries once it ripens. Use it to pick them."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
}
