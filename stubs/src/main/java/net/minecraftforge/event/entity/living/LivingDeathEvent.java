// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingDeathEvent extends LivingEvent {
    /**
     * The source is dropped here; Forge keeps it for getSource.
     */
    public LivingDeathEvent(LivingEntity entity, DamageSource source) { super(entity); }
}
