// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
    void func_74734_a(DataOutput out) throws IOException;
    byte func_74732_a();
    INBT func_74737_b();
    String func_150285_a_();
}
