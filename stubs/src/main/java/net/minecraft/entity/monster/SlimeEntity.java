// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SlimeEntity extends MobEntity implements IMob {
    public SlimeEntity(EntityType<? extends SlimeEntity> type, World world) { super(type, world); }
}
