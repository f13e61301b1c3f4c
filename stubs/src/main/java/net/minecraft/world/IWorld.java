// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.IWorldGenerationBaseReader;

/** A world that can be read and changed (the game splits this over several interfaces). */
public interface IWorld extends IWorldReader, IWorldWriter, IWorldGenerationBaseReader {
    Random func_201674_k();
    ITickList<Fluid> func_205219_F_();

    <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter);

    /**
     * The game's default filter here leaves out spectators; this stub passes no filter, so
     * spectators are included.
     */
    default <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) { return func_175647_a(clazz, box, null); }

    /**
     * Spectators are kept here too, unlike the game.
     */
    default List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) { return func_175647_a(Entity.class, box, e -> e != except); }

    void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch);

    void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz);

    @Override default boolean func_217375_a(BlockPos pos, Predicate<BlockState> test) { return test.test(func_180495_p(pos)); }
}
