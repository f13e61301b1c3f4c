// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) { super(type, world); }

    /** How much the mob likes a position when wandering; higher is better. */
    public float func_205022_a(BlockPos pos, IWorldReader world) { return 0.0F; }
}
