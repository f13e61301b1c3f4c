/*
 * Checks that the mod's configured features are registered and handed to biomes when a biome
 * loading event is posted, and that two config switches decide which of them a biome receives.
 * Each biome is built by posting a BiomeLoadingEvent on the Forge bus with an empty generation
 * builder, then reading the builder's feature suppliers back for one decoration stage at a time.
 * TestHost.load runs once before either test. The second test changes the shared ZConfigManager
 * singleton and restores both switches in a finally block, so code that runs afterwards sees the
 * values it started with.
 */
package com.garnerel.zarrowsandstuff.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.garnerel.zarrowsandstuff.TestHost;
import com.garnerel.zarrowsandstuff.registries.BlockInit;
import com.garnerel.zarrowsandstuff.registries.ConfiguredFeaturesInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage.Decoration;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The configured features, registered at common setup, reaching the biomes the game loads. */
class BiomeLoadingTest {
    /**
     * Runs once for the whole class rather than per test, so both tests share whatever it sets up,
     * including the config singleton's state.
     */
    @BeforeAll
    static void load() { TestHost.load(); }

    /** Loads a biome as the game does and returns its features at the stage. */
    private static BiomeGenerationSettingsBuilder loadBiome(String name, Biome.Category category) {
        // A fresh, empty builder on each call, so features added during one load never appear in
        // the next.
        BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
        // Posting runs the bus handlers synchronously, and they add into the builder passed in,
        // which is why that same object is returned. The name and the category are passed
        // separately, so the dark forest below goes in with category FOREST.
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(name), category, generation));
        return generation;
    }

    /**
     * Unwraps each supplier the builder holds for the stage and keeps the builder's order, so a
     * list can be compared by order as well as by content, as in the ore assertion of the second
     * test.
     */
    private static List<ConfiguredFeature<?, ?>> at(BiomeGenerationSettingsBuilder generation, Decoration stage) {
        return generation.getFeatures(stage).stream().map(Supplier::get).collect(Collectors.toList());
    }

    private static ConfiguredFeature<?, ?> registered(String path) {
        // Looks up a configured feature by id under the zarrowsandstuff namespace; the test's
        // contains checks compare these lookups with what the biomes received.
        return WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("zarrowsandstuff", path));
    }

    @Test
    void commonSetupRegistersTheFeaturesAndLoadingBiomesReceiveThem() {
        // assertSame checks identity, so the registry must hold the very objects
        // ConfiguredFeaturesInit exposes, not equal copies.
        assertSame(ConfiguredFeaturesInit.PALM_TREE_BEACH, registered("palm_beach"));
        assertSame(ConfiguredFeaturesInit.VOLTFRUIT_CACTUS, registered("voltfruit_cactus"));
        // Every feature a biome is handed is registered, so the game can name it.
        Set<ConfiguredFeature<?, ?>> all = WorldGenRegistries.field_243653_e.func_148742_b().stream().map(WorldGenRegistries.field_243653_e::func_82594_a).collect(Collectors.toSet());
        // Loads one biome per category, named after the category in lower case (BEACH gives
        // minecraft:beach), and checks each stage of it against the full registry set.
        for (Biome.Category category : Biome.Category.values())
            for (Decoration stage : Decoration.values())
                assertTrue(all.containsAll(at(loadBiome("minecraft:" + category.name().toLowerCase(), category), stage)), category + " " + stage);

        BiomeGenerationSettingsBuilder beach = loadBiome("minecraft:beach", Biome.Category.BEACH);
        assertTrue(at(beach, Decoration.VEGETAL_DECORATION).contains(registered("palm_beach")));
        assertTrue(at(beach, Decoration.UNDERGROUND_ORES).contains(registered("ore_deposit")));
        BiomeGenerationSettingsBuilder desert = loadBiome("minecraft:desert", Biome.Category.DESERT);
        assertTrue(at(desert, Decoration.VEGETAL_DECORATION).containsAll(List.of(registered("voltfruit_cactus"), registered("patch_wild_hydromelons"))));
        assertTrue(at(desert, Decoration.LOCAL_MODIFICATIONS).contains(registered("ancient_wreckage_pile_desert")));
        assertTrue(at(loadBiome("minecraft:dark_forest", Biome.Category.FOREST), Decoration.VEGETAL_DECORATION).contains(registered("patch_stamella_mushroomsdark")));

        // The desert's voltfruit, generated in a chunk of sand, grows a cactus there.
        ServerWorld world = new ServerWorld();
        // Fills x and z 0 to 15 from y 54 up to 64, so the top of the sand is y 64 and a cactus on
        // it would stand at y 65, the only layer scanned below.
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 54; y <= 64; y++)
            world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150354_m.func_176223_P(), 2);
        // Seed 5 makes the result repeat from run to run. The chunk generator argument is null, so
        // this passes only if the feature never touches it.
        assertTrue(registered("voltfruit_cactus").func_242765_a(world, null, new Random(5L), new BlockPos(0, 0, 0)));
        boolean cactus = false;
        // Any voltfruit cactus block on layer 65 counts, wherever in the chunk it landed.
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++)
            cactus |= world.func_180495_p(new BlockPos(x, 65, z)).func_177230_c() == BlockInit.VOLTFRUIT_CACTUS.get();
        assertTrue(cactus);
    }

    @Test
    void plantsAndOreDepositsFollowTheirSwitches() {
        // A shared singleton: each change below is seen by every later reader until the finally
        // block puts it back.
        ZConfigManager config = ZConfigManager.getInstance();
        // Saved first so the finally block can restore exactly these values, whatever they were
        // before the test.
        boolean plants = config.generatemodplants(), ores = config.undergroundOreDeposits();
        try {
            config.changeGeneratemodplants(false);
            BiomeGenerationSettingsBuilder desert = loadBiome("minecraft:desert", Biome.Category.DESERT);
            assertTrue(at(desert, Decoration.VEGETAL_DECORATION).isEmpty());
            // assertEquals on lists also compares order, so with plants off the desert must get
            // exactly these two deposits, in this order, and nothing else underground.
            assertEquals(List.of(registered("ore_deposit"), registered("rare_ore_deposit")), at(desert, Decoration.UNDERGROUND_ORES));
            config.changeGeneratemodplants(true);
            // Plants are switched back on before ores go off, so each half of the test checks one
            // switch while the other one is on.
            config.changeUndergroundOreDeposits(false);
            desert = loadBiome("minecraft:desert", Biome.Category.DESERT);
            assertTrue(at(desert, Decoration.UNDERGROUND_ORES).isEmpty());
            assertFalse(at(desert, Decoration.VEGETAL_DECORATION).isEmpty());
            config.changeUndergroundOreDeposits(true);
            // With both switches on again, a nether biome still gets no underground deposits, so
            // whether a biome gets them depends on more than the switch.
            assertTrue(at(loadBiome("minecraft:nether_wastes", Biome.Category.NETHER), Decoration.UNDERGROUND_ORES).isEmpty());
        } finally {
            config.changeGeneratemodplants(plants);
            config.changeUndergroundOreDeposits(ores);
        }
    }
}
