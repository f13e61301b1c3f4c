/*
 * A falling pepper plant in its picked state. On a random tick it turns back into the spicy pepper
 * block once the light at its position is 9 or more. Using it while holding one particular vanilla
 * item in the main hand does the same at once and uses up one of that item. It carries a FACING
 * property that defaults to NORTH, is set from the placement context and is kept through mirror
 * and rotate. The regrown block takes the spicy pepper's default state, so the facing chosen here
 * is not carried over.
 */
package com.garnerel.zarrowsandstuff.blocks.natural.plants;

import com.garnerel.zarrowsandstuff.registries.BlockInit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EmptySpicyPepperBlock extends FallingBlock {

    protected static final Map<net.minecraft.block.Block, Map<Direction, VoxelShape>> SHAPES = new HashMap<>();

    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

    public EmptySpicyPepperBlock(Properties properties) {
        // Enables random ticking on the passed properties before the superclass gets them; the
        // regrowth check in func_225542_b_ only runs on those ticks.
        super(properties.func_200944_c());
        // The default state faces NORTH, which requires FACING to be registered by func_206840_a
        // when the state container is built.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING,Direction.NORTH));
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        //Regrows its peppers once the light level is at least 9
        if (worldIn.func_201696_r(pos) >= 9) {
            // Replaces the block with the pepper's default state, so this block's FACING is
            // dropped and the new block's default applies.
            worldIn.func_175656_a(pos, BlockInit.SPICY_PEPPER.get().func_176223_P());
        }
        // The superclass tick still runs with the old state, even after the replacement above.
        super.func_225542_b_(state, worldIn, pos, random);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack mainstack = player.func_184582_a(EquipmentSlotType.MAINHAND);
        // Only the main-hand stack is checked, whichever hand triggered the call.
        if (mainstack.func_77973_b() == Items.field_196106_bc) {
            worldIn.func_175656_a(pos, BlockInit.SPICY_PEPPER.get().func_176223_P());
            // Consumes one item from the held stack after the plant has been regrown.
            mainstack.func_190918_g(1);
        }

        // The result always comes from the superclass, whether or not a regrowth happened.
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<net.minecraft.block.Block, BlockState> builder) {
        super.func_206840_a(builder);
        // FACING is added after the inherited properties so the constructor and placement can set
        // it.
        builder.func_206894_a(FACING);
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirroring converts the mirror into a rotation for the current facing and rotates the
        // whole state with it.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    /**
     * Returns the blockstate with the given rotation from the passed blockstate. If inapplicable, returns the passed
     * blockstate.
     */
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    /**
     * Called by ItemBlocks just before a block is actually set in the world, to allow for adjustments to the
     * IBlockstate
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Faces opposite the direction reported by the context; for example, a block placed while
        // looking north faces south.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }


    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("An empty pepper plant. You may have to wait for it to grow peppers again..."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);

    }
}
