/*
 * Defines an item eaten over a short fixed time, with a stack limit taken from ZConfigManager and
 * a tooltip that opens with one hard-coded description. Its structure matches HoneyedFruitsItem,
 * and the two differ only in their text.
 */
package com.garnerel.zarrowsandstuff.items.food.sweets;

import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class EnergizingHoneyedAppleItem extends Item {
  public EnergizingHoneyedAppleItem(Properties properties) {
    // The config value is taken once, when the item is constructed; instances built earlier keep
    // the limit that was current then.
    super(properties.func_200917_a(ZConfigManager.getInstance().modFoodStackSize.get()));
  }
  /**
   * Uses the eating animation when consumed
   */
  public UseAction func_77661_b(ItemStack stack) {
    return UseAction.EAT;
  }
  /**
   * How long it takes to consume the item, in ticks
   */
  public int func_77626_a(ItemStack stack) {
    // 5 ticks is a quarter of a second at 20 ticks per second, half of the 10 that most of the
    // other items use.
    return 5;
  }
  public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    tooltip.add(new StringTextComponent("Instantly refills some of your Stamina Wheel. A juicy sweet-and-sour dish combining newly ripened apples with honey"));
    // Delegating after the add keeps this line first and leaves the rest of the tooltip handling
    // to the superclass.
    super.func_77624_a(stack, worldIn, tooltip, flagIn);
  }
}
