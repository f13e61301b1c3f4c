// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen;

public final class GenerationStage {
    /** The steps a chunk's features are placed in, in this order. */
    public enum Decoration { RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION }
}
