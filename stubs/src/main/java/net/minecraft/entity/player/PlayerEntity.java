// Stand-in for Minecraft 1.16.5 / Forge 36: holds only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    protected FoodStats field_71100_bB = new FoodStats();
    public int field_71068_ca;
    /** Stand-in only: every chat and status line sent to this player, for tests to read. */
    public final List<ITextComponent> messages = new ArrayList<>();

    /**
     * The profile is not stored here; vanilla keeps it as the player's identity.
     */
    public PlayerEntity(World world, BlockPos pos, float yaw, GameProfile profile) {
        super(EntityType.field_200729_aH, world);
        func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, yaw, 0.0F);
    }

    /**
     * Vanilla also adds attack speed and luck to the player's attributes.
     */
    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1F);
    }

    public abstract boolean func_175149_v();
    public abstract boolean func_184812_l_();
    @Override public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
    /** Also touches the entities around (item pickup, arrows). */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (func_110143_aJ() > 0 && !func_175149_v())
            for (Entity e : near(Entity.class, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) if (e.func_70089_S()) e.func_70100_b_(this);
    }
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Vanilla also scales damage by difficulty here, which this stub skips.
        if (field_71075_bZ.field_75102_a && !source.func_76357_e()) return false;
        return super.func_70097_a(source, amount);
    }

    // inventory-backed equipment
    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slot == EquipmentSlotType.MAINHAND ? field_71071_by.func_70448_g() : slot == EquipmentSlotType.OFFHAND
                ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(slot.func_188454_b());
    }
    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EquipmentSlotType.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }
    /** Ammo for the bow-like item: from the hands first, then the main inventory; creative players always have an arrow. */
    public ItemStack func_213356_f(ItemStack shootable) {
        if (!(shootable.func_77973_b() instanceof ShootableItem)) return ItemStack.field_190927_a;
        ShootableItem item = (ShootableItem) shootable.func_77973_b();
        ItemStack held = ShootableItem.func_220005_a(this, item.func_220006_b());
        if (!held.func_190926_b()) return held;
        // Only the main inventory is searched; vanilla also scans the armor and offhand slots.
        for (ItemStack s : field_71071_by.field_70462_a) if (item.func_220004_b().test(s)) return s;
        return field_71075_bZ.field_75098_d ? new ItemStack(Items.field_151032_g) : ItemStack.field_190927_a;
    }
    /**
     * Drops everything even with keepInventory on, unlike vanilla.
     */
    @Override protected void func_213337_cE() { field_71071_by.func_70436_m(); }
    public ItemEntity func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        // dropAround and traceItem are ignored; vanilla throws the item along the look or scatters
        // it, and records the thrower.
        if (stack.func_190926_b()) return null;
        ItemEntity e = new ItemEntity(field_70170_p, func_226277_ct_(), func_226280_cw_() - 0.3, func_226281_cx_(), stack);
        e.func_174867_a(40);
        if (captureDrops != null) captureDrops.add(e); else field_70170_p.func_217376_c(e);
        return e;
    }

    // experience, food, messages
    public void func_82242_a(int levels) {
        // Vanilla also clears experience progress and total when the level goes below zero.
        field_71068_ca += levels;
        if (field_71068_ca < 0) field_71068_ca = 0;
    }
    public FoodStats func_71024_bL() { return field_71100_bB; }
    public boolean func_71043_e(boolean ignoreHunger) { return field_71075_bZ.field_75102_a || ignoreHunger || field_71100_bB.func_75121_c(); }
    public void func_146105_b(ITextComponent text, boolean actionBar) { messages.add(text); }

    /** Right-click on an entity: the stand-in's mobs have no use of their own, so the held item's use on a living target runs. */
    public net.minecraft.util.ActionResultType func_190775_a(Entity entity, net.minecraft.util.Hand hand) {
        // No Forge interact event is posted first, and creative stacks are not restored
        // afterwards, unlike vanilla.
        ItemStack stack = func_184586_b(hand);
        return entity instanceof LivingEntity && !stack.func_190926_b() ? stack.func_77973_b().func_111207_a(stack, this, (LivingEntity) entity, hand) : net.minecraft.util.ActionResultType.PASS;
    }
}
