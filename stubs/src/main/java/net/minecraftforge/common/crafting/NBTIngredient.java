// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common.crafting;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

/** Matches one stack by item and by nbt (so a potion of one kind only). */
public class NBTIngredient extends Ingredient {
    private final ItemStack stack;

    protected NBTIngredient(ItemStack stack) {
        super(new ItemStack[] {stack});
        this.stack = stack;
    }

    @Override
    public boolean test(@Nullable ItemStack input) {
        return input != null && input.func_77973_b() == stack.func_77973_b() && Objects.equals(input.func_77978_p(), stack.func_77978_p());
    }
}
