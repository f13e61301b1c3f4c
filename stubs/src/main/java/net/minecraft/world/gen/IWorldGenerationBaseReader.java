// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen;

import java.util.function.Predicate;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorldGenerationBaseReader {
    boolean func_217375_a(BlockPos pos, Predicate<BlockState> state);
}
