// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import java.util.function.Predicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.tags.ItemTags;

public abstract class ShootableItem extends Item {
    public static final Predicate<ItemStack> field_220007_a = s -> ItemTags.field_219776_M.func_230235_a_(s.func_77973_b());

    public ShootableItem(Item.Properties p) { super(p); }

    /** Ammo looked for in the inventory. */
    public abstract Predicate<ItemStack> func_220004_b();
    /** Ammo taken from the hands first. */
    public Predicate<ItemStack> func_220006_b() { return func_220004_b(); }

    public static ItemStack func_220005_a(LivingEntity e, Predicate<ItemStack> ammo) {
        if (ammo.test(e.func_184582_a(EquipmentSlotType.OFFHAND))) return e.func_184582_a(EquipmentSlotType.OFFHAND);
        return ammo.test(e.func_184582_a(EquipmentSlotType.MAINHAND)) ? e.func_184582_a(EquipmentSlotType.MAINHAND) : ItemStack.field_190927_a;
    }
}
