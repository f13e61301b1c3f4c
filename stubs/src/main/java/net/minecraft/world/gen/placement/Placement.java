// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;

/** Turns one position into the positions a decorated feature generates at. */
public abstract class Placement<DC extends IPlacementConfig> {
    public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = of((w, r, c, p) ->
            repeat(c.field_202483_a + (r.nextFloat() < c.field_202484_b ? c.field_202485_c : 0), p));
    public static final Placement<ChanceConfig> CHANCE = of((w, r, c, p) -> r.nextFloat() < 1.0F / c.field_202476_a ? Stream.of(p) : Stream.empty());
    public static final Placement<FeatureSpreadConfig> COUNT = of((w, r, c, p) -> repeat(c.func_242799_a().func_242259_a(r), p));
    public static final Placement<TopSolidRangeConfig> RANGE = of((w, r, c, p) -> Stream.of(new BlockPos(p.func_177958_n(),
            r.nextInt(c.field_242815_e - c.field_242814_d) + c.field_242813_c, p.func_177952_p())));
    public static final Placement<NoPlacementConfig> SQUARE = of((w, r, c, p) -> Stream.of(new BlockPos(p.func_177958_n() + r.nextInt(16),
            p.func_177956_o(), p.func_177952_p() + r.nextInt(16))));
    public static final Placement<NoPlacementConfig> HEIGHTMAP = of((w, r, c, p) -> {
        // Any non-air block counts as the surface here; the game's motion-blocking heightmap
        // passes over blocks, such as flowers, that neither block movement nor hold fluid.
        int y = w.func_217301_I() - 1;
        while (y >= 0 && w.func_180495_p(new BlockPos(p.func_177958_n(), y, p.func_177952_p())).func_196958_f()) y--;
        return y + 1 > 0 ? Stream.of(new BlockPos(p.func_177958_n(), y + 1, p.func_177952_p())) : Stream.empty();
    });
    public static final Placement<DecoratedPlacementConfig> DECORATED = of((w, r, c, p) ->
            c.func_242886_a().func_242876_a(w, r, p).flatMap(q -> c.func_242887_b().func_242876_a(w, r, q)));

    public ConfiguredPlacement<DC> func_227446_a_(DC config) { return new ConfiguredPlacement<>(this, config); }

    public abstract Stream<BlockPos> func_241857_a(ISeedReader reader, Random rand, DC config, BlockPos pos);

    private static Stream<BlockPos> repeat(int n, BlockPos p) { return IntStream.range(0, n).mapToObj(i -> p); }

    private interface Positions<DC> { Stream<BlockPos> at(ISeedReader w, Random r, DC c, BlockPos p); }

    private static <DC extends IPlacementConfig> Placement<DC> of(Positions<DC> f) {
        return new Placement<DC>() {
            @Override
            public Stream<BlockPos> func_241857_a(ISeedReader reader, Random rand, DC config, BlockPos pos) { return f.at(reader, rand, config, pos); }
        };
    }
}
