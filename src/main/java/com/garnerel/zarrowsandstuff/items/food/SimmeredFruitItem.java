/*
 * Defines a dish that is consumed with the eating animation, lasts 10 ticks in use, and shows a
 * fixed tooltip line above any lines the base item adds.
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

public class SimmeredFruitItem extends Item {

    public SimmeredFruitItem(Properties properties) {
        // The stack size is read from the config once, when the item is built, so a later change
        // to the setting does not reach an item already constructed.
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
        tooltip.add(new StringTextComponent("This sweet dish is made by heaping tasty fruits into a pan and simmering until tender."));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
