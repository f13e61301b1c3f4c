// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.util.registry.Registry;

/** One key object per (registry, location), as in the game. */
public class RegistryKey<T> {
    private static final Map<String, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
    private final ResourceLocation registryName, location;

    private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location) {
        return create(registry.location, location);
    }

    public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
        return create(new ResourceLocation("root"), location);
    }

    @SuppressWarnings("unchecked")
    private static <T> RegistryKey<T> create(ResourceLocation parent, ResourceLocation location) {
        return (RegistryKey<T>) KEYS.computeIfAbsent(parent + ":" + location, k -> new RegistryKey<>(parent, location));
    }

    public ResourceLocation func_240901_a_() { return location; }
    @Override public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
