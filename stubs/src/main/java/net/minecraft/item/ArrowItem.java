// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.world.World;

public class ArrowItem extends Item {
    public ArrowItem(Item.Properties p) { super(p); }

    /** The arrow this item shoots. */
    public AbstractArrowEntity func_200887_a(World world, ItemStack stack, LivingEntity shooter) {
        // The stack is ignored; Minecraft copies its potion effects.
        return new ArrowEntity(world, shooter);
    }
}
