// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

public class StonecutterBlock extends Block {
    public StonecutterBlock(AbstractBlock.Properties properties) { super(properties); }
}
