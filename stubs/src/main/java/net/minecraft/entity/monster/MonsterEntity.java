// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class MonsterEntity extends CreatureEntity implements IMob {
    protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) { super(type, world); field_70728_aV = 5; }

    public static AttributeModifierMap.MutableAttribute func_234295_eS_() { return func_233666_p_().func_233814_a_(Attributes.field_233823_f_); }
    @Override public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }
}
