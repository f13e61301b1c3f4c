// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/**
 * First step: rays from the centre lose strength through the blocks they pass, and the blocks they still reach
 * are marked; every entity within twice the size is hurt (and pushed) the more the closer it is.
 * Second step: unless mode NONE, the marked blocks are broken; with fire, some free marked spots above solid ground catch fire.
 */
public class Explosion {
    public enum Mode { NONE, DESTROY }

    private final World world;
    @Nullable private final Entity exploder;
    private final double x, y, z;
    private final float size;
    private final boolean causesFire;
    private final Mode mode;
    private final DamageSource damageSource;
    private final List<BlockPos> affectedBlocks = new ArrayList<>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = causesFire;
        this.mode = mode;
        this.damageSource = DamageSource.func_94539_a(this);
    }

    public void func_77278_a() {
        Set<BlockPos> found = new HashSet<>();
        for (int i = 0; i < 16; i++) for (int j = 0; j < 16; j++) for (int k = 0; k < 16; k++) {
            if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) continue;
            double dx = i / 15.0D * 2 - 1, dy = j / 15.0D * 2 - 1, dz = k / 15.0D * 2 - 1, len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            dx = dx / len * 0.3D; dy = dy / len * 0.3D; dz = dz / len * 0.3D;
            double px = x, py = y, pz = z;
            for (float strength = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F); strength > 0.0F; strength -= 0.225F) {
                BlockPos pos = new BlockPos(px, py, pz);
                if (World.func_189509_E(pos)) break;
                BlockState state = world.func_180495_p(pos);
                if (!state.func_196958_f()) strength -= (state.func_177230_c().func_149638_a() + 0.3F) * 0.3F;
                if (strength > 0.0F) found.add(pos);
                px += dx; py += dy; pz += dz;
            }
        }
        affectedBlocks.addAll(found);
        double reach = size * 2.0D;
        AxisAlignedBB box = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        // Unlike the game, blocks in between never shield an entity, explosion immunity is not
        // checked, and the push starts from the feet, not the eyes.
        for (Entity e : world.func_72839_b(exploder, box)) {
            double ex = e.func_226277_ct_() - x, ey = e.func_226278_cu_() - y, ez = e.func_226281_cx_() - z, dist = Math.sqrt(ex * ex + ey * ey + ez * ez);
            if (dist / reach > 1.0D) continue;
            double impact = 1.0D - dist / reach;
            // Damage lands even at zero distance, where the game deals neither damage nor push.
            e.func_70097_a(damageSource, (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
            if (dist != 0) e.func_213317_d(e.func_213322_ci().func_178787_e(new Vector3d(ex / dist * impact, ey / dist * impact, ez / dist * impact)));
        }
    }

    /**
     * The flag is ignored: unlike the game, no particles or sound come out.
     */
    public void func_77279_a(boolean spawnParticles) {
        if (mode != Mode.NONE)
            for (BlockPos pos : affectedBlocks) {
                BlockState state = world.func_180495_p(pos);
                if (state.func_196958_f()) continue;
                if (mode == Mode.DESTROY && world.field_73012_v.nextFloat() < 1.0F / size) Block.func_220075_c(state, world, pos);
                world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
            }
        if (causesFire)
            for (BlockPos pos : affectedBlocks)
                if (world.field_73012_v.nextInt(3) == 0 && world.func_180495_p(pos).func_196958_f() && world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a())
                    world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
    }


    /** Who set it off: the exploder if living, or the shooter of a projectile exploder. */
    @Nullable
    public LivingEntity func_94613_c() {
        if (exploder instanceof LivingEntity) return (LivingEntity) exploder;
        if (exploder instanceof ProjectileEntity && ((ProjectileEntity) exploder).func_234616_v_() instanceof LivingEntity)
            return (LivingEntity) ((ProjectileEntity) exploder).func_234616_v_();
        return null;
    }
}
