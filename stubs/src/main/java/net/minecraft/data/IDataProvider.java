// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.data;

import java.io.IOException;

public interface IDataProvider {
    void func_200398_a(DirectoryCache cache) throws IOException;
}
