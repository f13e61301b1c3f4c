// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;

/** A feature with its config; each decoration wraps it so the placement picks the positions it generates at. */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final F field_222737_a;
    public final FC field_222738_b;

    public ConfiguredFeature(F feature, FC config) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
    }

    public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
        return Feature.field_215395_ac.func_225566_b_(new DecoratedFeatureConfig(() -> this, placement));
    }

    public ConfiguredFeature<?, ?> func_242729_a(int chance) { return func_227228_a_(Placement.CHANCE.func_227446_a_(new ChanceConfig(chance))); }

    public ConfiguredFeature<?, ?> func_242730_a(FeatureSpread count) { return func_227228_a_(Placement.COUNT.func_227446_a_(new FeatureSpreadConfig(count))); }

    public ConfiguredFeature<?, ?> func_242732_c(int maxCount) { return func_242730_a(FeatureSpread.func_242253_a(0, maxCount)); }

    public ConfiguredFeature<?, ?> func_242733_d(int maxY) { return func_227228_a_(Placement.RANGE.func_227446_a_(new TopSolidRangeConfig(0, 0, maxY))); }

    public boolean func_242765_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos) {
        return field_222737_a.func_241855_a(reader, generator, rand, pos, field_222738_b);
    }
}
