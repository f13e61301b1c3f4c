// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.fml;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;

public class ExtensionPoint<T> {
    /** Builds a mod's config screen from the game and the screen to return to. */
    public static final ExtensionPoint<BiFunction<Minecraft, Screen, Screen>> CONFIGGUIFACTORY = new ExtensionPoint<>();
}
