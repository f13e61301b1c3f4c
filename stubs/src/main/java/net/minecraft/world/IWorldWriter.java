// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
    /** Flags: 1 notify neighbours, 2 send to clients, 16 no neighbour shape updates, 32 no drops from those updates. */
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);
    boolean func_217377_a(BlockPos pos, boolean isMoving);
    boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity);
    boolean func_217376_c(Entity entity);
}
