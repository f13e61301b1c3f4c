// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.state;

import java.util.Collection;

/**
 * Unlike the game's, equality here is identity, not name and value class.
 */
public abstract class Property<T extends Comparable<T>> {
    private final Class<T> valueClass;
    private final String name;

    protected Property(String name, Class<T> valueClass) {
        this.valueClass = valueClass;
        this.name = name;
    }

    public String func_177701_a() { return name; }
    public Class<T> func_177699_b() { return valueClass; }
    public abstract Collection<T> func_177700_c();

    @Override public String toString() { return name; }
}
