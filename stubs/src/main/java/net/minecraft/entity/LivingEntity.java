// Stand-in for Minecraft 1.16.5 / Forge 36: holds only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> effects = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    private final ItemStack[] armor = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};
    private float health;
    protected boolean field_70729_aU;
    public int field_70725_aQ, field_70172_ad;
    protected float field_110153_bc;
    public float field_70702_br, field_70701_bs, field_191988_bg, field_70759_as, field_70761_aq;
    protected boolean field_70703_bu;
    private float aiMoveSpeed;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private Hand activeHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
        health = func_110138_aP();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_);
    }

    // attributes and health
    public ModifiableAttributeInstance func_110148_a(Attribute a) { return attributes.func_233779_a_(a); }
    public double func_233637_b_(Attribute a) { return attributes.func_233795_c_(a); }
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float h) { health = Math.max(0, Math.min(h, func_110138_aP())); }
    public float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }
    @Override public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0; }
    public Random func_70681_au() { return field_70146_Z; }
    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }
    public boolean func_70613_aW() { return !field_70170_p.field_72995_K; }

    // effects
    public Collection<EffectInstance> func_70651_bq() { return effects.values(); }
    public boolean func_70644_a(Effect e) { return effects.containsKey(e); }
    public EffectInstance func_70660_b(Effect e) { return effects.get(e); }
    /**
     * Unlike the game: no applicability check, no Forge effect events and no attribute modifiers
     * applied for a new effect.
     */
    public boolean func_195064_c(EffectInstance inst) {
        EffectInstance old = effects.get(inst.func_188419_a());
        if (old == null) { effects.put(inst.func_188419_a(), inst); return true; }
        return old.func_199308_a(inst);
    }
    public EffectInstance func_184596_c(Effect e) { return effects.remove(e); }
    public boolean func_195063_d(Effect e) { return func_184596_c(e) != null; }
    /**
     * Expired effects are dropped without the game's expiry event or removal hook.
     */
    protected void func_70679_bo() {
        for (EffectInstance i : new ArrayList<>(effects.values()))
            if (!i.func_76455_a(this, () -> {}) && !field_70170_p.field_72995_K) effects.remove(i.func_188419_a());
    }

    // equipment and hands
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slot.func_188453_a() == EquipmentSlotType.Group.HAND ? hands[slot.func_188454_b()] : armor[slot.func_188454_b()];
    }
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot.func_188453_a() == EquipmentSlotType.Group.HAND) hands[slot.func_188454_b()] = stack; else armor[slot.func_188454_b()] = stack;
    }
    public boolean func_190630_a(EquipmentSlotType slot) { return !func_184582_a(slot).func_190926_b(); }
    public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }
    public void func_184611_a(Hand hand, ItemStack stack) { func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }

    // item use
    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b() || func_184587_cr()) return;
        LivingEntityUseItemEvent.Start e = new LivingEntityUseItemEvent.Start(this, stack, stack.func_77988_m());
        if (MinecraftForge.EVENT_BUS.post(e) || e.getDuration() <= 0) return;
        field_184627_bm = stack; field_184628_bn = e.getDuration(); activeHand = hand;
    }
    public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); }
    public void func_184597_cx() { field_184627_bm = ItemStack.field_190927_a; field_184628_bn = 0; }
    public void func_184602_cy() {
        if (!func_184587_cr()) return;
        if (!MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Stop(this, field_184627_bm, field_184628_bn)))
            field_184627_bm.func_77974_b(field_70170_p, this, field_184628_bn);
        func_184597_cx();
    }
    /**
     * The game also posts a per-tick use event here and never auto-finishes items used on release,
     * like crossbows.
     */
    protected void func_184608_ct() {
        if (!func_184587_cr()) return;
        if (func_184586_b(activeHand) != field_184627_bm) { func_184597_cx(); return; }
        if (--field_184628_bn == 0 && !field_70170_p.field_72995_K) func_71036_o();
    }
    protected void func_71036_o() {
        ItemStack copy = field_184627_bm.func_77946_l();
        ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
        LivingEntityUseItemEvent.Finish e = new LivingEntityUseItemEvent.Finish(this, copy, field_184628_bn, result);
        MinecraftForge.EVENT_BUS.post(e);
        func_184611_a(activeHand, e.getResultStack());
        func_184597_cx();
    }

    // damage and death
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (field_70170_p.field_72995_K || func_110143_aJ() <= 0) return false;
        boolean fresh = field_70172_ad <= 10;
        if (!fresh) {
            if (amount <= field_110153_bc) return false;
            func_70665_d(source, amount - field_110153_bc);
        } else {
            field_70172_ad = 20;
            func_70665_d(source, amount);
        }
        field_110153_bc = amount;
        Entity attacker = source.func_76346_g();
        if (attacker != null && fresh) {
            double dx = attacker.func_226277_ct_() - func_226277_ct_(), dz = attacker.func_226281_cx_() - func_226281_cx_();
            if (dx * dx + dz * dz < 1.0E-4) { dx = (Math.random() - Math.random()) * 0.01; dz = (Math.random() - Math.random()) * 0.01; }
            func_233627_a_(0.4F, dx, dz);
        }
        if (func_110143_aJ() <= 0) func_70645_a(source);
        return true;
    }
    /**
     * Skips the armour, enchantment, resistance and absorption reductions the game makes between
     * the two events.
     */
    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(hurt) ? 0 : hurt.getAmount();
        if (amount <= 0) return;
        LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(damage) ? 0 : damage.getAmount();
        if (amount != 0) func_70606_j(func_110143_aJ() - amount);
    }
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        if (field_70128_L || field_70729_aU) return;
        field_70729_aU = true;
        if (!field_70170_p.field_72995_K) func_213345_d(cause);
    }
    /**
     * Looting is always 0 and the player-kill flag comes from the killer, not the game's
     * recent-hit timer; no experience drops.
     */
    protected void func_213345_d(DamageSource cause) {
        captureDrops = new ArrayList<>();
        func_213354_a(cause, true);
        func_213337_cE();
        Collection<ItemEntity> drops = captureDrops;
        captureDrops = null;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, drops, 0, cause.func_76346_g() instanceof net.minecraft.entity.player.PlayerEntity)))
            drops.forEach(field_70170_p::func_217376_c);
    }
    /** The loot this kind of entity drops (the stand-in's loot tables). */
    protected void func_213354_a(DamageSource source, boolean attackedRecently) {}
    protected void func_213337_cE() {}
    protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }

    /**
     * The game posts a cancellable knockback event before this; none is posted here.
     */
    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        strength *= 1 - func_233637_b_(Attributes.field_233820_c_);
        if (strength <= 0) return;
        field_70160_al = true;
        double len = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
        if (len == 0) len = 1;
        Vector3d m = func_213322_ci();
        func_213293_j(m.field_72450_a / 2 - ratioX / len * strength, field_70122_E ? Math.min(0.4, m.field_72448_b / 2 + strength) : m.field_72448_b,
                m.field_72449_c / 2 - ratioZ / len * strength);
    }
    @Override
    public boolean func_225503_b_(float distance, float multiplier) {
        int d = (int) Math.ceil((distance - 3.0F) * multiplier);
        return d > 0 && func_70097_a(DamageSource.field_76379_h, d);
    }

    // ticking and movement
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        func_184608_ct();
        if (!field_70128_L) func_70636_d();
    }
    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (field_70172_ad > 0) field_70172_ad--;
        if (func_110143_aJ() <= 0 && ++field_70725_aQ >= 20) func_70106_y();
        func_70679_bo();
    }
    /**
     * The game damps strafe and forward input by 0.98, swims up when jumping in fluid and waits
     * between jumps; none of that happens here.
     */
    public void func_70636_d() {
        if (func_110143_aJ() <= 0) { field_70703_bu = false; field_70702_br = field_191988_bg = 0; }
        else if (func_70613_aW()) func_70626_be();
        if (field_70703_bu && field_70122_E) func_70664_aZ();
        func_213352_e(new Vector3d(field_70702_br, field_70701_bs, field_191988_bg));
    }
    protected void func_70626_be() {}
    /** Applies the movement inputs (turned by the yaw), moves, then gravity and friction. */
    public void func_213352_e(Vector3d input) {
        double len = input.field_72450_a * input.field_72450_a + input.field_72448_b * input.field_72448_b + input.field_72449_c * input.field_72449_c;
        Vector3d m = func_213322_ci();
        if (len > 1.0E-7) {
            double s = (field_70122_E ? aiMoveSpeed : 0.02F) / Math.max(1, Math.sqrt(len));
            double sin = Math.sin(Math.toRadians(field_70177_z)), cos = Math.cos(Math.toRadians(field_70177_z));
            m = new Vector3d(m.field_72450_a + (input.field_72450_a * cos - input.field_72449_c * sin) * s, m.field_72448_b + input.field_72448_b * s,
                    m.field_72449_c + (input.field_72449_c * cos + input.field_72450_a * sin) * s);
        }
        func_213317_d(m);
        func_213315_a(MoverType.SELF, m);
        m = func_213322_ci();
        // The game takes friction from the block underneath; 0.546 (0.6 × 0.91) is its value only
        // for ordinary blocks, and ice or slime change it; water, lava and slow falling are not
        // modelled.
        double f = field_70122_E ? 0.546 : 0.91;
        func_213293_j(m.field_72450_a * f, (func_189652_ae() ? m.field_72448_b : m.field_72448_b - 0.08) * 0.98, m.field_72449_c * f);
    }
    protected float func_175134_bD() { return 0.42F; }
    protected void func_70664_aZ() {
        Vector3d m = func_213322_ci();
        func_213293_j(m.field_72450_a, func_175134_bD(), m.field_72449_c);
        field_70160_al = true;
    }
    public void func_70637_d(boolean jumping) { field_70703_bu = jumping; }
    public void func_70659_e(float speed) { aiMoveSpeed = speed; }
    public void func_191989_p(float v) { field_191988_bg = v; }
    public void func_70657_f(float v) { field_70701_bs = v; }
    public boolean func_70652_k(Entity target) { return false; }

    /** Whether nothing solid lies on the line between the eyes of both. */
    public boolean func_70685_l(Entity e) {
        // Samples points every eighth of a block and counts any block with a collision shape as
        // blocking, where the game traces exact shapes, so sight past partial blocks can differ.
        double x = func_226277_ct_(), y = func_226280_cw_(), z = func_226281_cx_();
        double dx = e.func_226277_ct_() - x, dy = e.func_226280_cw_() - y, dz = e.func_226281_cx_() - z;
        int n = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 8);
        for (int i = 1; i < n; i++) if (solid(new BlockPos(x + dx * i / n, y + dy * i / n, z + dz * i / n))) return false;
        return true;
    }
}
