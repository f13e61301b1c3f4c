// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerTickList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** A world of blocks (air where nothing was set, build height 0 to 255) and entities. */
public abstract class World implements IWorld {
    private static final RegistryKey<Registry<World>> REGISTRY = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(REGISTRY, new ResourceLocation("overworld"));
    public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(REGISTRY, new ResourceLocation("the_nether"));

    public final boolean field_72995_K;
    /**
     * Seeded with 0, so runs repeat their random choices; the game's world Random is unseeded.
     */
    public final Random field_73012_v = new Random(0L);
    private final RegistryKey<World> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final ServerTickList<Fluid> fluidTicks = new ServerTickList<>();

    /** Stand-in only: every sound played and particle added, for tests to read. */
    public final List<PlayedSound> sounds = new CopyOnWriteArrayList<>();
    public final List<AddedParticle> particles = new CopyOnWriteArrayList<>();

    public record PlayedSound(SoundEvent sound) {}
    public record AddedParticle(IParticleData particle) {}

    protected World(RegistryKey<World> dimension, boolean isRemote) {
        this.dimension = dimension;
        this.field_72995_K = isRemote;
    }

    public RegistryKey<World> func_234923_W_() { return dimension; }
    @Override public boolean func_201670_d() { return field_72995_K; }
    @Override public Random func_201674_k() { return field_73012_v; }
    @Override public ITickList<Fluid> func_205219_F_() { return fluidTicks; }
    public static boolean func_189509_E(BlockPos pos) { return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256; }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        if (func_189509_E(pos)) return Blocks.field_201940_ji.func_176223_P();
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) { return setBlockState(pos, state, flags, 512); }

    /** Sets the state; then, unless flag 16, each neighbour reacts to the change (and a neighbour that becomes air is broken). */
    public boolean setBlockState(BlockPos pos, BlockState state, int flags, int depth) {
        if (func_189509_E(pos)) return false;
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        // Cave air set here is removed and reads back as plain air; the game keeps the exact air
        // state.
        if (state.func_196958_f()) blocks.remove(pos);
        else blocks.put(pos, state);
        // Flags 1, 2 and 64 do nothing here, and no block's replace or placement hook runs, unlike
        // a server world in the game; afterwards only neighbour shape updates happen.
        if ((flags & 16) == 0 && depth > 0)
            for (Direction d : Direction.values()) {
                BlockPos np = pos.func_177972_a(d);
                BlockState ns = func_180495_p(np);
                BlockState updated = ns.func_196956_a(d.func_176734_d(), state, this, np, pos);
                if (updated == ns) continue;
                if (updated.func_196958_f() && !ns.func_196958_f()) func_225521_a_(np, (flags & 32) == 0, null);
                else setBlockState(np, updated, flags & ~32, depth - 1);
            }
        return true;
    }

    @Override
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3 | (isMoving ? 64 : 0));
    }

    /** Breaks the block, dropping what it drops if asked; the fluid in it stays. */
    @Override
    public boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        // No break sound or particles are played here, unlike the game.
        BlockState state = func_180495_p(pos);
        if (state.func_196958_f()) return false;
        FluidState fluid = func_204610_c(pos);
        if (dropBlock) Block.func_220075_c(state, this, pos);
        return func_180501_a(pos, fluid.func_206883_i(), 3);
    }

    /** Adds the entity unless it is removed, already here, or EntityJoinWorldEvent is cancelled. */
    @Override
    public boolean func_217376_c(Entity entity) {
        if (entity.field_70128_L || entities.contains(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    @Nullable
    public Entity func_73045_a(int id) {
        for (Entity e : entities) if (e.func_145782_y() == id) return e;
        return null;
    }

    /** Entities of the class whose box meets the given box (removed ones left out). */
    @Override
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : entities)
            if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) {
                T t = clazz.cast(e);
                if (filter == null || filter.test(t)) list.add(t);
            }
        return list;
    }

    @Override
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Only the sound is kept; nothing is played.
        sounds.add(new PlayedSound(sound));
    }

    @Override
    public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
        // Only the particle is kept; nothing is shown.
        particles.add(new AddedParticle(particle));
    }

    public Explosion func_217398_a(@Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        // No Forge explosion start event is posted first, so the explosion cannot be cancelled,
        // unlike Forge.
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, causesFire, mode);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    /** The stand-in has no weather. */
    public boolean func_175727_C(BlockPos pos) { return false; }

    /** Sky light (15 where no solid block is above; always day) or the light of a block within 15 steps, less one per step. */
    @Override
    public int func_201696_r(BlockPos pos) {
        boolean open = true;
        int light = 0;
        // Unlike the game, block light here reaches through solid blocks, and a solid block above
        // gives no sky light at all, where the game lets light spread in sideways.
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (open && p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p() && p.func_177956_o() > pos.func_177956_o()
                    && e.getValue().func_200132_m()) open = false;
            int emitted = e.getValue().func_185906_d();
            if (emitted > 0) {
                int dist = Math.abs(p.func_177958_n() - pos.func_177958_n()) + Math.abs(p.func_177956_o() - pos.func_177956_o()) + Math.abs(p.func_177952_p() - pos.func_177952_p());
                light = Math.max(light, emitted - dist);
            }
        }
        return open ? 15 : light;
    }
}
