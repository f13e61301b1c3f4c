// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static Minecraft instance;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public ClientWorld field_71441_e = new ClientWorld();
    public Screen field_71462_r;
    private final MainWindow window = new MainWindow(1L, 427, 240);
    private final EntityRendererManager renderManager = new EntityRendererManager();

    /**
     * Built lazily on first call, while Minecraft sets the instance in its own constructor.
     */
    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public static Minecraft getInstance() { return func_71410_x(); }

    public MainWindow func_228018_at_() { return window; }

    public EntityRendererManager func_175598_ae() { return renderManager; }

    /** displayGuiScreen: the old screen is told it is removed, the new one is initialised at the window's scaled size. */
    public void func_147108_a(Screen screen) {
        if (field_71462_r != null && screen != field_71462_r) field_71462_r.func_231164_f_();
        // There is no death-screen swap or mouse grab here, as there is in Minecraft.
        if (screen == null && field_71441_e == null) screen = new MainMenuScreen(false);
        field_71462_r = screen;
        if (screen != null) screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p());
    }
}
