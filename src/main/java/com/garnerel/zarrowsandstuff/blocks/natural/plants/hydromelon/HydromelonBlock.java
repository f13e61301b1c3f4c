/*
 * Defines a fruit block grown from a stem, tied to its stem and attached stem through
 * SpecialBlocksInit registry entries. Drops pass straight through the parent, and the item tooltip
 * gains a fixed description line.
 */
package com.garnerel.zarrowsandstuff.blocks.natural.plants.hydromelon;

import com.garnerel.zarrowsandstuff.registries.SpecialBlocksInit;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AttachedStemBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.StemBlock;
import net.minecraft.block.StemGrownBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;

public class HydromelonBlock extends StemGrownBlock
{
    public HydromelonBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public StemBlock func_196524_d() {
        // Resolved through get() on each call, so the registry entry must already be filled; a
        // registered block that is not a StemBlock fails here with a ClassCastException.
        return (StemBlock) SpecialBlocksInit.HYDROMELON_STEM.get();
    }

    @Override
    public AttachedStemBlock func_196523_e() {
        // Same lookup and cast rule as the unattached stem above, with AttachedStemBlock as the
        // required type.
        return (AttachedStemBlock) SpecialBlocksInit.ATTACHED_HYDROMELON_STEM.get();
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return super.func_220076_a(state, builder);
    }

    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The description is added before the parent adds its lines, so it appears above them.
        tooltip.add(new StringTextComponent("This resilient fruit can flourish even in the heat of the desert. The hydrating liquid inside provides a cooling effect that, when cooked, increases your heat resistance."));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
}
