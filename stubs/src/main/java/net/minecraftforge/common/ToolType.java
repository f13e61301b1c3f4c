// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common;

public final class ToolType {
    public static final ToolType AXE = new ToolType("axe"), PICKAXE = new ToolType("pickaxe");

    private final String name;

    private ToolType(String name) { this.name = name; }

    public String getName() { return name; }
}
