// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.server;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

/** The stand-in does not run scheduled ticks (its fluids do not flow). */
public class ServerTickList<T> implements ITickList<T> {
    @Override public void func_205360_a(BlockPos pos, T target, int delay) {}
}
