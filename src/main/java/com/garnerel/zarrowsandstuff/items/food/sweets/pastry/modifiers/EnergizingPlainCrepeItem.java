/*
 * Defines an edible crepe with a config-driven stack size. It plays the eating animation,
 * completes in 5 ticks, and adds its own description to the tooltip before the parent item's
 * lines.
 */
package com.garnerel.zarrowsandstuff.items.food.sweets.pastry.modifiers;

import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class EnergizingPlainCrepeItem extends Item {

    public EnergizingPlainCrepeItem(Properties properties) {
        // Reads the configured stack size once at construction, so a changed config does not
        // affect an item already built.
        super(properties.func_200917_a(ZConfigManager.getInstance().modFoodStackSize.get()));
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.EAT;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Five ticks is a quarter second at 20 ticks per second, twice as fast as a 10-tick crepe.
        return 5;
    }

    public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
        pTooltipComponents.add(new StringTextComponent("Instantly refills some of your Stamina. The simplicity of this dish lets the flavor of its ingredients shine."));
        super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

}
