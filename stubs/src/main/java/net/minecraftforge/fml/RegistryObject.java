// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public final class RegistryObject<T extends ForgeRegistryEntry<? super T>> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    public RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    /** Looks the entry up once its registry holds it. */
    @SuppressWarnings("unchecked")
    public <U extends ForgeRegistryEntry<U>> void updateReference(IForgeRegistry<U> registry) {
        value = (T) registry.getValue(name);
    }

    /** Throws until the registry event has registered the entry. */
    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }
}
