// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

/** The host's folders. */
public enum FMLPaths {
    /** System property host.configDir, default "config". */
    CONFIGDIR;

    /**
     * Forge resolves this once under the game folder; here each call rereads the property.
     */
    public Path get() {
        return Paths.get(System.getProperty("host.configDir", "config"));
    }
}
