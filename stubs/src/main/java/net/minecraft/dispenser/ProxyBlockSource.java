// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ProxyBlockSource implements IBlockSource {
    private final ServerWorld world;
    private final BlockPos pos;

    public ProxyBlockSource(ServerWorld world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    @Override public double func_82615_a() { return pos.func_177958_n() + 0.5D; }
    @Override public double func_82617_b() { return pos.func_177956_o() + 0.5D; }
    @Override public double func_82616_c() { return pos.func_177952_p() + 0.5D; }
    @Override public BlockState func_189992_e() { return world.func_180495_p(pos); }
    @Override public ServerWorld func_197524_h() { return world; }
}
