// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Named tags of one kind, one object per id, holding the ids listed by every data/<namespace>/tags/<folder>/<path>.json on the classpath, merged. */
public class TagRegistry<T extends ForgeRegistryEntry<T>> {
    private final String folder;
    private final Map<ResourceLocation, NamedTag<T>> tags = new ConcurrentHashMap<>();

    public TagRegistry(String folder) { this.folder = folder; }

    /**
     * Tags load on first request from the classpath; the game binds them from data packs on
     * reload.
     */
    public ITag.INamedTag<T> func_232937_a_(String id) { return tags.computeIfAbsent(new ResourceLocation(id), this::read); }

    private NamedTag<T> read(ResourceLocation id) {
        NamedTag<T> tag = new NamedTag<>(id);
        try {
            for (URL url : Collections.list(TagRegistry.class.getClassLoader().getResources("data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json")))
                try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Entries from every file are merged; the game also honours "replace" and
                    // nested tag references.
                    for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) tag.values.add(new ResourceLocation(value.getAsString()));
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return tag;
    }

    public static class NamedTag<T extends ForgeRegistryEntry<T>> implements ITag.INamedTag<T> {
        private final ResourceLocation id;
        public final Set<ResourceLocation> values = new CopyOnWriteArraySet<>();

        NamedTag(ResourceLocation id) { this.id = id; }

        @Override
        public ResourceLocation func_230234_a_() { return id; }

        @Override
        public boolean func_230235_a_(T element) { return values.contains(element.getRegistryName()); }

        @Override
        public String toString() { return "NamedTag[" + id + "]"; }
    }
}
