// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min, max;

    public RangedAttribute(String name, double def, double min, double max) { super(name, def); this.min = min; this.max = max; }

    @Override public double func_111109_a(double v) { return Math.max(min, Math.min(max, v)); }
}
