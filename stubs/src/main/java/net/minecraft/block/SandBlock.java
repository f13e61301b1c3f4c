// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

public class SandBlock extends FallingBlock {
    /**
     * dustColor is ignored; the game uses it for falling dust particles.
     */
    public SandBlock(int dustColor, AbstractBlock.Properties properties) { super(properties); }
}
