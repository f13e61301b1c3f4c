/*
 * Declares a raw ingredient item that stacks to 64 and describes itself with one fixed tooltip
 * line.
 */
package com.garnerel.zarrowsandstuff.items.ancient_oven;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class RawIceEssenceItem extends Item {

    public RawIceEssenceItem(Item.Properties properties) {
        super(properties.func_200917_a(64));
    }
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("Raw ice energy taken from several sapphires. It needs refining."));

        // Called after the add, so the base class's lines, if any, follow the description.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
