/*
 * Defines a meat skewer used with the eating action for 10 ticks, whose tooltip adds one fixed
 * line about cold resistance ahead of any base-class lines.
 */
package com.garnerel.zarrowsandstuff.items.food.meals.meat.skewers;

import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class SpicyMeatSkewerItem extends Item {
    public SpicyMeatSkewerItem(Item.Properties properties) {
        // The stack limit comes from the config's food stack size and is fixed at construction, so
        // later config edits do not alter this item.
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
        tooltip.add(new StringTextComponent("Grants low-level cold resistance. A juicy, filling snack made by grilling small chunks of meat on a skewer."));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
