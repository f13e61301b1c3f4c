// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Block to its item (BLOCK_TO_ITEM); BlockItems add themselves. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    private final int maxStackSize, maxDamage;
    @Nullable private final Food food;

    public Item(Item.Properties p) {
        this.maxStackSize = p.maxStackSize;
        this.maxDamage = p.maxDamage;
        this.food = p.food;
        if (p.group != null) p.group.items.add(this);
    }

    public static Item func_150898_a(Block block) { return field_179220_a.getOrDefault(block, Items.field_190931_a); }
    @Override public Item func_199767_j() { return this; }
    public ItemStack func_190903_i() { return new ItemStack(this); }
    public int func_77639_j() { return maxStackSize; }
    public int func_77612_l() { return maxDamage; }
    public boolean func_219971_r() { return food != null; }
    @Nullable public Food func_219967_s() { return food; }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack held = player.func_184586_b(hand);
        if (!func_219971_r()) return ActionResult.func_226250_c_(held);
        if (!player.func_71043_e(food.func_221468_d())) return ActionResult.func_226251_d_(held);
        player.func_184598_c(hand);
        return ActionResult.func_226249_b_(held);
    }

    /** Food: the entity eats it (hunger for players), and one is used up. */
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        if (!func_219971_r()) return stack;
        boolean creative = entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d;
        // Eating in Minecraft also plays the eat sound and applies the food's effects; this stub
        // only feeds players and shrinks the stack.
        if (entity instanceof PlayerEntity) ((PlayerEntity) entity).func_71024_bL().func_75122_a(food.func_221466_a(), food.func_221469_b());
        if (!creative) stack.func_190918_g(1);
        return stack;
    }

    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {}
    public int func_77626_a(ItemStack stack) { return func_219971_r() ? 32 : 0; }
    public UseAction func_77661_b(ItemStack stack) { return func_219971_r() ? UseAction.EAT : UseAction.NONE; }
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {}
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) { return ActionResultType.PASS; }
    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        ItemGroup group;
        Food food;

        public Properties func_200916_a(ItemGroup g) { group = g; return this; }
        public Properties func_221540_a(Food f) { food = f; return this; }
        public Properties func_200917_a(int n) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = n; return this;
        }
        public Properties func_200915_b(int d) { return maxDamage == 0 ? func_200918_c(d) : this; }
        public Properties func_200918_c(int d) { maxDamage = d; maxStackSize = 1; return this; }
    }
}
