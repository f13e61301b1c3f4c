// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.pathfinding;

public enum PathNodeType {
    BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), FENCE(-1.0F), LAVA(-1.0F), WATER(8.0F), WATER_BORDER(8.0F),
    DANGER_FIRE(8.0F), DAMAGE_FIRE(16.0F), COCOA(0.0F), DOOR_OPEN(0.0F);

    private final float priority;

    PathNodeType(float priority) { this.priority = priority; }

    public float func_186289_a() { return priority; }
}
