// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class MagmaCubeEntity extends SlimeEntity {
    public MagmaCubeEntity(EntityType<? extends MagmaCubeEntity> type, World world) { super(type, world); }

    public static AttributeModifierMap.MutableAttribute func_234294_m_() {
        return func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0.2F);
    }
}
