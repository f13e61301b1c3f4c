// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.TranslationTextComponent;

public class MainMenuScreen extends Screen {
    public MainMenuScreen(boolean fading) { super(new TranslationTextComponent("narrator.screen.title")); }
}
