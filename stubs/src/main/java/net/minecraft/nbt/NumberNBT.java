// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    public abstract int func_150287_d();
    public abstract byte func_150290_f();
    public float func_150288_h() { return func_150287_d(); }
    @Override public String func_150285_a_() { return toString(); }
}
