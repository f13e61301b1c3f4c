// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** The attributes (with default base values) an entity type has. */
public class AttributeModifierMap {
    private final Map<Attribute, Double> defaults;

    public AttributeModifierMap(Map<Attribute, Double> defaults) { this.defaults = Map.copyOf(defaults); }

    public double func_233804_a_(Attribute a) {
        Double v = defaults.get(a);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + a.getRegistryName());
        return a.func_111109_a(v);
    }
    /** A fresh instance per entity, or null when the type lacks the attribute. */
    public ModifiableAttributeInstance func_233806_a_(Attribute a) {
        return defaults.containsKey(a) ? new ModifiableAttributeInstance(a, defaults.get(a)) : null;
    }

    public static MutableAttribute func_233803_a_() { return new MutableAttribute(); }

    public static class MutableAttribute {
        private final Map<Attribute, Double> map = new HashMap<>();

        public MutableAttribute func_233814_a_(Attribute a) { map.put(a, a.func_111110_b()); return this; }
        public MutableAttribute func_233815_a_(Attribute a, double v) { map.put(a, v); return this; }
        public AttributeModifierMap func_233813_a_() { return new AttributeModifierMap(map); }
    }
}
