// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.pathfinding;

public enum PathNodeType { FENCE, WATER, WATER_BORDER, DANGER_FIRE, COCOA }
