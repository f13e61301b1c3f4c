// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
    public FlyingPathNavigator(MobEntity mob, World world) { super(mob, world); }

    /** Doors are not modelled by the straight-line navigation. */
    public void func_192879_a(boolean b) {}
    /**
     * Also ignored here; the game passes it to its node processor.
     */
    public void func_192878_b(boolean b) {}
}
