// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.biome;

public final class Biome {
    public enum Category { NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER }
}
