// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    public static final Feature<BlockStateFeatureConfig> field_202283_ac = new BlockBlobFeature(null);
    public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new RandomPatchFeature(null);
    public static final Feature<DecoratedFeatureConfig> field_215395_ac = new DecoratedFeature(null);

    /**
     * The codec is dropped here; the game keeps it for the feature's configs.
     */
    public Feature(Codec<FC> codec) {}

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) { return new ConfiguredFeature<>(this, config); }

    public abstract boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, FC config);
}
