// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

public enum Mirror {
    LEFT_RIGHT, FRONT_BACK;

    /** Mirroring a facing across its own axis turns it around; other facings stay. */
    public Rotation func_185800_a(Direction d) {
        Direction.Axis a = d.func_176740_k();
        return (this == LEFT_RIGHT && a == Direction.Axis.Z) || (this == FRONT_BACK && a == Direction.Axis.X) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
