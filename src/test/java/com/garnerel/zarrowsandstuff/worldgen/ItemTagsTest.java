/*
 * Runs the mod's data generation into a temporary directory and checks the item tag JSON it writes
 * by searching the text for quoted entries. Each tag is read from
 * data/namespace/tags/items/path.json under the output directory. An entry that starts with #
 * refers to another tag, and any other entry names an item.
 */
package com.garnerel.zarrowsandstuff.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.garnerel.zarrowsandstuff.TestHost;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraftforge.fml.loading.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The item tag files the data generator writes once the mod has handed it its tag providers. */
class ItemTagsTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    private static String tag(Path out, String namespace, String path) throws IOException {
        // A path with slashes gives nested folders, so food/fruit reads items/food/fruit.json.
        return Files.readString(out.resolve("data/" + namespace + "/tags/items/" + path + ".json"));
    }

    @Test
    void dataGenerationWritesTheItemTagFiles(@TempDir Path out) throws IOException {
        ModLoader.gatherData(out);
        // These are substring checks, not JSON parsing; the surrounding quotes stop an entry from
        // matching a longer id that begins with the same text.
        assertTrue(tag(out, "forge", "gems").contains("\"#forge:gems/amber\""));
        assertTrue(tag(out, "forge", "gems/ruby").contains("\"zarrowsandstuff:ruby\""));
        String food = tag(out, "zarrowsandstuff", "food");
        assertTrue(food.contains("\"#zarrowsandstuff:food/meat\"") && food.contains("\"#zarrowsandstuff:food/sugar\""));
        assertTrue(tag(out, "zarrowsandstuff", "food/spicy1").contains("\"zarrowsandstuff:spicy_pepper\""));
        assertTrue(tag(out, "zarrowsandstuff", "food/fruit").contains("\"zarrowsandstuff:voltfruit\""));
    }

    @Test
    void eachFruitTagHoldsTheFruitItsPairsName(@TempDir Path out) throws IOException {
        // Generates again into this test's own fresh temporary directory, so it does not depend on
        // the first test having run.
        ModLoader.gatherData(out);
        for (String fruitTag : new String[] {"food/fruit2", "food/fruit5"}) {
            String json = tag(out, "zarrowsandstuff", fruitTag);
            for (String fruit : new String[] {"palm_fruit", "mighty_bananas", "voltfruit"})
                assertTrue(json.contains("\"zarrowsandstuff:" + fruit + "\""), fruitTag + " lacks " + fruit);
        }
    }
}
