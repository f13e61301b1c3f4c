// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PotionItem extends Item {
    public PotionItem(Item.Properties p) { super(p); }

    /** Drinking: the potion's effects, then the bottle comes back. */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        PlayerEntity player = entity instanceof PlayerEntity ? (PlayerEntity) entity : null;
        boolean creative = player != null && player.field_71075_bZ.field_75098_d;
        // Unlike vanilla, instant effects such as healing are added as lasting effects instead of
        // being applied at once, and no stat or advancement trigger fires.
        if (!world.field_72995_K) for (EffectInstance e : PotionUtils.func_185189_a(stack)) entity.func_195064_c(new EffectInstance(e));
        if (creative) return stack;
        stack.func_190918_g(1);
        if (stack.func_190926_b()) return new ItemStack(Items.field_151069_bo);
        if (player != null) player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
        return stack;
    }

    @Override public int func_77626_a(ItemStack stack) { return 32; }
    @Override public UseAction func_77661_b(ItemStack stack) { return UseAction.DRINK; }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        player.func_184598_c(hand);
        return ActionResult.func_226249_b_(player.func_184586_b(hand));
    }
}
