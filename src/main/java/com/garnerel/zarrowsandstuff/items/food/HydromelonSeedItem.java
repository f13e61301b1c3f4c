package com.garnerel.zarrowsandstuff.items.food;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * Seed item that stacks to 64 and can be fed to chickens to make them breed.
 */
public class HydromelonSeedItem extends Item  {

    public HydromelonSeedItem(Properties properties) {
        super(properties.func_200917_a(64));
    }
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("Hydromelon seeds. They are hardy, able to thrive in arid climates."));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    /**
     * Runs when the seed is used on an entity. Only chickens are affected; any other target falls
     * through to the default behaviour.
     */
    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {

        // Feeding a grown chicken that can breed (not resting from breeding, not in love) puts it in
        // love mode and uses up one seed
        if (target instanceof ChickenEntity && ((ChickenEntity)target).func_70874_b() == 0 && ((ChickenEntity)target).func_204701_dC())
        {
            ((ChickenEntity)target).func_146082_f(player);
            // One seed is consumed per chicken fed.
            stack.func_190918_g(1);
            return ActionResultType.SUCCESS;
        }

        // Anything else gets the super result, so the base item decides the outcome reported to
        // the game.
        return super.func_111207_a(stack, player, target, hand);
    }
}
