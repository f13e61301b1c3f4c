/*
 * Declares an ingredient item that stacks to 64 and shows one fixed description line in its
 * tooltip.
 */
package com.garnerel.zarrowsandstuff.items.ancient_oven;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class FireEssenceItem extends Item {

    public FireEssenceItem(Item.Properties properties) {
        // Stack size 64 is set on the passed-in properties, replacing any limit the caller chose.
        super(properties.func_200917_a(64));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("Pure essence of fire. It is highly refined and stabilized from the unpure element contained within its respective gem."));

        // The custom line is added first, so it appears above anything the base class contributes.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
