// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

/** Which render layer each block's model is drawn in; blocks not set are solid. */
public class RenderTypeLookup {
    private static final Map<Block, RenderType> TYPES_BY_BLOCK = new ConcurrentHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { TYPES_BY_BLOCK.put(block, type); }

    public static RenderType func_239221_b_(BlockState state) {
        return TYPES_BY_BLOCK.getOrDefault(state.func_177230_c(), RenderType.func_228639_c_());
    }
}
