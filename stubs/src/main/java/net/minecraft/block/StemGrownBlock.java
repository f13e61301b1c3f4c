// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

/** The fruit of a stem (melon, pumpkin). */
public abstract class StemGrownBlock extends Block {
    public StemGrownBlock(AbstractBlock.Properties properties) { super(properties); }

    public abstract StemBlock func_196524_d();
    public abstract AttachedStemBlock func_196523_e();
}
