// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** Turns a horizontal direction clockwise (seen from above) by this rotation; up and down stay. */
    public Direction func_185831_a(Direction d) {
        if (d.func_176740_k() == Direction.Axis.Y) return d;
        for (int i = 0; i < ordinal(); i++) d = d.func_176746_e();
        return d;
    }
}
