// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import java.util.function.Predicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class BowItem extends ShootableItem {
    public BowItem(Item.Properties p) { super(p); }

    /** Releases the arrow: its speed follows how long the bow was drawn. */
    @Override
    public void func_77615_a(ItemStack bow, World world, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof PlayerEntity)) return;
        PlayerEntity player = (PlayerEntity) entity;
        // Only creative counts in this stub; Minecraft also treats an Infinity bow as needing no
        // ammo, and applies Power, Punch and Flame to the arrow.
        boolean creative = player.field_71075_bZ.field_75098_d;
        ItemStack ammo = player.func_213356_f(bow);
        if (ammo.func_190926_b() && !creative) return;
        if (ammo.func_190926_b()) ammo = new ItemStack(Items.field_151032_g);
        float f = func_185059_b(func_77626_a(bow) - timeLeft);
        if (f < 0.1F) return;
        if (!world.field_72995_K) {
            ArrowItem item = (ArrowItem) (ammo.func_77973_b() instanceof ArrowItem ? ammo.func_77973_b() : Items.field_151032_g);
            AbstractArrowEntity arrow = item.func_200887_a(world, ammo, player);
            arrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, f * 3.0F, 1.0F);
            if (f == 1.0F) arrow.func_70243_d(true);
            // In Minecraft this callback shows the bow breaking; the stub's callback does nothing.
            bow.func_222118_a(1, player, p -> {});
            if (creative) arrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
            world.func_217376_c(arrow);
        }
        world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (world.field_73012_v.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
        if (!creative) ammo.func_190918_g(1);
    }

    /** Arrow speed (0..1) for the ticks drawn. */
    public static float func_185059_b(int ticks) {
        float f = ticks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override public int func_77626_a(ItemStack stack) { return 72000; }
    @Override public UseAction func_77661_b(ItemStack stack) { return UseAction.BOW; }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack bow = player.func_184586_b(hand);
        if (!player.field_71075_bZ.field_75098_d && player.func_213356_f(bow).func_190926_b()) return ActionResult.func_226251_d_(bow);
        player.func_184598_c(hand);
        return ActionResult.func_226249_b_(bow);
    }

    @Override public Predicate<ItemStack> func_220004_b() { return field_220007_a; }
}
