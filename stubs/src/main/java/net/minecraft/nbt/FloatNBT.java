// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatNBT extends NumberNBT {
    private final float data;

    private FloatNBT(float data) { this.data = data; }

    public static FloatNBT func_229689_a_(float data) { return new FloatNBT(data); }

    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeFloat(data); }
    @Override public byte func_74732_a() { return 5; }
    @Override public FloatNBT func_74737_b() { return this; }
    @Override public int func_150287_d() { return (int) Math.floor(data); }
    @Override public byte func_150290_f() { return (byte) func_150287_d(); }
    @Override public float func_150288_h() { return data; }
    @Override public boolean equals(Object o) { return o instanceof FloatNBT && ((FloatNBT) o).data == data; }
    @Override public int hashCode() { return Float.floatToIntBits(data); }
    @Override public String toString() { return data + "f"; }
}
