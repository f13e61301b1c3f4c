// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** A rock pile: sinks to the ground, then fills three small random balls of the configured block. */
public class BlockBlobFeature extends Feature<BlockStateFeatureConfig> {
    public BlockBlobFeature(Codec<BlockStateFeatureConfig> codec) { super(codec); }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, BlockStateFeatureConfig config) {
        while (pos.func_177956_o() > 3 && reader.func_180495_p(pos.func_177977_b()).func_196958_f()) pos = pos.func_177977_b();
        // The descent above stops on any non-air block; the game's rock keeps sinking until the
        // block below is dirt or stone.
        if (pos.func_177956_o() <= 3) return false;
        for (int n = 0; n < 3; n++) {
            int rx = rand.nextInt(2), ry = rand.nextInt(2), rz = rand.nextInt(2);
            float r = (rx + ry + rz) * 0.333F + 0.5F;
            for (int x = -rx; x <= rx; x++) for (int y = -ry; y <= ry; y++) for (int z = -rz; z <= rz; z++)
                if (x * x + y * y + z * z <= r * r)
                    reader.func_180501_a(new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z), config.field_227270_a_, 4);
            pos = new BlockPos(pos.func_177958_n() - 1 + rand.nextInt(2), pos.func_177956_o() - rand.nextInt(2), pos.func_177952_p() - 1 + rand.nextInt(2));
        }
        return true;
    }
}
