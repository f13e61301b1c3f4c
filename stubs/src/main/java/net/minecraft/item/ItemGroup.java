// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.NonNullList;

public abstract class ItemGroup {
    /** The items whose properties name this group. */
    final List<Item> items = new ArrayList<>();

    /**
     * The label is dropped here, unlike the game.
     */
    public ItemGroup(String label) {}

    public abstract ItemStack func_78016_d();

    private ItemStack icon = ItemStack.field_190927_a;
    /** The icon the tab shows, made once by func_78016_d. */
    public ItemStack func_151244_d() { if (icon.func_190926_b()) icon = func_78016_d(); return icon; }

    public void func_78018_a(NonNullList<ItemStack> out) { for (Item i : items) out.add(new ItemStack(i)); }
}
