// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

/** Values by id, in registration order. */
public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registry entry " + id);
        registry.byId.put(id, value);
        return value;
    }

    public T func_82594_a(ResourceLocation id) { return byId.get(id); }

    public Set<ResourceLocation> func_148742_b() { return byId.keySet(); }
}
