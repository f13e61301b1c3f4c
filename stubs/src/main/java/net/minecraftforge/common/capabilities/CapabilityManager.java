// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();
    private final Map<String, List<Field>> injections = new HashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName().intern();
        if (providers.containsKey(name)) throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
        Capability<T> cap = new Capability<>(storage, factory);
        providers.put(name, cap);
        injections.getOrDefault(name, List.of()).forEach(f -> inject(f, cap));
    }

    /** Records the @CapabilityInject static fields of the given classes (the loader passes the mod's classes). */
    public void injectCapabilities(Collection<Class<?>> classes) {
        for (Class<?> c : classes) {
            Field[] fields;
            try {
                fields = c.getDeclaredFields();
            } catch (LinkageError e) {
                continue;
            }
            for (Field f : fields) {
                CapabilityInject ann = f.getAnnotation(CapabilityInject.class);
                // Non-static annotated fields are skipped silently here; Forge logs a warning for
                // them.
                if (ann == null || !Modifier.isStatic(f.getModifiers())) continue;
                String name = ann.value().getName();
                injections.computeIfAbsent(name, k -> new ArrayList<>()).add(f);
                if (providers.containsKey(name)) inject(f, providers.get(name));
            }
        }
    }

    private static void inject(Field f, Capability<?> cap) {
        try {
            f.setAccessible(true);
            f.set(null, cap);
        } catch (IllegalAccessException e) {
            // A failed injection throws here, while Forge logs a warning and goes on.
            throw new IllegalStateException("Unable to set " + f, e);
        }
    }
}
