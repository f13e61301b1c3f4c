// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client;

public final class MainWindow {
    private final long handle;
    private final int scaledWidth, scaledHeight;

    /**
     * Scaled size is fixed, unlike Minecraft's GUI-scale calculation.
     */
    public MainWindow(long handle, int scaledWidth, int scaledHeight) {
        this.handle = handle;
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public long func_198092_i() { return handle; }
    public int func_198107_o() { return scaledWidth; }
    public int func_198087_p() { return scaledHeight; }
}
