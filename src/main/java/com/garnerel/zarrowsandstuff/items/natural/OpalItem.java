/*
 * Defines a simple item with a fixed stack cap of 64 and a one-line tooltip description.
 */
package com.garnerel.zarrowsandstuff.items.natural;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class OpalItem extends Item {

    public OpalItem(Properties properties) {
        // The cap is a constant, not read from the mod config.
        super(properties.func_200917_a(64));
    }

    public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
        // Adding the line before the super call keeps this text first in the tooltip list.
        pTooltipComponents.add(new StringTextComponent("A valuable ore that gives off a mesmerizing iridescence similar to the inside of a seashell. It contains the power of water."));
        super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

}
