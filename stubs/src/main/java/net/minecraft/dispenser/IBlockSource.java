// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public interface IBlockSource extends IPosition {
    BlockState func_189992_e();
    ServerWorld func_197524_h();
}
