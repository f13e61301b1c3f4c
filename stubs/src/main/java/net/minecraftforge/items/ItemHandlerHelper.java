// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemHandlerHelper {
    // Puts the stack in the player's inventory; what does not fit is dropped at the player.
    public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
        World world = player.field_70170_p;
        if (stack.func_190926_b()) return;
        player.field_71071_by.func_70441_a(stack);
        if (!stack.func_190926_b() && !world.field_72995_K) {
            // Unlike Forge, no pickup delay is set.
            ItemEntity drop = new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_() + 0.5, player.func_226281_cx_(), stack);
            world.func_217376_c(drop);
        }
    }
}
