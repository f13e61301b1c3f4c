/*
 * Declares named item tag handles as constants in a nested Items class. Two helpers build them by
 * prefixing a path with a namespace. The gem tags use the forge namespace, which is shared across
 * mods, and the food groups use the mod's id. The handles only name tags; which items belong to
 * each is filled in when the game loads tag data.
 */
package com.garnerel.zarrowsandstuff.util.tags;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;

/**
 * Item tags: the gems under the shared "forge" namespace, the food groups under the mod's own.
 */
public class ZTags {
    /**
     * Holder for item tags only; each constant is created when this class first loads.
     */
    public static class Items {
        public static final ITag.INamedTag<Item> GEMS = forge("gems");
        public static final ITag.INamedTag<Item> GEMS_AMBER = forge("gems/amber");
        public static final ITag.INamedTag<Item> GEMS_OPAL = forge("gems/opal");
        public static final ITag.INamedTag<Item> GEMS_RUBY = forge("gems/ruby");
        public static final ITag.INamedTag<Item> GEMS_SAPPHIRE = forge("gems/sapphire");
        public static final ITag.INamedTag<Item> GEMS_TOPAZ = forge("gems/topaz");
        /**
         * From here on, the food groups use the mod's own namespace, e.g. mod("food/meat") names
         * zarrowsandstuff:food/meat.
         */
        public static final ITag.INamedTag<Item> FOOD = mod("food");
        public static final ITag.INamedTag<Item> FOOD_MEAT = mod("food/meat");
        public static final ITag.INamedTag<Item> FOOD_ALLMEAT = mod("food/allmeat");
        public static final ITag.INamedTag<Item> FOOD_BIRD = mod("food/bird");
        public static final ITag.INamedTag<Item> FOOD_SPICY1 = mod("food/spicy1");
        public static final ITag.INamedTag<Item> FOOD_CHILLY1 = mod("food/chilly1");
        public static final ITag.INamedTag<Item> FOOD_ENERGIZING1 = mod("food/energizing1");
        public static final ITag.INamedTag<Item> FOOD_FRUIT = mod("food/fruit");
        public static final ITag.INamedTag<Item> FOOD_FRUIT2 = mod("food/fruit2");
        public static final ITag.INamedTag<Item> FOOD_FRUIT4 = mod("food/fruit4");
        public static final ITag.INamedTag<Item> FOOD_FRUIT5 = mod("food/fruit5");
        public static final ITag.INamedTag<Item> FOOD_WILDBERRY = mod("food/wildberry");
        public static final ITag.INamedTag<Item> FOOD_MUSHROOM = mod("food/mushroom");
        public static final ITag.INamedTag<Item> FOOD_VEGETABLE = mod("food/vegetable");
        public static final ITag.INamedTag<Item> FOOD_SEAFOOD = mod("food/seafood");
        public static final ITag.INamedTag<Item> FOOD_HONEY = mod("food/honey");
        public static final ITag.INamedTag<Item> FOOD_SUGAR = mod("food/sugar");

        /**
         * Prefixes the path with forge:, so forge("gems/ruby") names forge:gems/ruby, whose items
         * come from data/forge/tags/items/gems/ruby.json in the loaded data packs.
         */
        private static ITag.INamedTag<Item> forge(String path) {
            return ItemTags.func_199901_a("forge:" + path);
        }

        /**
         * Same as forge above but with the mod's id as namespace; the path may contain slashes for
         * nested groups.
         */
        private static ITag.INamedTag<Item> mod(String path) {
            return ItemTags.func_199901_a("zarrowsandstuff:" + path);
        }
    }
}
