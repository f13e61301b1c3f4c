// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common;

public final class ToolType {
    public static final ToolType AXE = new ToolType("axe"), PICKAXE = new ToolType("pickaxe");

    private ToolType(String name) {}
}
