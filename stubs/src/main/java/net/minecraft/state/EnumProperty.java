// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.state;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final ImmutableSet<T> values;

    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass);
        this.values = ImmutableSet.copyOf(values);
    }

    public static <T extends Enum<T>> EnumProperty<T> func_177708_a(String name, Class<T> c, Predicate<T> filter) {
        return new EnumProperty<>(name, c, Arrays.stream(c.getEnumConstants()).filter(filter).collect(Collectors.toList()));
    }

    public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> c) { return func_177708_a(name, c, t -> true); }

    @Override public Collection<T> func_177700_c() { return values; }
}
