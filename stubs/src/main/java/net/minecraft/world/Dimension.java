// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/** The dimension settings keys; they share their registry name ("minecraft:dimension") with the world keys. */
public final class Dimension {
    private static final RegistryKey<Registry<Dimension>> REGISTRY = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final RegistryKey<Dimension> field_236054_c_ = RegistryKey.func_240903_a_(REGISTRY, new ResourceLocation("the_nether"));
}
