// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    /**
     * The entity is dropped here; Forge keeps it for getEntity.
     */
    public EntityEvent(Entity entity) {}
}
