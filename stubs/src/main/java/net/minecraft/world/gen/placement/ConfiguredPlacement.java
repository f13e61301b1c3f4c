// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
    private final Placement<DC> decorator;
    private final DC config;

    public ConfiguredPlacement(Placement<DC> decorator, DC config) {
        this.decorator = decorator;
        this.config = config;
    }

    public Stream<BlockPos> func_242876_a(ISeedReader reader, Random rand, BlockPos pos) {
        return decorator.func_241857_a(reader, rand, config, pos);
    }

    /** square(): first a random column of the chunk, then this placement there. */
    public ConfiguredPlacement<?> func_242728_a() {
        return Placement.DECORATED.func_227446_a_(new DecoratedPlacementConfig(Placement.SQUARE.func_227446_a_(NoPlacementConfig.field_236556_b_), this));
    }
}
