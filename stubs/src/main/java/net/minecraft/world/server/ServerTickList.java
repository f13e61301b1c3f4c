// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

/** Scheduled ticks are kept; the stand-in does not run them (its fluids do not flow). */
public class ServerTickList<T> implements ITickList<T> {
    public record Entry<T>(BlockPos pos, T target, int delay) {}

    public final List<Entry<T>> pending = new ArrayList<>();

    @Override public void func_205360_a(BlockPos pos, T target, int delay) { pending.add(new Entry<>(pos, target, delay)); }
}
