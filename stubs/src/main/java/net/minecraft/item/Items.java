// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.item;

/** The vanilla items the mod names, each with its vanilla id. */
public class Items {
    public static final Item field_190931_a = reg("air", new Item(new Item.Properties()));
    public static final Item field_151034_e = reg("apple", food(4, .3f, 0));
    public static final Item field_151032_g = reg("arrow", new ArrowItem(new Item.Properties()));
    public static final Item field_151045_i = reg("diamond", new Item(new Item.Properties()));
    public static final Item field_151042_j = reg("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151043_k = reg("gold_ingot", new Item(new Item.Properties()));
    public static final Item field_151055_y = reg("stick", new Item(new Item.Properties()));
    public static final Item field_151008_G = reg("feather", new Item(new Item.Properties()));
    public static final Item field_151145_ak = reg("flint", new Item(new Item.Properties()));
    public static final Item field_151116_aA = reg("leather", new Item(new Item.Properties()));
    public static final Item field_151114_aO = reg("glowstone_dust", new Item(new Item.Properties()));
    public static final Item field_151102_aT = reg("sugar", new Item(new Item.Properties()));
    public static final Item field_151166_bC = reg("emerald", new Item(new Item.Properties()));
    public static final Item field_179555_bs = reg("rabbit_hide", new Item(new Item.Properties()));
    public static final Item field_196106_bc = reg("bone_meal", new BoneMealItem(new Item.Properties()));
    /**
     * Wool, both mushrooms, sugar cane and both fungi are plain Items here, while vanilla makes
     * them BlockItems that place their block.
     */
    public static final Item field_221603_aE = reg("white_wool", new Item(new Item.Properties()));
    public static final Item field_221692_bh = reg("brown_mushroom", new Item(new Item.Properties()));
    public static final Item field_221694_bi = reg("red_mushroom", new Item(new Item.Properties()));
    public static final Item field_222065_kN = reg("sugar_cane", new Item(new Item.Properties()));
    public static final Item field_226635_pU_ = reg("honeycomb", new Item(new Item.Properties()));
    public static final Item field_234722_bw_ = reg("crimson_fungus", new Item(new Item.Properties()));
    public static final Item field_234723_bx_ = reg("warped_fungus", new Item(new Item.Properties()));
    public static final Item field_151068_bn = reg("potion", new PotionItem(new Item.Properties().func_200917_a(1)));
    /**
     * Vanilla's glass bottle is a GlassBottleItem that fills with water, but here it is a plain
     * Item.
     */
    public static final Item field_151069_bo = reg("glass_bottle", new Item(new Item.Properties()));
    /**
     * Tools, shears, shield and crossbow here are plain Items with only a durability, without the
     * attack, mining, blocking or shooting behaviour of their vanilla classes.
     */
    public static final Item field_151041_m = reg("wooden_sword", new Item(new Item.Properties().func_200918_c(59)));
    public static final Item field_151053_p = reg("wooden_axe", new Item(new Item.Properties().func_200918_c(59)));
    public static final Item field_151052_q = reg("stone_sword", new Item(new Item.Properties().func_200918_c(131)));
    public static final Item field_151049_t = reg("stone_axe", new Item(new Item.Properties().func_200918_c(131)));
    public static final Item field_151040_l = reg("iron_sword", new Item(new Item.Properties().func_200918_c(250)));
    public static final Item field_151036_c = reg("iron_axe", new Item(new Item.Properties().func_200918_c(250)));
    public static final Item field_151035_b = reg("iron_pickaxe", new Item(new Item.Properties().func_200918_c(250)));
    public static final Item field_151037_a = reg("iron_shovel", new Item(new Item.Properties().func_200918_c(250)));
    public static final Item field_151019_K = reg("iron_hoe", new Item(new Item.Properties().func_200918_c(250)));
    public static final Item field_151010_B = reg("golden_sword", new Item(new Item.Properties().func_200918_c(32)));
    public static final Item field_151006_E = reg("golden_axe", new Item(new Item.Properties().func_200918_c(32)));
    public static final Item field_151005_D = reg("golden_pickaxe", new Item(new Item.Properties().func_200918_c(32)));
    public static final Item field_151013_M = reg("golden_hoe", new Item(new Item.Properties().func_200918_c(32)));
    public static final Item field_151048_u = reg("diamond_sword", new Item(new Item.Properties().func_200918_c(1561)));
    public static final Item field_151056_x = reg("diamond_axe", new Item(new Item.Properties().func_200918_c(1561)));
    public static final Item field_234754_kI_ = reg("netherite_sword", new Item(new Item.Properties().func_200918_c(2031)));
    public static final Item field_234757_kL_ = reg("netherite_axe", new Item(new Item.Properties().func_200918_c(2031)));
    public static final Item field_151097_aZ = reg("shears", new Item(new Item.Properties().func_200918_c(238)));
    public static final Item field_185159_cQ = reg("shield", new Item(new Item.Properties().func_200918_c(336)));
    public static final Item field_222114_py = reg("crossbow", new Item(new Item.Properties().func_200918_c(326)));
    /**
     * food() ignores the 1 passed for meats, so none of these count as meat, unlike in vanilla.
     */
    public static final Item field_151147_al = reg("porkchop", food(3, .3f, 1));
    public static final Item field_151157_am = reg("cooked_porkchop", food(8, .8f, 1));
    public static final Item field_151082_bd = reg("beef", food(3, .3f, 1));
    public static final Item field_151083_be = reg("cooked_beef", food(8, .8f, 1));
    public static final Item field_151076_bf = reg("chicken", food(2, .3f, 1));
    public static final Item field_151077_bg = reg("cooked_chicken", food(6, .6f, 1));
    public static final Item field_179561_bm = reg("mutton", food(2, .3f, 1));
    public static final Item field_179557_bn = reg("cooked_mutton", food(6, .8f, 1));
    public static final Item field_179558_bo = reg("rabbit", food(3, .3f, 1));
    public static final Item field_179559_bp = reg("cooked_rabbit", food(5, .6f, 1));
    public static final Item field_151127_ba = reg("melon_slice", food(2, .3f, 0));
    public static final Item field_151172_bF = reg("carrot", food(3, .6f, 0));
    public static final Item field_151174_bG = reg("potato", food(1, .3f, 0));
    public static final Item field_185164_cV = reg("beetroot", food(1, .6f, 0));
    public static final Item field_185161_cS = reg("chorus_fruit", food(4, .3f, 2));
    public static final Item field_222112_pR = reg("sweet_berries", food(2, .1f, 0));
    public static final Item field_196086_aW = reg("cod", food(2, .1f, 0));
    public static final Item field_196087_aX = reg("salmon", food(2, .1f, 0));
    public static final Item field_196088_aY = reg("tropical_fish", food(1, .1f, 0));
    /**
     * Vanilla pufferfish gives poison, hunger and nausea, and raw chicken may give hunger, but
     * none of these foods carry effects here.
     */
    public static final Item field_196089_aZ = reg("pufferfish", food(1, .1f, 0));
    /**
     * Vanilla's honey bottle is a HoneyBottleItem that cures poison and returns a bottle, but here
     * it is plain food.
     */
    public static final Item field_226638_pX_ = reg("honey_bottle", food(6, .1f, 0));

    private static Item reg(String id, Item item) { item.setRegistryName("minecraft:" + id); return item; }

    /** kind 2: always edible. */
    private static Item food(int hunger, float saturation, int kind) {
        Food.Builder b = new Food.Builder().func_221456_a(hunger).func_221454_a(saturation);
        if (kind == 2) b.func_221455_b();
        return new Item(new Item.Properties().func_221540_a(b.func_221453_d()));
    }
}
