// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Runs its providers in order; they write under the output folder. */
public class DataGenerator {
    private final Path outputFolder;
    private final List<IDataProvider> providers = new ArrayList<>();

    /**
     * Inputs are ignored here; the game keeps them as input folders.
     */
    public DataGenerator(Path output, Collection<Path> inputs) {
        this.outputFolder = output;
    }

    public Path func_200391_b() { return outputFolder; }

    public void func_200390_a(IDataProvider provider) { providers.add(provider); }

    public void func_200392_c() throws IOException {
        DirectoryCache cache = new DirectoryCache(outputFolder, "cache");
        for (IDataProvider provider : providers) provider.func_200398_a(cache);
        cache.func_208317_a();
    }
}
