/*
 * Defines an arrow whose shooter-built copies gain extra damage chosen by the configured damage
 * scaling, and which explodes with strength 3 in DESTROY mode. The explosion is triggered from the
 * tick when the world's dimension matches Dimension.field_236054_c_, from the living-entity hook
 * and from the block-hit hook. Both overridden hit hooks skip the parent's versions.
 * createExplosion acts only where field_72995_K is false and then removes the arrow.
 */
package com.garnerel.zarrowsandstuff.entities.arrows;

import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Dimension;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

@SuppressWarnings("ALL")
public class EntityBombArrow extends AbstractArrowEntity {

    /**
     * Base bonus before scaling: setting 0 adds 25, setting 1 adds 12.5, setting 2 adds 6.25, and
     * any other setting adds nothing.
     */
    float damage = 25.0f;

    public EntityBombArrow(EntityType<? extends EntityBombArrow> type, World world) {
        super(type, world);
    }

    public EntityBombArrow(World worldIn, LivingEntity shooter) {
        super(EntityInit.BOMB_ARROW.get(), shooter, worldIn);
        if (ZConfigManager.getInstance().damageScaling() == 0) {
            // For example, if func_70242_d returns 2, setting 0 passes 27 to func_70239_b.
            func_70239_b(this.func_70242_d() + damage);
        }
        if (ZConfigManager.getInstance().damageScaling() == 1) {
            func_70239_b(this.func_70242_d() + (damage / 2));
        }
        if (ZConfigManager.getInstance().damageScaling() == 2) {
            func_70239_b(this.func_70242_d() + (damage / 4));
        }
    }

    /**
     * Unlike the shooter constructor, this one adds no bonus.
     */
    public EntityBombArrow(World worldIn, double x, double y, double z) {
        super(EntityInit.BOMB_ARROW.get(), x, y, z, worldIn);

    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(ItemInit.BOMB_ARROW.get());
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // This is checked every tick, so in that dimension the arrow explodes on its first tick on
        // the side where createExplosion acts.
        if (field_70170_p.func_234923_W_().func_240901_a_().equals(Dimension.field_236054_c_.func_240901_a_()))
        {
            createExplosion();
        }
        // Runs after the explosion check, so an arrow already removed by createExplosion still
        // goes through the rest of this tick.
        if (this.func_70090_H()) {
           this.func_70106_y();
        }
        if (!this.field_70160_al || !this.func_70026_G() || !this.func_70090_H())
        {
            BlockPos currentPos = func_233580_cy_();
            field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.BOMBARROWFLYING.get(), SoundCategory.PLAYERS, 0.38F, 1.0F);
        }
        if (!this.field_70254_i || !this.func_70026_G() || !this.func_70090_H())
        {
            // Spawns two particles at the arrow's position with zero velocity on each tick the
            // condition holds.
            this.field_70170_p.func_195594_a(ParticleTypes.field_218417_ae,this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_195594_a(ParticleTypes.field_218417_ae,this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Forge's spawn packet lets the client build this modded entity on its side.
     */
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_184548_a(LivingEntity living) {
        // The parent's version of this hook is not called, so the explosion replaces the parent's
        // living-hit handling.
        if (!this.func_70026_G() || !this.func_70090_H())
        {
            createExplosion();
        }
    }

    @Override
    protected void func_191955_a(BlockState state) {
        if ((this.field_70160_al && !this.field_70171_ac) || (this.field_70160_al && !this.func_70026_G()))
        {
            // Reads the block at the arrow's own position, not the state passed in.
            BlockState block = field_70170_p.func_180495_p(func_233580_cy_());
            if (block != Blocks.field_150355_j.func_176223_P() || block != Blocks.field_150350_a.func_176223_P() || block != Blocks.field_201941_jj.func_176223_P() || block != Blocks.field_201940_ji.func_176223_P())
            {
                createExplosion();
            }
        }
    }

    public void createExplosion()
    {
        if (!this.field_70170_p.field_72995_K) {
            // Centred on the arrow's coordinates with strength 3.0 and DESTROY mode; the arrow is
            // removed only after the explosion call.
            this.field_70170_p.func_217398_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 3.0F, true, Explosion.Mode.DESTROY);
            this.func_70106_y();
        }
    }
}
