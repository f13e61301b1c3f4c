// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** An item stack lying in the world: falls, can be picked up after its delay, despawns after 6000 ticks. */
public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;
    private int age, pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) { super(type, world); }
    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(EntityType.field_200765_E, world);
        func_70107_b(x, y, z);
        field_70177_z = field_70146_Z.nextFloat() * 360.0F;
        func_213293_j(field_70146_Z.nextDouble() * 0.2 - 0.1, 0.2, field_70146_Z.nextDouble() * 0.2 - 0.1);
        func_92058_a(stack);
    }

    public ItemStack func_92059_d() { return stack; }
    public void func_92058_a(ItemStack s) { stack = s; }
    public void func_174869_p() { pickupDelay = 10; }
    public void func_174867_a(int ticks) { pickupDelay = ticks; }

    @Override
    public void func_70071_h_() {
        if (stack.func_190926_b()) { func_70106_y(); return; }
        super.func_70071_h_();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        Vector3d m = func_213322_ci();
        if (!func_189652_ae()) m = new Vector3d(m.field_72450_a, m.field_72448_b - 0.04, m.field_72449_c);
        func_213315_a(MoverType.SELF, m);
        double f = field_70122_E ? 0.588 : 0.98;
        m = func_213322_ci();
        func_213293_j(m.field_72450_a * f, m.field_72448_b * 0.98, m.field_72449_c * f);
        if (!field_70170_p.field_72995_K && ++age >= 6000) func_70106_y();
    }
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || !func_70089_S()) return false;
        func_70106_y();
        return true;
    }
    @Override
    public void func_70100_b_(PlayerEntity player) {
        // Skips vanilla's owner check and pickup event before moving the stack.
        if (field_70170_p.field_72995_K || pickupDelay > 0) return;
        player.field_71071_by.func_70441_a(stack);
        if (stack.func_190926_b()) func_70106_y();
    }
}
