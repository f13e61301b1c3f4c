// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

/** Keeps suppliers until the registry event of its registry, then creates, names and registers each entry. */
public class DeferredRegister<T extends ForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;
    private IEventBus bus;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B extends ForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (seenRegisterEvent) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        // A null supplier is accepted here and fails only when the register event fires, unlike
        // Forge, which rejects a null name or supplier at once.
        RegistryObject<I> ret = new RegistryObject<>(new ResourceLocation(modid, name));
        if (entries.putIfAbsent((RegistryObject<T>) ret, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return ret;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(IEventBus bus) {
        if (this.bus != null) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        this.bus = bus;
        bus.addGenericListener(registry.getRegistrySuperType(), EventPriority.NORMAL, false, (Class) RegistryEvent.Register.class, e -> addEntries((RegistryEvent.Register<?>) e));
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != registry) return;
        seenRegisterEvent = true;
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
            T value = e.getValue().get();
            value.setRegistryName(e.getKey().getId());
            registry.register(value);
            e.getKey().updateReference(registry);
        }
    }
}
