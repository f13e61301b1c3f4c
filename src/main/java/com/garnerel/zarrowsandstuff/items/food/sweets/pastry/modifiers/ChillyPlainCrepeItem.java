/*
 * Defines an edible crepe whose stack size comes from the mod config. It plays the eating
 * animation, finishes in 10 ticks, and puts its flavor text above any tooltip lines the parent
 * item adds.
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

public class ChillyPlainCrepeItem extends Item {

    public ChillyPlainCrepeItem(Properties properties) {
        // The config value is read once here, so later config changes leave this item's stack size
        // unchanged.
        super(properties.func_200917_a(ZConfigManager.getInstance().modFoodStackSize.get()));
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.EAT;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // This is in ticks, so at 20 ticks per second eating takes half a second.
        return 10;
    }

    public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
        pTooltipComponents.add(new StringTextComponent("Grants low-level heat resistance. The simplicity of this dish lets the flavor of its ingredients shine."));
        super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

}
