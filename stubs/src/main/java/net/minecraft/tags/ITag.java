// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
    boolean func_230235_a_(T element);

    interface INamedTag<T> extends ITag<T> {
        ResourceLocation func_230234_a_();
    }
}
