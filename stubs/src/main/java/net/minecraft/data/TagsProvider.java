// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Collects tag builders in func_200432_c and writes each tag as {"replace": false, "values": [...]}. */
public abstract class TagsProvider<T> implements IDataProvider {
    protected final DataGenerator field_200433_a;
    protected final Function<T, ResourceLocation> field_200435_c;
    protected final Map<ResourceLocation, Set<String>> field_200434_b = new LinkedHashMap<>();

    /**
     * The modId and existingFileHelper arguments are ignored here; Forge's provider keeps them to
     * check tags referenced from other mods.
     */
    protected TagsProvider(DataGenerator generator, Function<T, ResourceLocation> keys, String modId, ExistingFileHelper existingFileHelper) {
        this.field_200433_a = generator;
        this.field_200435_c = keys;
    }

    protected abstract void func_200432_c();

    protected abstract Path func_200431_a(ResourceLocation id);

    protected Builder<T> func_240522_a_(ITag.INamedTag<T> tag) {
        return new Builder<>(field_200434_b.computeIfAbsent(tag.func_230234_a_(), k -> new LinkedHashSet<>()), field_200435_c);
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        field_200434_b.clear();
        func_200432_c();
        for (Map.Entry<ResourceLocation, Set<String>> e : field_200434_b.entrySet()) {
            StringBuilder json = new StringBuilder("{\n  \"replace\": false,\n  \"values\": [");
            String sep = "\n";
            for (String v : e.getValue()) { json.append(sep).append("    \"").append(v).append('"'); sep = ",\n"; }
            json.append(e.getValue().isEmpty() ? "]\n}" : "\n  ]\n}");
            byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
            Path path = func_200431_a(e.getKey());
            Files.createDirectories(path.getParent());
            // Writes on every run; the game's provider hashes with SHA-1 and skips the write when
            // the cached hash matches and the file exists.
            Files.write(path, bytes);
            cache.func_208316_a(path, Hashing.sha256().hashBytes(bytes).toString());
        }
    }

    public static class Builder<T> {
        private final Set<String> values;
        private final Function<T, ResourceLocation> keys;

        Builder(Set<String> values, Function<T, ResourceLocation> keys) {
            this.values = values;
            this.keys = keys;
        }

        public Builder<T> func_240532_a_(T item) {
            ResourceLocation id = keys.apply(item);
            if (id == null) throw new IllegalArgumentException("Unregistered tag element " + item);
            values.add(id.toString());
            return this;
        }

        public Builder<T> func_240531_a_(ITag.INamedTag<T> tag) {
            values.add("#" + tag.func_230234_a_());
            return this;
        }
    }
}
