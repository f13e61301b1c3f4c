// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;

/** One combination of property values of an owner (a block or a fluid); the container makes exactly one object per combination. */
public abstract class StateHolder<O, S> {
    protected final O field_235892_c_;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private final Map<Property<?>, Map<Comparable<?>, S>> neighbours = new HashMap<>();

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.field_235892_c_ = owner;
        this.values = values;
    }


    public <T extends Comparable<T>> T func_177229_b(Property<T> p) {
        Comparable<?> v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + field_235892_c_);
        return p.func_177699_b().cast(v);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> p, V value) {
        Map<Comparable<?>, S> row = neighbours.get(p);
        if (row == null) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + field_235892_c_);
        S s = row.get(value);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + field_235892_c_ + ", it is not an allowed value");
        return s;
    }

    void setNeighbours(Map<Map<Property<?>, Comparable<?>>, S> all) {
        for (Property<?> p : values.keySet()) {
            Map<Comparable<?>, S> row = new HashMap<>();
            for (Comparable<?> v : p.func_177700_c()) {
                Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
                m.put(p, v);
                row.put(v, all.get(m));
            }
            neighbours.put(p, row);
        }
    }

    /**
     * This prints owner{name=value, ...}, while the game prints owner[name=value,...].
     */
    @Override public String toString() { return field_235892_c_ + (values.isEmpty() ? "" : values.toString()); }
}
