// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT extends NumberNBT {
    private final byte data;

    private ByteNBT(byte data) { this.data = data; }

    public static ByteNBT func_229671_a_(byte data) { return new ByteNBT(data); }
    public static ByteNBT func_229672_a_(boolean b) { return new ByteNBT((byte) (b ? 1 : 0)); }

    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeByte(data); }
    @Override public byte func_74732_a() { return 1; }
    @Override public ByteNBT func_74737_b() { return this; }
    @Override public int func_150287_d() { return data; }
    @Override public byte func_150290_f() { return data; }
    @Override public boolean equals(Object o) { return o instanceof ByteNBT && ((ByteNBT) o).data == data; }
    @Override public int hashCode() { return data; }
    @Override public String toString() { return data + "b"; }
}
