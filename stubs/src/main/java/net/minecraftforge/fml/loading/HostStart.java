// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.loading;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/** The host's start: loads the mods, prints for each registry the ids they registered, exits 0. */
public final class HostStart {
    public static void main(String[] args) {
        ModLoader.load();
        for (IForgeRegistry<?> r : ModLoader.REGISTRIES) {
            System.out.println(r.getRegistryName() + ":");
            for (ResourceLocation id : r.getKeys())
                if (ModLoader.getModIds().contains(id.toString().substring(0, id.toString().indexOf(':')))) System.out.println("  " + id);
        }
        System.exit(0);
    }
}
