// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.attributes;

/** One attribute of one entity: a base value (modifiers are not modelled). */
public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private double base;

    public ModifiableAttributeInstance(Attribute attribute, double base) { this.attribute = attribute; this.base = base; }

    public void func_111128_a(double v) { base = v; }
    public double func_111126_e() { return attribute.func_111109_a(base); }
}
