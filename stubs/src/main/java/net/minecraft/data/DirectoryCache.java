// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

/** Records the hash of every file written and saves the list under .cache in the output folder. */
public class DirectoryCache {
    private final Path outputFolder, cacheFile;
    private final Map<Path, String> hashes = new TreeMap<>();

    public DirectoryCache(Path outputFolder, String fileName) {
        this.outputFolder = outputFolder;
        this.cacheFile = outputFolder.resolve(".cache").resolve(fileName);
    }

    public void func_208316_a(Path file, String hash) { hashes.put(file, hash); }

    /**
     * Stale outputs are never deleted here, unlike the game.
     */
    public void func_208317_a() throws IOException {
        StringBuilder sb = new StringBuilder();
        hashes.forEach((p, h) -> sb.append(h).append(' ').append(outputFolder.relativize(p).toString().replace('\\', '/')).append('\n'));
        Files.createDirectories(cacheFile.getParent());
        Files.write(cacheFile, sb.toString().getBytes(StandardCharsets.UTF_8));
    }
}
