// Stand-in for Minecraft 1.16.5 / Forge 36: holds only what the mod calls.
package net.minecraft.entity;

import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity extends CapabilityProvider<Entity> {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private int entityId = NEXT_ID.incrementAndGet();
    private final EntityType<?> type;
    public World field_70170_p;
    private double x, y, z;
    private Vector3d motion = new Vector3d(0, 0, 0);
    private AxisAlignedBB box;
    private EntitySize size;
    public float field_70177_z, field_70125_A;
    public boolean field_70122_E, field_70160_al, field_70128_L;
    protected boolean field_70171_ac;
    public float field_70143_R;
    protected final Random field_70146_Z = new Random();
    private int fire;
    private boolean noGravity;
    /** Forge: while set, dropped items are collected here instead of spawned. */
    protected Collection<ItemEntity> captureDrops;

    public Entity(EntityType<?> type, World world) {
        super(Entity.class);
        this.type = type;
        this.field_70170_p = world;
        this.size = type.func_220334_j();
        func_70107_b(0, 0, 0);
        gatherCapabilities();
    }

    public EntityType<?> func_200600_R() { return type; }
    public int func_145782_y() { return entityId; }
    /** The client gives its copy of an entity the server's id. */
    public void func_145769_d(int id) { entityId = id; }
    public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }

    // position, motion, box
    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public double func_226280_cw_() { return y + func_70047_e(); }
    public Vector3d func_213303_ch() { return new Vector3d(x, y, z); }
    public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }
    /** The block under the entity's feet. */
    public BlockPos func_226268_ag_() { return new BlockPos(x, box.field_72338_b - 0.5000001, z); }
    public void func_70107_b(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
        float w = size.field_220315_a / 2;
        box = new AxisAlignedBB(x - w, y, z - w, x + w, y + size.field_220316_b, z + w);
    }
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z); field_70177_z = yaw; field_70125_A = pitch;
    }
    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d m) { motion = m; }
    public void func_213293_j(double mx, double my, double mz) { motion = new Vector3d(mx, my, mz); }
    public AxisAlignedBB func_174813_aQ() { return box; }
    public EntitySize func_213305_a(Pose pose) { return type.func_220334_j(); }
    public void func_213323_x_() { size = func_213305_a(Pose.STANDING); func_70107_b(x, y, z); }
    protected float func_213348_b(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }
    public float func_70047_e() { return func_213348_b(Pose.STANDING, size); }
    public float func_213311_cf() { return size.field_220315_a; }
    public Direction func_174811_aO() { return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[(int) Math.floor(field_70177_z / 90.0 + 0.5) & 3]; }
    public boolean func_233570_aj_() { return field_70122_E; }
    public void func_189654_d(boolean b) { noGravity = b; }
    public boolean func_189652_ae() { return noGravity; }
    public Vector3d func_70676_i(float partialTicks) {
        double p = Math.toRadians(field_70125_A), yw = Math.toRadians(-field_70177_z);
        return new Vector3d(Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
    }
    public double func_70068_e(Entity e) { double dx = x - e.x, dy = y - e.y, dz = z - e.z; return dx * dx + dy * dy + dz * dz; }

    // life
    public void func_70071_h_() { func_70030_z(); }
    public void func_70030_z() {
        field_70171_ac = touches(true);
        if (fire > 0) {
            if (field_70171_ac) fire = 0;
            else if (fire-- % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
        }
        if (func_180799_ab()) { func_70015_d(15); func_70097_a(DamageSource.field_76371_c, 4.0F); }
        // Removes the entity outright; in the game only plain entities do this, while living ones
        // take 4 damage each tick below -64.
        if (y < -64) func_70106_y();
    }
    public void func_70106_y() { field_70128_L = true; invalidateCaps(); }
    /** Saving and loading (only the attached capabilities, under "ForgeCaps"). */
    public net.minecraft.nbt.CompoundNBT func_189511_e(net.minecraft.nbt.CompoundNBT nbt) { nbt.func_218657_a("ForgeCaps", serializeCaps()); return nbt; }
    /**
     * Like the save method above, this reads only "ForgeCaps"; the game's load also restores
     * position, motion, rotation, fire and the rest of the entity's state.
     */
    public void func_70020_e(net.minecraft.nbt.CompoundNBT nbt) { deserializeCaps(nbt.func_74775_l("ForgeCaps")); }
    public boolean func_70089_S() { return !field_70128_L; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    /**
     * Ignores Fire Protection, which in the game shortens the burn for living entities.
     */
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }
    public boolean func_70027_ad() { return fire > 0; }
    public void func_70066_B() { fire = 0; }
    public boolean func_184218_aH() { return false; }
    public void func_70100_b_(PlayerEntity player) {}
    public void func_174815_a(LivingEntity attacker, Entity target) {}
    protected boolean func_191957_ae() { return false; }

    // water, lava, rain: from the blocks the box touches
    private boolean touches(boolean water) {
        // Only tests which blocks the box overlaps; the game measures fluid heights and also
        // pushes entities along flowing water, which nothing here does.
        AxisAlignedBB b = box;
        for (int i = (int) Math.floor(b.field_72340_a + 1e-3); i <= (int) Math.floor(b.field_72336_d - 1e-3); i++)
            for (int j = (int) Math.floor(b.field_72338_b + 1e-3); j <= (int) Math.floor(b.field_72337_e - 1e-3); j++)
                for (int k = (int) Math.floor(b.field_72339_c + 1e-3); k <= (int) Math.floor(b.field_72334_f - 1e-3); k++) {
                    BlockState s = field_70170_p.func_180495_p(new BlockPos(i, j, k));
                    if (water ? s.func_177230_c() == Blocks.field_150355_j || s.func_204520_s().func_206886_c() == Fluids.field_204546_a
                              : s.func_177230_c() == Blocks.field_150353_l) return true;
                }
        return false;
    }
    public boolean func_70090_H() { return field_70171_ac = touches(true); }
    public boolean func_203005_aq() { return func_70090_H(); }
    public boolean func_180799_ab() { return touches(false); }
    public boolean func_70026_G() {
        BlockPos p = func_233580_cy_();
        return func_70090_H() || field_70170_p.func_175727_C(p) || field_70170_p.func_175727_C(new BlockPos(x, box.field_72337_e, z));
    }

    /** Every block the box is inside: the block's collision hook, then the entity's inside-block hook. */
    protected void func_145775_I() {
        AxisAlignedBB b = box;
        for (int i = (int) Math.floor(b.field_72340_a + 1e-3); i <= (int) Math.floor(b.field_72336_d - 1e-3); i++)
            for (int j = (int) Math.floor(b.field_72338_b + 1e-3); j <= (int) Math.floor(b.field_72337_e - 1e-3); j++)
                for (int k = (int) Math.floor(b.field_72339_c + 1e-3); k <= (int) Math.floor(b.field_72334_f - 1e-3); k++) {
                    BlockPos p = new BlockPos(i, j, k);
                    BlockState s = field_70170_p.func_180495_p(p);
                    s.func_196950_a(field_70170_p, p, this);
                    func_191955_a(s);
                }
    }
    protected void func_191955_a(BlockState state) {}

    /** The block's collision box at that position, or null when it has none (air, fluids, plants). */
    protected AxisAlignedBB blockBox(BlockPos p) {
        // Only the shape's outer bounds count, so stairs and other multi-box shapes collide as one
        // box, unlike the game.
        VoxelShape sh = field_70170_p.func_180495_p(p).func_196952_d(field_70170_p, p);
        if (sh.func_197766_b()) return null;
        AxisAlignedBB b = sh.func_197752_a();
        return new AxisAlignedBB(b.field_72340_a + p.func_177958_n(), b.field_72338_b + p.func_177956_o(), b.field_72339_c + p.func_177952_p(),
                b.field_72336_d + p.func_177958_n(), b.field_72337_e + p.func_177956_o(), b.field_72334_f + p.func_177952_p());
    }
    protected boolean solid(BlockPos p) { return blockBox(p) != null; }
    /** Where the segment from s to e first enters the box: {fraction, axis (-1 when s is inside)}, or null. */
    protected static double[] slab(AxisAlignedBB bb, Vector3d s, Vector3d e) {
        double[] lo = {bb.field_72340_a, bb.field_72338_b, bb.field_72339_c}, hi = {bb.field_72336_d, bb.field_72337_e, bb.field_72334_f};
        double[] p = {s.field_72450_a, s.field_72448_b, s.field_72449_c}, d = {e.field_72450_a - p[0], e.field_72448_b - p[1], e.field_72449_c - p[2]};
        double t0 = 0, t1 = 1;
        int axis = -1;
        for (int a = 0; a < 3; a++) {
            if (Math.abs(d[a]) < 1e-9) { if (p[a] <= lo[a] || p[a] >= hi[a]) return null; continue; }
            double ta = (lo[a] - p[a]) / d[a], tb = (hi[a] - p[a]) / d[a];
            if (ta > tb) { double t = ta; ta = tb; tb = t; }
            if (ta > t0) { t0 = ta; axis = a; }
            t1 = Math.min(t1, tb);
            if (t0 >= t1) return null;
        }
        return new double[]{t0, axis};
    }

    /** Moves by the vector, stopping at block collision boxes, axis by axis (y, x, z). */
    public void func_213315_a(MoverType type, Vector3d v) {
        // The game moves y first, then whichever of x and z is larger, lets entities step up low
        // ledges and slows them on blocks like soul sand; this always goes y, x, z with none of
        // that.
        double dy = clip(1, v.field_72448_b);
        func_70107_b(x, y + dy, z);
        double dx = clip(0, v.field_72450_a);
        func_70107_b(x + dx, y, z);
        double dz = clip(2, v.field_72449_c);
        func_70107_b(x, y, z + dz);
        field_70122_E = v.field_72448_b < 0 && dy != v.field_72448_b;
        motion = new Vector3d(dx != v.field_72450_a ? 0 : motion.field_72450_a, dy != v.field_72448_b ? 0 : motion.field_72448_b, dz != v.field_72449_c ? 0 : motion.field_72449_c);
        func_184231_a(dy, field_70122_E, field_70170_p.func_180495_p(func_226268_ag_()), func_226268_ag_());
        func_145775_I();
    }
    private double clip(int axis, double d) {
        if (d == 0) return 0;
        double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c}, hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        double[] l = lo.clone(), h = hi.clone();
        if (d > 0) h[axis] += d; else l[axis] += d;
        for (int i = (int) Math.floor(l[0]); i <= (int) Math.floor(h[0]); i++)
            for (int j = (int) Math.floor(l[1]) - 1; j <= (int) Math.floor(h[1]); j++)
                for (int k = (int) Math.floor(l[2]); k <= (int) Math.floor(h[2]); k++) {
                    AxisAlignedBB bb = blockBox(new BlockPos(i, j, k));
                    if (bb == null) continue;
                    double[] bl = {bb.field_72340_a, bb.field_72338_b, bb.field_72339_c}, bh = {bb.field_72336_d, bb.field_72337_e, bb.field_72334_f};
                    boolean across = true;
                    for (int a = 0; a < 3; a++) if (a != axis) across &= bl[a] < hi[a] - 1e-7 && bh[a] > lo[a] + 1e-7;
                    if (!across) continue;
                    if (d > 0 && bl[axis] >= hi[axis] - 1e-7) d = Math.min(d, bl[axis] - hi[axis]);
                    else if (d < 0 && bh[axis] <= lo[axis] + 1e-7) d = Math.max(d, bh[axis] - lo[axis]);
                }
        return d;
    }
    protected void func_184231_a(double dy, boolean onGround, BlockState state, BlockPos pos) {
        // The game hands the fall to the block landed on, so hay bales or slime blocks change the
        // damage; here the damage method is called directly with a multiplier of 1.
        if (onGround) {
            if (field_70143_R > 0) func_225503_b_(field_70143_R, 1.0F);
            field_70143_R = 0;
        } else if (dy < 0) field_70143_R -= (float) dy;
    }
    public boolean func_225503_b_(float distance, float multiplier) { return false; }

    // sounds and drops
    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (sound != null) field_70170_p.func_184148_a(null, x, y, z, sound, func_184176_by(), volume, pitch);
    }
    protected void func_180429_a(BlockPos pos, BlockState state) {}
    public ItemEntity func_199701_a_(ItemStack stack) { return func_70099_a(stack, 0.0F); }
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
        ItemEntity e = new ItemEntity(field_70170_p, x, y + offsetY, z, stack);
        e.func_174869_p();
        if (captureDrops != null) captureDrops.add(e); else field_70170_p.func_217376_c(e);
        return e;
    }
    /** Entities (other than this one) whose box meets the given box. */
    protected <T extends Entity> List<T> near(Class<T> c, AxisAlignedBB b) {
        return field_70170_p.func_217357_a(c, b).stream().filter(e -> e != this).collect(java.util.stream.Collectors.toList());
    }
}
