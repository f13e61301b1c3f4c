/*
 * Defines a consumable item that takes its stack limit from the shared ZConfigManager singleton
 * and uses a fixed EAT action and a fixed use time. Its tooltip gets one literal line before the
 * superclass's own tooltip handling runs.
 */
package com.garnerel.zarrowsandstuff.items.food.meals.mushroom.skewers;

import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class EnergizingMushroomSkewerItem extends Item {
  public EnergizingMushroomSkewerItem(Properties properties) {
    // The config value is read once, while the properties are built, so changing modFoodStackSize
    // later does not affect an item instance that already exists.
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
    // This is 5 ticks, half of the 10 that MushroomSkewerItem returns.
    return 5;
  }
  public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    // StringTextComponent shows this text as written, without a translation lookup.
    tooltip.add(new StringTextComponent("Instantly refills some of your Stamina. This simple mushroom-packed skewer has its colorful presentation to thank for its appeal."));
    super.func_77624_a(stack, worldIn, tooltip, flagIn);
  }
}
