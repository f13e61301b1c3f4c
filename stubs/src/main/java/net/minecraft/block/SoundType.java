// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

/** The kind of sounds a block makes (the sounds themselves are not modelled). */
public class SoundType {
    public static final SoundType field_185848_a = new SoundType(), field_185850_c = new SoundType(), field_185851_d = new SoundType(),
            field_185852_e = new SoundType(), field_185854_g = new SoundType(), field_222473_t = new SoundType();
}
