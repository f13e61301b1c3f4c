// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.item.ItemStack;

/** Slots 0-35 main (0-8 the hotbar), 36-39 armour (feet to head), 40 the off hand. */
public class PlayerInventory {
    public final List<ItemStack> field_70462_a = Arrays.asList(empty(36)), field_70460_b = Arrays.asList(empty(4)), field_184439_c = Arrays.asList(empty(1));
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) { field_70458_d = player; }

    private static ItemStack[] empty(int n) { ItemStack[] a = new ItemStack[n]; Arrays.fill(a, ItemStack.field_190927_a); return a; }
    private List<ItemStack> list(int slot) { return slot < 36 ? field_70462_a : slot < 40 ? field_70460_b : field_184439_c; }
    private static int index(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    public void func_70299_a(int slot, ItemStack stack) { list(slot).set(index(slot), stack); }
    public ItemStack func_70448_g() { return field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
    public int func_70447_i() { for (int i = 0; i < 36; i++) if (field_70462_a.get(i).func_190926_b()) return i; return -1; }
    private static boolean stackable(ItemStack a, ItemStack b) { return a.func_77973_b() == b.func_77973_b() && Objects.equals(a.func_77978_p(), b.func_77978_p()); }

    /** Fills matching stacks, then empty slots; the given stack shrinks by what went in. True when anything went in. */
    public boolean func_70441_a(ItemStack stack) {
        // Only slots 0-35 take part in this stub. Minecraft first tries to merge into the selected
        // hotbar slot and then the off hand (slot 40), and only after that into the main slots.
        if (stack.func_190926_b()) return false;
        int before = stack.func_190916_E();
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
            ItemStack s = field_70462_a.get(i);
            if (s.func_190926_b() || !stackable(s, stack) || !s.func_77985_e()) continue;
            int n = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
            if (n > 0) { s.func_190917_f(n); stack.func_190918_g(n); }
        }
        while (!stack.func_190926_b() && func_70447_i() >= 0) {
            int n = Math.min(stack.func_190916_E(), stack.func_77976_d());
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(n);
            field_70462_a.set(func_70447_i(), put);
            stack.func_190918_g(n);
        }
        if (!stack.func_190926_b() && field_70458_d.field_71075_bZ.field_75098_d) stack.func_190920_e(0);
        return stack.func_190916_E() < before;
    }
    public boolean func_70431_c(ItemStack stack) {
        for (List<ItemStack> l : List.of(field_70462_a, field_70460_b, field_184439_c))
            for (ItemStack s : l) if (!s.func_190926_b() && s.func_77969_a(stack)) return true;
        return false;
    }
    /** Drops every stack at the player and empties the inventory. */
    public void func_70436_m() {
        for (List<ItemStack> l : List.of(field_70462_a, field_70460_b, field_184439_c))
            for (int i = 0; i < l.size(); i++) if (!l.get(i).func_190926_b()) { field_70458_d.func_146097_a(l.get(i), true, false); l.set(i, ItemStack.field_190927_a); }
    }
}
