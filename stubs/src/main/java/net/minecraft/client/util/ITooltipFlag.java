// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        /**
         * Only NORMAL exists here; the game also has ADVANCED.
         */
        NORMAL
    }
}
