// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

/** A block that falls when unsupported; the stand-in world runs no scheduled block ticks, so it stays put. */
public class FallingBlock extends Block {
    public FallingBlock(AbstractBlock.Properties properties) { super(properties); }
}
