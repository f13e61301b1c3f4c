/*
 * Builds the mod's world-generation features as static fields, registers them under the
 * zarrowsandstuff namespace when registerConfiguredFeatures is called, and adds them to biomes
 * from a Forge biome-loading handler. The fields are built when the class is first initialised and
 * call get() on BlockInit and FeatureInit entries, so those entries must be registered before
 * anything touches this class. registerConfiguredFeatures and onBiomeLoading read the same field
 * objects, so a feature handed to a biome is the same instance that sits in the registry. Two
 * config flags from ZConfigManager decide, per biome, whether the plant patches and the two ore
 * deposits are added.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.BlockStateFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zarrowsandstuff", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ConfiguredFeaturesInit {

    /**
     * Puts the feature into the WorldGenRegistries registry held in field_243653_e under the id
     * zarrowsandstuff:name; the FC type parameter only ties the argument's config type together
     * and is not used in the body.
     */
    private static <FC extends IFeatureConfig> void register(String name, ConfiguredFeature<FC, ?> configuredFeature) {
        Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("zarrowsandstuff", name), configuredFeature);
    }

    /**
     * Six wreckage piles follow, each built by the same chain on a different BlockInit block's
     * state with the same placement and the numbers 1, 40 and 32, so changing how often wreckage
     * appears means editing all six lines alike.
     */
    public static final ConfiguredFeature<?, ?> PILE_ANCIENT_WRECKAGE = Feature.field_202283_ac.func_225566_b_(new BlockStateFeatureConfig(BlockInit.ANCIENT_WRECKAGE.get().func_176223_P())).func_227228_a_(Features.Placements.field_244001_l).func_242732_c(1).func_242733_d(40).func_242729_a(32);
    public static final ConfiguredFeature<?, ?> PILE_ANCIENT_WRECKAGE_DESERT = Feature.field_202283_ac.func_225566_b_(new BlockStateFeatureConfig(BlockInit.ANCIENT_WRECKAGE_DESERT.get().func_176223_P())).func_227228_a_(Features.Placements.field_244001_l).func_242732_c(1).func_242733_d(40).func_242729_a(32);
    public static final ConfiguredFeature<?, ?> PILE_ANCIENT_WRECKAGE_COLD = Feature.field_202283_ac.func_225566_b_(new BlockStateFeatureConfig(BlockInit.ANCIENT_WRECKAGE_COLD.get().func_176223_P())).func_227228_a_(Features.Placements.field_244001_l).func_242732_c(1).func_242733_d(40).func_242729_a(32);
    public static final ConfiguredFeature<?, ?> PILE_ANCIENT_WRECKAGE_FOREST = Feature.field_202283_ac.func_225566_b_(new BlockStateFeatureConfig(BlockInit.ANCIENT_WRECKAGE_FOREST.get().func_176223_P())).func_227228_a_(Features.Placements.field_244001_l).func_242732_c(1).func_242733_d(40).func_242729_a(32);
    public static final ConfiguredFeature<?, ?> PILE_ANCIENT_WRECKAGE_SWAMP = Feature.field_202283_ac.func_225566_b_(new BlockStateFeatureConfig(BlockInit.ANCIENT_WRECKAGE_SWAMP.get().func_176223_P())).func_227228_a_(Features.Placements.field_244001_l).func_242732_c(1).func_242733_d(40).func_242729_a(32);
    public static final ConfiguredFeature<?, ?> PILE_ANCIENT_WRECKAGE_JUNGLE = Feature.field_202283_ac.func_225566_b_(new BlockStateFeatureConfig(BlockInit.ANCIENT_WRECKAGE_JUNGLE.get().func_176223_P())).func_227228_a_(Features.Placements.field_244001_l).func_242732_c(1).func_242733_d(40).func_242729_a(32);

    /**
     * ORE_DEPOSIT and RARE_ORE_DEPOSIT run the same cluster builder on their own block: the
     * arguments 1, 1, 1, then a set of two block states and a set holding one Block. They differ
     * only in func_227315_a_ (12 versus 3) and the final func_242729_a (14 versus 4), so the rare
     * deposit uses the smaller value in both places.
     */
    public static final ConfiguredFeature<?, ?> ORE_DEPOSIT = Feature.field_227248_z_.func_225566_b_((
            new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(BlockInit.ORE_DEPOSIT.get().func_176223_P()), SimpleBlockPlacer.field_236447_c_)).func_227318_b_(1).func_227321_c_(1).func_227323_d_(1).func_227315_a_(12).func_227319_b_(ImmutableSet.of(Blocks.field_150433_aE.func_176223_P(), Blocks.field_196604_cC.func_176223_P())).func_227316_a_(ImmutableSet.of(Blocks.field_150348_b)).func_227322_d_()
    ).func_227228_a_(Features.Placements.field_244001_l).func_242729_a(14);

    public static final ConfiguredFeature<?, ?> RARE_ORE_DEPOSIT = Feature.field_227248_z_.func_225566_b_((
            new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(BlockInit.RARE_ORE_DEPOSIT.get().func_176223_P()), SimpleBlockPlacer.field_236447_c_)).func_227318_b_(1).func_227321_c_(1).func_227323_d_(1).func_227315_a_(3).func_227319_b_(ImmutableSet.of(Blocks.field_150433_aE.func_176223_P(), Blocks.field_196604_cC.func_176223_P())).func_227316_a_(ImmutableSet.of(Blocks.field_150348_b)).func_227322_d_()
    ).func_227228_a_(Features.Placements.field_244001_l).func_242729_a(4);

    /**
     * The five patches below share the builder arguments 4, 1, 4 and a one-block set. This one
     * uses the field_150354_m set with 6 and 6, while PATCH_WILD_JUNGLEHYDROMELONS places the same
     * HYDROMELON block on the field_196658_i set and ends with 8 instead of 6.
     */
    public static final ConfiguredFeature<?, ?> PATCH_WILD_HYDROMELONS = Feature.field_227248_z_.func_225566_b_((
            new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(BlockInit.HYDROMELON.get().func_176223_P()), SimpleBlockPlacer.field_236447_c_)).func_227318_b_(4).func_227321_c_(1).func_227323_d_(4).func_227315_a_(6).func_227316_a_(ImmutableSet.of(Blocks.field_150354_m)).func_227322_d_()
    ).func_227228_a_(Features.Placements.field_244001_l).func_242729_a(6);

    public static final ConfiguredFeature<?, ?> PATCH_WILD_JUNGLEHYDROMELONS = Feature.field_227248_z_.func_225566_b_((
            new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(BlockInit.HYDROMELON.get().func_176223_P()), SimpleBlockPlacer.field_236447_c_)).func_227318_b_(4).func_227321_c_(1).func_227323_d_(4).func_227315_a_(6).func_227316_a_(ImmutableSet.of(Blocks.field_196658_i)).func_227322_d_()
    ).func_227228_a_(Features.Placements.field_244001_l).func_242729_a(8);

    /**
     * PATCH_WILD_PEPPERS matches the jungle hydromelon patch step for step, except for the
     * SPICY_PEPPER block and a final 6 rather than 8.
     */
    public static final ConfiguredFeature<?, ?> PATCH_WILD_PEPPERS = Feature.field_227248_z_.func_225566_b_((
            new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(BlockInit.SPICY_PEPPER.get().func_176223_P()), SimpleBlockPlacer.field_236447_c_)).func_227318_b_(4).func_227321_c_(1).func_227323_d_(4).func_227315_a_(6).func_227316_a_(ImmutableSet.of(Blocks.field_196658_i)).func_227322_d_()
    ).func_227228_a_(Features.Placements.field_244001_l).func_242729_a(6);

    /**
     * The two stamella patches place the same STAMELLA_SHROOM block on the same set; the plain one
     * uses 4 for both func_227315_a_ and func_242729_a, and the dark one in the next field uses 6
     * for both.
     */
    public static final ConfiguredFeature<?, ?> PATCH_STAMELLA_MUSHROOMS = Feature.field_227248_z_.func_225566_b_((
            new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(BlockInit.STAMELLA_SHROOM.get().func_176223_P()), SimpleBlockPlacer.field_236447_c_)).func_227318_b_(4).func_227321_c_(1).func_227323_d_(4).func_227315_a_(4).func_227316_a_(ImmutableSet.of(Blocks.field_196658_i)).func_227322_d_()
    ).func_227228_a_(Features.Placements.field_244001_l).func_242729_a(4);

    public static final ConfiguredFeature<?, ?> PATCH_STAMELLA_MUSHROOMSDARK = Feature.field_227248_z_.func_225566_b_((
            new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(BlockInit.STAMELLA_SHROOM.get().func_176223_P()), SimpleBlockPlacer.field_236447_c_)).func_227318_b_(4).func_227321_c_(1).func_227323_d_(4).func_227315_a_(6).func_227316_a_(ImmutableSet.of(Blocks.field_196658_i)).func_227322_d_()
    ).func_227228_a_(Features.Placements.field_244001_l).func_242729_a(6);

    /**
     * PALM_TREE and VOLTFRUIT_CACTUS take their feature from FeatureInit with NoFeatureConfig and
     * only the shared field_244001_l placement, with no count arguments of their own here.
     */
    public static final ConfiguredFeature<?, ?> PALM_TREE = FeatureInit.PALM_PLANT.get().func_225566_b_(NoFeatureConfig.field_236559_b_).func_227228_a_(Features.Placements.field_244001_l);

    /**
     * Must stay declared after PALM_TREE because it reads that field during static initialisation.
     * It applies field_244001_l again on top of the one PALM_TREE already has, then
     * Placement.field_242902_f with AtSurfaceWithExtraConfig(50, 3.0F, 1).
     */
    public static final ConfiguredFeature<?, ?> PALM_TREE_BEACH = PALM_TREE.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(50, 3.0F, 1)));

    public static final ConfiguredFeature<?, ?> VOLTFRUIT_CACTUS = FeatureInit.VOLTFRUIT_CACTUS.get().func_225566_b_(NoFeatureConfig.field_236559_b_).func_227228_a_(Features.Placements.field_244001_l);

    /**
     * Registers sixteen features. Each string becomes the path of a zarrowsandstuff id and need
     * not follow the field name, as palm for PALM_TREE shows, and a new field must be added to
     * this list by hand.
     */
    public static void registerConfiguredFeatures(){
        register("ancient_wreckage_pile", PILE_ANCIENT_WRECKAGE);
        register("ancient_wreckage_pile_desert", PILE_ANCIENT_WRECKAGE_DESERT);
        register("ancient_wreckage_pile_cold", PILE_ANCIENT_WRECKAGE_COLD);
        register("ancient_wreckage_pile_forest", PILE_ANCIENT_WRECKAGE_FOREST);
        register("ancient_wreckage_pile_swamp", PILE_ANCIENT_WRECKAGE_SWAMP);
        register("ancient_wreckage_pile_jungle", PILE_ANCIENT_WRECKAGE_JUNGLE);
        register("ore_deposit", ORE_DEPOSIT);
        register("rare_ore_deposit", RARE_ORE_DEPOSIT);
        register("patch_wild_hydromelons", PATCH_WILD_HYDROMELONS);
        register("patch_wild_junglehydromelons", PATCH_WILD_JUNGLEHYDROMELONS);
        register("patch_wild_peppers", PATCH_WILD_PEPPERS);
        register("patch_stamella_mushrooms", PATCH_STAMELLA_MUSHROOMS);
        register("patch_stamella_mushroomsdark", PATCH_STAMELLA_MUSHROOMSDARK);
        register("palm", PALM_TREE);
        register("palm_beach", PALM_TREE_BEACH);
        register("voltfruit_cactus", VOLTFRUIT_CACTUS);
    }

    /**
     * Hands each biome, as it loads, the features its category (and, for dark forests, its name)
     * calls for: plants only while generatemodplants is on, ore deposits in every overworld biome
     * only while undergroundOreDeposits is on. Runs after common setup has registered them.
     */
    @SubscribeEvent
    public static void onBiomeLoading(BiomeLoadingEvent event) {
        // The builder belongs to the biome being loaded, so each addition below changes only that
        // biome's feature list.
        BiomeGenerationSettingsBuilder generation = event.getGeneration();
        // Read once per event and reused by every case; the ore flag is read separately after the
        // switch.
        boolean plants = ZConfigManager.getInstance().generatemodplants();
        // Categories without a case here, such as OCEAN, RIVER or MESA, fall to default and get
        // nothing from the switch, only the ore check after it.
        switch (event.getCategory()) {
            // Beaches get no wreckage pile, and their palms are the PALM_TREE_BEACH variant with
            // the extra surface placement; with plants off, a beach gets nothing from the switch.
            case BEACH:
                if (plants) {
                    generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, PALM_TREE_BEACH);
                    generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, PATCH_WILD_HYDROMELONS);
                }
                break;
            // Desert wreckage is added whatever the plant flag says; the palms here are the plain
            // PALM_TREE, and the hydromelon patch is the same one used on beaches.
            case DESERT:
                generation.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, PILE_ANCIENT_WRECKAGE_DESERT);
                if (plants) {
                    generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, PALM_TREE);
                    generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, PATCH_WILD_HYDROMELONS);
                    generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, VOLTFRUIT_CACTUS);
                }
                break;
            case JUNGLE:
                generation.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, PILE_ANCIENT_WRECKAGE_JUNGLE);
                if (plants) {
                    generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, PATCH_WILD_JUNGLEHYDROMELONS);
                }
                break;
            // Savanna shares the base PILE_ANCIENT_WRECKAGE with plains and extreme hills, and it
            // is the only category that gets pepper patches.
            case SAVANNA:
                generation.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, PILE_ANCIENT_WRECKAGE);
                if (plants) {
                    generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, PATCH_WILD_PEPPERS);
                }
                break;
            // PLAINS falls through to EXTREME_HILLS, so both get the base wreckage and never any
            // plants.
            case PLAINS:
            case EXTREME_HILLS:
                generation.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, PILE_ANCIENT_WRECKAGE);
                break;
            // ICY falls through to TAIGA; both use the cold pile and have no plant step.
            case ICY:
            case TAIGA:
                generation.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, PILE_ANCIENT_WRECKAGE_COLD);
                break;
            case FOREST:
                generation.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, PILE_ANCIENT_WRECKAGE_FOREST);
                if (plants) {
                    // A null name counts as not dark. Otherwise the func_110623_a() string is
                    // checked for the dark_forest prefix, so a FOREST biome whose string is
                    // dark_forest_hills gets PATCH_STAMELLA_MUSHROOMSDARK (6 and 6), while one
                    // whose string is birch_forest gets PATCH_STAMELLA_MUSHROOMS (4 and 4).
                    boolean dark = event.getName() != null && event.getName().func_110623_a().startsWith("dark_forest");
                    generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, dark ? PATCH_STAMELLA_MUSHROOMSDARK : PATCH_STAMELLA_MUSHROOMS);
                }
                break;
            // Swamps get only their wreckage pile; there is no plant step.
            case SWAMP:
                generation.func_242513_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, PILE_ANCIENT_WRECKAGE_SWAMP);
                break;
            default:
                break;
        }
        // Sits outside the switch, so it applies to every category except NETHER and THEEND,
        // default ones included; with undergroundOreDeposits on, an OCEAN biome gets both deposits
        // and nothing else from this handler.
        if (ZConfigManager.getInstance().undergroundOreDeposits() && event.getCategory() != Biome.Category.NETHER && event.getCategory() != Biome.Category.THEEND) {
            // Both deposits go into the same stage, with ORE_DEPOSIT added first.
            generation.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, ORE_DEPOSIT);
            generation.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, RARE_ORE_DEPOSIT);
        }
    }
}
