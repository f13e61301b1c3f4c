// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos pos;
    private final boolean replaceClicked;

    public BlockItemUseContext(ItemUseContext ctx) {
        super(ctx.func_195991_k(), ctx.func_195999_j(), ctx.func_221531_n(), ctx.func_195996_i(), ctx.func_242401_i());
        BlockPos hitPos = ctx.func_195995_a();
        // Air only; Minecraft also replaces blocks like grass.
        replaceClicked = ctx.func_195991_k().func_180495_p(hitPos).func_196958_f();
        pos = replaceClicked ? hitPos : hitPos.func_177972_a(ctx.func_196000_l());
    }

    @Override public BlockPos func_195995_a() { return pos; }
    /** Placeable where the block would go: that spot holds air. */
    public boolean func_196011_b() { return replaceClicked || func_195991_k().func_180495_p(pos).func_196958_f(); }
}
