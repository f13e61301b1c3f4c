// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    // The packet that spawns the client's copy of the entity; nothing in the stand-in reads it, so it carries nothing.
    public record SpawnEntity() implements IPacket<Object> {}

    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity();
    }
}
