// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemTagsProvider extends TagsProvider<Item> {
    /**
     * The block tags argument is ignored, while Minecraft copies block tags from it.
     */
    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(generator, Item::getRegistryName, modId, existingFileHelper);
    }

    @Override
    protected void func_200432_c() {}

    @Override
    protected Path func_200431_a(ResourceLocation id) {
        return field_200433_a.func_200391_b().resolve("data/" + id.func_110624_b() + "/tags/items/" + id.func_110623_a() + ".json");
    }
}
