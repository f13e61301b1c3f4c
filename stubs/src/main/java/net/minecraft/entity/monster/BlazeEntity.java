// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class BlazeEntity extends MonsterEntity {
    public BlazeEntity(EntityType<? extends BlazeEntity> type, World world) { super(type, world); field_70728_aV = 10; }

    public static AttributeModifierMap.MutableAttribute func_234276_m_() {
        return func_234295_eS_().func_233815_a_(Attributes.field_233823_f_, 6.0D).func_233815_a_(Attributes.field_233821_d_, 0.23D).func_233815_a_(Attributes.field_233819_b_, 48.0D);
    }
}
