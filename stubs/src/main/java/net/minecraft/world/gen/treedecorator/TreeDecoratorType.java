// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.treedecorator;

import com.mojang.serialization.Codec;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
    /**
     * The codec is dropped here; Forge's type keeps it.
     */
    public TreeDecoratorType(Codec<P> codec) {}
}
