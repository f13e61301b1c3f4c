// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    // What a client needs to spawn its copy of the entity.
    public record SpawnEntity(EntityType<?> type, int entityId, double posX, double posY, double posZ) implements IPacket<Object> {}

    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity.func_200600_R(), entity.func_145782_y(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }
}
