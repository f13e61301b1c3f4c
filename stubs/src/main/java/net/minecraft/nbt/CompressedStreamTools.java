// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools {
    public static CompoundNBT func_74794_a(DataInput in) throws IOException {
        if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        return CompoundNBT.read(in);
    }

    public static void func_74800_a(CompoundNBT tag, DataOutput out) throws IOException {
        out.writeByte(10);
        out.writeUTF("");
        tag.func_74734_a(out);
    }
}
