/*
 * Checks that loading the mod leaves entries under the mod's id in several Forge registries, with
 * one sample name per registry kind. Items, blocks, entities, effects, potion types, sounds and
 * tree decorator types are each covered.
 */
package com.garnerel.zarrowsandstuff;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    @BeforeAll
    static void load() {
        TestHost.load();
    }

    private static void assertRegistered(IForgeRegistry<?> registry, String path) {
        // The path is the failure message, so a failing run names the missing entry.
        assertTrue(registry.containsKey(new ResourceLocation(Main.MOD_ID, path)), path);
    }

    @Test
    void loadingTheModRegistersWhatTheRegistriesDeclare() {
        assertRegistered(ForgeRegistries.ITEMS, "fire_arrow");
        assertRegistered(ForgeRegistries.BLOCKS, "ancient_oven");
        assertRegistered(ForgeRegistries.BLOCKS, "hydromelon_stem");
        assertRegistered(ForgeRegistries.ENTITIES, "chuchu");
        assertRegistered(ForgeRegistries.POTIONS, "frozen");
        assertRegistered(ForgeRegistries.POTION_TYPES, "cold_resist");
        assertRegistered(ForgeRegistries.SOUND_EVENTS, "entity.projectiles.firearrowhit");
        assertRegistered(ForgeRegistries.TREE_DECORATOR_TYPES, "courser_beehive");
        // The same name as the block checked above, so the block must also have an item under that
        // name.
        assertRegistered(ForgeRegistries.ITEMS, "ancient_oven");
    }
}
