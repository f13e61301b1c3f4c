// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.potion;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/** Potions on item stacks, kept in the stack's nbt under "Potion". */
public class PotionUtils {
    public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
        if (potion == Potions.field_185229_a) { if (stack.func_77978_p() != null) stack.func_77978_p().func_82580_o("Potion"); }
        else stack.func_196082_o().func_74778_a("Potion", potion.getRegistryName().toString());
        return stack;
    }

    public static Potion func_185191_c(ItemStack stack) { return func_185187_c(stack.func_77978_p()); }

    public static Potion func_185187_c(@Nullable CompoundNBT tag) {
        return tag == null ? Potions.field_185229_a : Potion.func_185168_a(tag.func_74779_i("Potion"));
    }

    /**
     * Leaves out CustomPotionEffects, which the game adds from the nbt.
     */
    public static List<EffectInstance> func_185189_a(ItemStack stack) { return func_185191_c(stack).func_185170_a(); }
}
