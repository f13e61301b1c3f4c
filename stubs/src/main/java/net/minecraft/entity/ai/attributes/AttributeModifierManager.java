// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** The attribute instances of one living entity, made on demand from its type's map. */
public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();
    private final AttributeModifierMap defaults;

    public AttributeModifierManager(AttributeModifierMap defaults) { this.defaults = defaults; }

    public ModifiableAttributeInstance func_233779_a_(Attribute a) {
        return instances.computeIfAbsent(a, defaults::func_233806_a_);
    }
    public double func_233795_c_(Attribute a) {
        ModifiableAttributeInstance i = func_233779_a_(a);
        return i != null ? i.func_111126_e() : defaults.func_233804_a_(a);
    }
}
