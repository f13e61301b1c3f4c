/*
 * Makes the bomb arrow item usable as bow ammunition by handing the bow an EntityBombArrow to
 * shoot.
 */
package com.garnerel.zarrowsandstuff.items.arrows;

import com.garnerel.zarrowsandstuff.Main;
import com.garnerel.zarrowsandstuff.entities.arrows.EntityBombArrow;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Ammunition a bow fires as an EntityBombArrow.
 */
public class BombArrowItem extends ArrowItem {

    /**
     * Adds the arrows creative tab to the Properties the caller passes, changing that same builder
     * before the item is built.
     */
    public BombArrowItem(Properties properties) {
        super(properties.func_200916_a(Main.ARROWS_TAB));
    }

    /**
     * The bow calls this when it fires, then aims the returned entity and adds it to the world.
     */
    @Override
    public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter) {
        // Built from world and shooter only; the stack is not read, so every stack fires the same
        // kind of entity.
        return new EntityBombArrow(worldIn, shooter);
    }
}
