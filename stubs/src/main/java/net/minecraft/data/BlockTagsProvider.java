// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) {
        super(generator, Block::getRegistryName, modId, existingFileHelper);
    }

    @Override
    protected void func_200432_c() {}

    @Override
    protected Path func_200431_a(ResourceLocation id) {
        return field_200433_a.func_200391_b().resolve("data/" + id.func_110624_b() + "/tags/blocks/" + id.func_110623_a() + ".json");
    }
}
