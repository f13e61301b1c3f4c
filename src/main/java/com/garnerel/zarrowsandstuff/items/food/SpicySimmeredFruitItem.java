/*
 * Defines a spicy fruit dish: using it shows the eating animation for 10 ticks, and the tooltip
 * carries one fixed line that mentions cold resistance.
 */
package com.garnerel.zarrowsandstuff.items.food;

import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class SpicySimmeredFruitItem extends Item {

    public SpicySimmeredFruitItem(Properties properties) {
        // The config's food stack size is read a single time here, so every stack of this item
        // keeps the limit that held when it was constructed.
        super(properties.func_200917_a(ZConfigManager.getInstance().modFoodStackSize.get()));
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.EAT;
    }

    public int func_77626_a(ItemStack stack) {
        return 10;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("Grants low-level cold resistance. This sweet dish is made by heaping tasty fruits into a pan and simmering until tender."));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
