// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    @Nullable private CompoundNBT tag;

    public ItemStack(IItemProvider item) { this(item, 1); }
    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }
    /** Forge's IForgeItemStack.getStack. */
    public ItemStack getStack() { return this; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int n) { count = n; }
    public void func_190917_f(int n) { count += n; }
    public void func_190918_g(int n) { count -= n; }
    public ItemStack func_77979_a(int n) {
        int k = Math.min(n, count);
        ItemStack s = func_77946_l();
        s.func_190920_e(k);
        func_190918_g(k);
        return s;
    }
    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack s = new ItemStack(item, count);
        if (tag != null) s.tag = tag.func_74737_b();
        return s;
    }
    public int func_77976_d() { return func_77973_b().func_77639_j(); }
    /**
     * Any damageable stack is unstackable here, while vanilla refuses to stack only damaged ones.
     */
    public boolean func_77985_e() { return func_77976_d() > 1 && !func_77984_f(); }

    @Nullable public CompoundNBT func_77978_p() { return tag; }
    public CompoundNBT func_196082_o() { if (tag == null) tag = new CompoundNBT(); return tag; }

    public int func_77958_k() { return func_77973_b().func_77612_l(); }
    /**
     * Ignores the Unbreakable tag, which in vanilla makes a stack not damageable.
     */
    public boolean func_77984_f() { return !func_190926_b() && func_77958_k() > 0; }
    public int func_77952_i() { return tag == null ? 0 : tag.func_74762_e("Damage"); }
    public void func_196085_b(int d) { func_196082_o().func_74768_a("Damage", Math.max(0, d)); }
    /** Damages the stack by n; when it breaks, onBroken runs and one item is used up. */
    public <T extends LivingEntity> void func_222118_a(int n, T entity, Consumer<T> onBroken) {
        // Runs on client worlds too and skips the Unbreaking enchantment, both of which vanilla
        // checks before adding damage.
        if (!func_77984_f() || entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) return;
        func_196085_b(func_77952_i() + n);
        if (func_77952_i() >= func_77958_k()) {
            onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) { return func_77973_b().func_77659_a(world, player, hand); }
    public ItemStack func_77950_b(World world, LivingEntity entity) { return func_77973_b().func_77654_b(this, world, entity); }
    public void func_77974_b(World world, LivingEntity entity, int timeLeft) { func_77973_b().func_77615_a(this, world, entity, timeLeft); }
    public int func_77988_m() { return func_77973_b().func_77626_a(this); }

    public boolean func_77969_a(ItemStack o) { return !o.func_190926_b() && item == o.item; }

    @Override public String toString() { return func_190916_E() + " " + func_77973_b().getRegistryName(); }
}
