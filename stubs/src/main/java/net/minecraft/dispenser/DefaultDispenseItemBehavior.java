// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;

/** Throws one item of the stack out of the dispenser's face. */
public class DefaultDispenseItemBehavior implements IDispenseItemBehavior {
    /**
     * Unlike the game, no dispense sound or particles follow.
     */
    @Override
    public final ItemStack dispense(IBlockSource source, ItemStack stack) { return func_82487_b(source, stack); }

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        Direction d = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
        IPosition p = DispenserBlock.func_149939_a(source);
        ItemEntity item = new ItemEntity(source.func_197524_h(), p.func_82615_a(), p.func_82617_b() - (d.func_176740_k() == Direction.Axis.Y ? 0.125D : 0.15625D), p.func_82616_c(), stack.func_77979_a(1));
        // Fixed speed here; the game adds random spread.
        item.func_213293_j(d.func_82601_c() * 0.3D, d.func_96559_d() * 0.3D + 0.2D, d.func_82599_e() * 0.3D);
        source.func_197524_h().func_217376_c(item);
        return stack;
    }
}
