// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties p) {
        super(p);
        this.block = block;
        field_179220_a.put(block, this);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext ctx) { return func_195942_a(new BlockItemUseContext(ctx)); }

    /** Places the block where the context points, using up one item unless creative. */
    public ActionResultType func_195942_a(BlockItemUseContext ctx) {
        if (!ctx.func_196011_b()) return ActionResultType.FAIL;
        BlockState state = block.func_196258_a(ctx);
        World world = ctx.func_195991_k();
        // Unlike Minecraft, this stub does not check whether the placed block would collide with
        // an entity.
        if (state == null || !state.func_196955_c(world, ctx.func_195995_a()) || !world.func_180501_a(ctx.func_195995_a(), state, 11)) return ActionResultType.FAIL;
        PlayerEntity player = ctx.func_195999_j();
        if (player == null || !player.field_71075_bZ.field_75098_d) ctx.func_195996_i().func_190918_g(1);
        // Minecraft also runs the block's placed-by hook and plays the place sound, then returns
        // success or consume by side.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        super.func_77624_a(stack, world, tooltip, flag);
        block.func_190948_a(stack, world, tooltip, flag);
    }
}
