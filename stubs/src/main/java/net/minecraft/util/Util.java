// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class Util {
    /** Stand-in: nothing is opened; the addresses asked for are kept here. */
    public static final List<String> OPENED_URIS = new CopyOnWriteArrayList<>();

    /** The system the host runs on, read from its os.name. */
    public static OS func_110647_a() {
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        if (os.contains("win")) return OS.WINDOWS;
        if (os.contains("mac")) return OS.OSX;
        if (os.contains("solaris") || os.contains("sunos")) return OS.SOLARIS;
        if (os.contains("linux") || os.contains("unix")) return OS.LINUX;
        return OS.UNKNOWN;
    }

    public enum OS {
        LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN;

        public void func_195640_a(String uri) { OPENED_URIS.add(uri); }
    }
}
