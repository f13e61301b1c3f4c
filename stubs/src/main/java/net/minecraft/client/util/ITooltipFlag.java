// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL(false), ADVANCED(true);

        private final boolean advanced;

        TooltipFlags(boolean advanced) { this.advanced = advanced; }

        @Override
        public boolean func_194127_a() { return advanced; }
    }
}
