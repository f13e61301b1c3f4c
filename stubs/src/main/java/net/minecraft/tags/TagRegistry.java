// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import net.minecraft.util.ResourceLocation;

/** Named tags of one kind, one object per id. No data pack is loaded: a tag holds what was put into its values. */
public class TagRegistry<T> {
    private final Map<ResourceLocation, NamedTag<T>> tags = new ConcurrentHashMap<>();

    public ITag.INamedTag<T> func_232937_a_(String id) { return tags.computeIfAbsent(new ResourceLocation(id), NamedTag::new); }

    public static class NamedTag<T> implements ITag.INamedTag<T> {
        private final ResourceLocation id;
        public final Set<T> values = new CopyOnWriteArraySet<>();

        NamedTag(ResourceLocation id) { this.id = id; }

        @Override
        public ResourceLocation func_230234_a_() { return id; }

        @Override
        public boolean func_230235_a_(T element) { return values.contains(element); }

        @Override
        public String toString() { return "NamedTag[" + id + "]"; }
    }
}
