// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
    /** Below 0 young, above 0 resting after breeding; the stand-in's animals are born grown and do not breed. */
    private int growingAge;

    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) { super(type, world); }

    public int func_70874_b() { return growingAge; }

    /** The young one this and its mate make. */
    @Nullable public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);
}
