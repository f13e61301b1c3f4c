// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    private static final List<Object[]> recipes = new ArrayList<>();

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        recipes.add(new Object[] {input, ingredient, output});
        return true;
    }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.func_190926_b() || input.func_190916_E() != 1) return ItemStack.field_190927_a;
        // Only recipes added here are checked; unlike Forge, no vanilla brewing recipe is
        // registered ahead of them.
        for (Object[] r : recipes)
            if (((Ingredient) r[0]).test(input) && ((Ingredient) r[1]).test(ingredient)) return ((ItemStack) r[2]).func_77946_l();
        return ItemStack.field_190927_a;
    }
}
