// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityJoinWorldEvent extends EntityEvent {
    /**
     * The world is dropped here; Forge keeps it for getWorld.
     */
    public EntityJoinWorldEvent(Entity entity, World world) { super(entity); }
}
