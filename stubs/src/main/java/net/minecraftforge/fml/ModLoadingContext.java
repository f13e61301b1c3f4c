// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/** What a mod registers with the loader: configs and extension points, per mod id. */
public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<String, Map<ExtensionPoint<?>, Supplier<?>>> extensions = new LinkedHashMap<>();
    private final List<ModConfig> configs = new ArrayList<>();
    private String activeMod;
    private Object extension;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Set by the loader while it works on a mod. */
    public void setActiveContainer(String modId, Object extension) {
        activeMod = modId;
        this.extension = extension;
        if (modId != null) extensions.computeIfAbsent(modId, k -> new LinkedHashMap<>());
    }

    public Object extension() {
        return extension;
    }

    public String getActiveNamespace() {
        return activeMod == null ? "minecraft" : activeMod;
    }

    public <T> void registerExtensionPoint(ExtensionPoint<T> point, Supplier<T> extension) {
        extensions.computeIfAbsent(getActiveNamespace(), k -> new LinkedHashMap<>()).put(point, extension);
    }

    /** The loaded mods' ids, for the mod list. */
    public Set<String> getModIds() {
        return Collections.unmodifiableSet(extensions.keySet());
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getExtensionPoint(String modId, ExtensionPoint<T> point) {
        Supplier<?> s = extensions.getOrDefault(modId, Map.of()).get(point);
        return s == null ? Optional.empty() : Optional.of((T) s.get());
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.add(new ModConfig(type, spec, getActiveNamespace(), fileName));
    }

    public List<ModConfig> getConfigs() {
        return Collections.unmodifiableList(configs);
    }
}
