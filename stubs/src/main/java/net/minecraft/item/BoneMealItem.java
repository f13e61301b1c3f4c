// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties p) { super(p); }

    /** Used on a block that can grow: on the server it grows (when the block agrees) and one bone meal is used up. */
    @Override
    public ActionResultType func_195939_a(ItemUseContext ctx) {
        World world = ctx.func_195991_k();
        BlockPos pos = ctx.func_195995_a();
        BlockState state = world.func_180495_p(pos);
        // Other blocks pass here; Minecraft would try spreading seagrass underwater.
        if (!(state.func_177230_c() instanceof IGrowable)) return ActionResultType.PASS;
        IGrowable plant = (IGrowable) state.func_177230_c();
        if (!plant.func_176473_a(world, pos, state, world.field_72995_K)) return ActionResultType.PASS;
        if (world instanceof ServerWorld) {
            if (plant.func_180670_a(world, world.field_73012_v, pos, state)) plant.func_225535_a_((ServerWorld) world, world.field_73012_v, pos, state);
            ctx.func_195996_i().func_190918_g(1);
        }
        return ActionResultType.SUCCESS;
    }
}
