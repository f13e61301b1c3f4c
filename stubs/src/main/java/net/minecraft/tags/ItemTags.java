// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.tags;

import net.minecraft.item.Item;

public final class ItemTags {
    private static final TagRegistry<Item> REGISTRY = new TagRegistry<>("items");
    public static final ITag.INamedTag<Item> field_219776_M = func_199901_a("arrows");

    public static ITag.INamedTag<Item> func_199901_a(String id) { return REGISTRY.func_232937_a_(id); }
}
