// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON }

    private final ForgeConfigSpec spec;
    private final String modId;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.spec = spec;
        this.modId = modId;
        this.fileName = fileName;
    }

    public String getModId() {
        return modId;
    }

    public String getFileName() {
        return fileName;
    }

    /** Reads (corrects and writes back) the file in the config folder: system property host.configDir, default "config". */
    public void load() {
        Path file = Paths.get(System.getProperty("host.configDir", "config")).resolve(fileName);
        spec.load(file);
    }
}
