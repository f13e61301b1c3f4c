// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

/** Shoots the projectile made for one item out of the dispenser's face. */
public abstract class ProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    /**
     * The game's version also plays the launching sound afterwards; the inherited dispense here
     * plays none.
     */
    @Override
    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        World world = source.func_197524_h();
        Direction d = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
        ProjectileEntity projectile = func_82499_a(world, DispenserBlock.func_149939_a(source), stack);
        projectile.func_70186_c(d.func_82601_c(), d.func_96559_d() + 0.1F, d.func_82599_e(), func_82500_b(), func_82498_a());
        world.func_217376_c(projectile);
        stack.func_190918_g(1);
        return stack;
    }

    protected abstract ProjectileEntity func_82499_a(World world, IPosition position, ItemStack stack);
    protected float func_82498_a() { return 6.0F; }
    protected float func_82500_b() { return 1.1F; }
}
