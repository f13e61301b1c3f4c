// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
    public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) { super(codec); }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig c) {
        BlockState state = c.field_227289_a_.func_225574_a_(rand, pos);
        int placed = 0;
        for (int i = 0; i < c.field_227293_f_; i++) {
            // Spots centre on the given position itself; the game by default first lifts it to the
            // surface and, when configured, also accepts replaceable blocks or requires water.
            BlockPos p = new BlockPos(pos.func_177958_n() + rand.nextInt(c.field_227294_g_ + 1) - rand.nextInt(c.field_227294_g_ + 1),
                    pos.func_177956_o() + rand.nextInt(c.field_227295_h_ + 1) - rand.nextInt(c.field_227295_h_ + 1),
                    pos.func_177952_p() + rand.nextInt(c.field_227296_i_ + 1) - rand.nextInt(c.field_227296_i_ + 1));
            BlockState below = reader.func_180495_p(p.func_177977_b());
            if (reader.func_180495_p(p).func_196958_f() && state.func_196955_c(reader, p)
                    && (c.field_227291_c_.isEmpty() || c.field_227291_c_.contains(below.func_177230_c()))
                    && !c.field_227292_d_.contains(below)) {
                c.field_227290_b_.func_225567_a_(reader, p, state, rand);
                placed++;
            }
        }
        return placed > 0;
    }
}
