// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity mob, World world) { super(mob, world); }

    @Override public boolean func_188555_b(BlockPos pos) { return super.func_188555_b(pos) && !super.func_188555_b(pos.func_177977_b()); }
}
