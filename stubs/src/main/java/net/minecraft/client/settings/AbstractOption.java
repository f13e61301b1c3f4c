// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.settings;

import net.minecraft.client.GameSettings;
import net.minecraft.client.gui.widget.Widget;

public abstract class AbstractOption {
    protected final String translationKey;

    public AbstractOption(String translationKey) { this.translationKey = translationKey; }

    public abstract Widget func_216586_a(GameSettings options, int x, int y, int width);
}
