// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.ResourceLocation;

/** Entries by registry name, in the order registered. */
public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<String, V> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(String name, Class<?> superType) {
        this.name = new ResourceLocation("minecraft", name);
        this.superType = (Class<V>) superType;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = Objects.requireNonNull(value.getRegistryName(), () -> "Can't use a null-name for the registry, object " + value);
        if (entries.containsKey(key.toString()))
            throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
        entries.put(key.toString(), value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key.toString());
    }

    @Override
    public V getValue(ResourceLocation key) {
        // A missing name gives null in this stub, unlike Forge, where registries with a default
        // value, such as blocks and items, return that default.
        return entries.get(key.toString());
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        Set<ResourceLocation> keys = new LinkedHashSet<>();
        for (V v : entries.values()) keys.add(v.getRegistryName());
        return keys;
    }
}
