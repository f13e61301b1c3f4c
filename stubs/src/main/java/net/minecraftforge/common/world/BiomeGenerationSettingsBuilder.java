// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/** A biome's configured features per generation stage, as listeners of BiomeLoadingEvent may change them. */
public class BiomeGenerationSettingsBuilder {
    private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = new EnumMap<>(GenerationStage.Decoration.class);

    public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
        return features.computeIfAbsent(stage, s -> new ArrayList<>());
    }

    public BiomeGenerationSettingsBuilder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
        getFeatures(stage).add(() -> feature);
        return this;
    }
}
