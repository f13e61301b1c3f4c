// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/** Matches stacks by item (not by nbt), as the game does. */
public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] stacks;

    protected Ingredient(ItemStack[] stacks) { this.stacks = stacks; }

    public static Ingredient func_199804_a(IItemProvider... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    @Override
    public boolean test(@Nullable ItemStack s) {
        if (s == null) return false;
        if (stacks.length == 0) return s.func_190926_b();
        for (ItemStack m : stacks) if (m.func_77973_b() == s.func_77973_b()) return true;
        return false;
    }
}
