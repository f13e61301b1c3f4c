// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.tags;

import net.minecraft.block.Block;

public final class BlockTags {
    private static final TagRegistry<Block> REGISTRY = new TagRegistry<>("blocks");
    public static final ITag.INamedTag<Block> field_206952_E = func_199894_a("leaves");

    public static ITag.INamedTag<Block> func_199894_a(String id) { return REGISTRY.func_232937_a_(id); }
}
