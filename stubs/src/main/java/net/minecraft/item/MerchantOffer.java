// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

public class MerchantOffer {
    private final ItemStack buyingA, selling;
    private final int maxUses, givenExp;

    public MerchantOffer(ItemStack buying, ItemStack selling, int maxUses, int givenExp, float priceMultiplier) {
        this(buying, ItemStack.field_190927_a, selling, maxUses, givenExp, priceMultiplier);
    }

    /**
     * Drops buyingB and priceMultiplier, which vanilla keeps as the second cost and the price
     * factor.
     */
    public MerchantOffer(ItemStack buyingA, ItemStack buyingB, ItemStack selling, int maxUses, int givenExp, float priceMultiplier) {
        this.buyingA = buyingA; this.selling = selling;
        this.maxUses = maxUses; this.givenExp = givenExp;
    }

    public ItemStack func_222218_a() { return buyingA; }
    public ItemStack func_222200_d() { return selling; }
    public int func_222214_i() { return maxUses; }
    public int func_222210_n() { return givenExp; }
}
