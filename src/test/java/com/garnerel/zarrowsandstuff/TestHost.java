package com.garnerel.zarrowsandstuff;

import net.minecraftforge.fml.loading.ModLoader;

/** Loads the mod once per test run through the stand-in loader, as the host does. */
public final class TestHost {
    private TestHost() {
    }

    public static void load() {
        System.setProperty("host.configDir", "target/test-config");
        ModLoader.load();
    }
}
