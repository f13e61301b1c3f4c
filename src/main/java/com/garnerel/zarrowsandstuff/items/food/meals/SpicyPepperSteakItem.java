/*
 * Defines a steak meal that plays the eating action for 10 ticks when used and adds one fixed
 * sentence about cold resistance and flavor to its tooltip.
 */
package com.garnerel.zarrowsandstuff.items.food.meals;

import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class SpicyPepperSteakItem extends Item {

    public SpicyPepperSteakItem(Properties properties) {
        // Stack size is taken from the config at construction only; editing the config value
        // afterward leaves this item's limit unchanged until it is built again.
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
        tooltip.add(new StringTextComponent("Grants low-level cold resistance. A dish made by cooking meat in crushed peppers, suppressing the gamy taste while accentuating its flavor."));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
