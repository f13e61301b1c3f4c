// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.feature;

import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

/** A patch: tries random spots around the origin, on ground allowed by the whitelist/blacklist. */
public class BlockClusterFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider field_227289_a_;
    public final BlockPlacer field_227290_b_;
    public final Set<Block> field_227291_c_;
    public final Set<BlockState> field_227292_d_;
    /**
     * The game's config also carries settings for replacing blocks, moving to the surface and
     * needing water, which this stub lacks.
     */
    public final int field_227293_f_, field_227294_g_, field_227295_h_, field_227296_i_;

    private BlockClusterFeatureConfig(Builder b) {
        field_227289_a_ = b.stateProvider; field_227290_b_ = b.blockPlacer;
        field_227291_c_ = b.whitelist; field_227292_d_ = b.blacklist;
        field_227293_f_ = b.tries; field_227294_g_ = b.xSpread; field_227295_h_ = b.ySpread; field_227296_i_ = b.zSpread;
    }

    public static class Builder {
        private final BlockStateProvider stateProvider;
        private final BlockPlacer blockPlacer;
        private Set<Block> whitelist = Set.of();
        private Set<BlockState> blacklist = Set.of();
        private int tries = 64, xSpread = 7, ySpread = 3, zSpread = 7;

        public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
            this.stateProvider = stateProvider;
            this.blockPlacer = blockPlacer;
        }

        public Builder func_227316_a_(Set<Block> whitelist) { this.whitelist = whitelist; return this; }
        public Builder func_227319_b_(Set<BlockState> blacklist) { this.blacklist = blacklist; return this; }
        public Builder func_227315_a_(int tries) { this.tries = tries; return this; }
        public Builder func_227318_b_(int xSpread) { this.xSpread = xSpread; return this; }
        public Builder func_227321_c_(int ySpread) { this.ySpread = ySpread; return this; }
        public Builder func_227323_d_(int zSpread) { this.zSpread = zSpread; return this; }
        public BlockClusterFeatureConfig func_227322_d_() { return new BlockClusterFeatureConfig(this); }
    }
}
