// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Every state of an owner: one object for each combination of its properties' values. */
public class StateContainer<O, S extends StateHolder<O, S>> {
    private final ImmutableSortedMap<String, Property<?>> properties;
    private final ImmutableList<S> validStates;

    protected StateContainer(O owner, IFactory<O, S, S> factory, Map<String, Property<?>> props) {
        this.properties = ImmutableSortedMap.copyOf(props);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> all = new HashMap<>();
        ImmutableList.Builder<S> states = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            S s = factory.create(owner, ImmutableMap.copyOf(c));
            all.put(c, s);
            states.add(s);
        }
        validStates = states.build();
        for (S s : validStates) s.setNeighbours(all);
    }

    public S func_177621_b() { return validStates.get(0); }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new HashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(Property<?>... props) {
            for (Property<?> p : props) {
                // Only duplicate names are rejected; the game also rejects bad names and
                // properties with fewer than two values.
                if (properties.containsKey(p.func_177701_a())) throw new IllegalArgumentException(owner + " has duplicate property: " + p.func_177701_a());
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        /** The first argument (the game's codec source) is not needed by the stand-in. */
        public StateContainer<O, S> func_235882_a_(Function<O, S> defaultState, IFactory<O, S, S> factory) {
            // defaultState is ignored; the game uses it to build the codec.
            return new StateContainer<>(owner, factory, properties);
        }
    }

    public interface IFactory<O, S extends StateHolder<O, S>, A> {
        A create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }
}
