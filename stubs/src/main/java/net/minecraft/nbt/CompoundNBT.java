// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tags = new HashMap<>();

    @Nullable public INBT func_218657_a(String key, INBT value) { return tags.put(key, value); }
    public void func_82580_o(String key) { tags.remove(key); }

    /** Type 99 stands for any number. */
    public boolean func_150297_b(String key, int type) {
        INBT t = tags.get(key);
        return t != null && (t.func_74732_a() == type || type == 99 && t instanceof NumberNBT);
    }

    public void func_74768_a(String key, int v) { tags.put(key, IntNBT.func_229692_a_(v)); }
    public void func_74776_a(String key, float v) { tags.put(key, FloatNBT.func_229689_a_(v)); }
    public void func_74774_a(String key, byte v) { tags.put(key, ByteNBT.func_229671_a_(v)); }
    public void func_74757_a(String key, boolean v) { tags.put(key, ByteNBT.func_229672_a_(v)); }
    public void func_74778_a(String key, String v) { tags.put(key, StringNBT.func_229705_a_(v)); }

    @Nullable public INBT func_74781_a(String key) { return tags.get(key); }
    public CompoundNBT func_74775_l(String key) { return func_150297_b(key, 10) ? (CompoundNBT) tags.get(key) : new CompoundNBT(); }
    public int func_74762_e(String key) { return func_150297_b(key, 99) ? ((NumberNBT) tags.get(key)).func_150287_d() : 0; }
    public float func_74760_g(String key) { return func_150297_b(key, 99) ? ((NumberNBT) tags.get(key)).func_150288_h() : 0; }
    public byte func_74771_c(String key) { return func_150297_b(key, 99) ? ((NumberNBT) tags.get(key)).func_150290_f() : 0; }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public String func_74779_i(String key) { return func_150297_b(key, 8) ? tags.get(key).func_150285_a_() : ""; }

    @Override public void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, INBT> e : tags.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }

    static CompoundNBT read(DataInput in) throws IOException {
        CompoundNBT c = new CompoundNBT();
        for (byte type; (type = in.readByte()) != 0; ) {
            String key = in.readUTF();
            // Reads only byte, int, string and compound tags, so a float tag, which this class can
            // write, fails here with an IOException, while vanilla reads every tag type.
            switch (type) {
                case 1: c.func_74774_a(key, in.readByte()); break;
                case 3: c.func_74768_a(key, in.readInt()); break;
                case 8: c.func_74778_a(key, in.readUTF()); break;
                case 10: c.func_218657_a(key, read(in)); break;
                default: throw new IOException("Unknown tag type " + type);
            }
        }
        return c;
    }

    @Override public byte func_74732_a() { return 10; }
    @Override public CompoundNBT func_74737_b() {
        CompoundNBT c = new CompoundNBT();
        tags.forEach((k, v) -> c.tags.put(k, v.func_74737_b()));
        return c;
    }
    @Override public String func_150285_a_() { return toString(); }
    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Prints the map's {key=value} form, not the SNBT text vanilla gives.
     */
    @Override public String toString() { return tags.toString(); }
}
