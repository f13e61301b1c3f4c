// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion> {
    private static final List<Potion> ALL = new ArrayList<>();
    private final List<EffectInstance> effects;

    public Potion(EffectInstance... effects) { this(null, effects); }
    public Potion(@Nullable String baseName, EffectInstance... effects) {
        this.effects = List.of(effects);
        ALL.add(this);
    }

    /** The potion registered under that id, or the empty potion. */
    public static Potion func_185168_a(String id) {
        // Full ids only; the game also finds "awkward" as "minecraft:awkward".
        for (Potion p : ALL) if (p.getRegistryName() != null && p.getRegistryName().toString().equals(id)) return p;
        return Potions.field_185229_a;
    }

    public List<EffectInstance> func_185170_a() { return effects; }
}
