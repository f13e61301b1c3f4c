// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final double defaultValue;

    protected Attribute(String name, double defaultValue) { this.defaultValue = defaultValue; }

    public double func_111110_b() { return defaultValue; }
    public double func_111109_a(double v) { return v; }
}
