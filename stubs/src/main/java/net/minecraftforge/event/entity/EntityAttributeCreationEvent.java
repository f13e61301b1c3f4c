// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.event.entity;

import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map;

    public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map) { this.map = map; }

    public void put(EntityType<? extends LivingEntity> entity, AttributeModifierMap map) {
        // Only the passed map is checked; Forge also refuses types that vanilla already gives
        // attributes.
        if (this.map.containsKey(entity)) throw new IllegalStateException("Duplicate attribute registration for " + entity);
        this.map.put(entity, map);
    }
}
