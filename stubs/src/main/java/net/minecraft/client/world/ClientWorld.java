// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.world;

import net.minecraft.world.World;

/** The client's copy of the world (isRemote true); the network loopback finds entities here by id. */
public class ClientWorld extends World {
    public ClientWorld() { super(World.field_234918_g_, true); }
}
