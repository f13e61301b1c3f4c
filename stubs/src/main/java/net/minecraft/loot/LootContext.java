// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
    public static class Builder {
        /**
         * The world is dropped here, unlike the game.
         */
        public Builder(ServerWorld world) {}
    }
}
