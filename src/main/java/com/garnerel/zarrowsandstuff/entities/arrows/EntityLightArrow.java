/*
 * A light arrow projectile. When built with a shooter, it adds a flat bonus to its damage value
 * (func_70242_d), chosen by the damageScaling config mode. Each tick it plays a flying sound and
 * spawns particles. It calls func_70106_y when func_70090_H holds, and also when field_70254_i is
 * set together with a hit sound. On an entity hit, the damage is doubled for the listed types only
 * during the super call and then restored, so the doubling never builds up. Spawning goes through
 * NetworkHooks.
 */
package com.garnerel.zarrowsandstuff.entities.arrows;

import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityLightArrow extends AbstractArrowEntity {


    /**
     * Bare constructor: it adds no damageScaling bonus, because that bonus exists only in the
     * shooter constructor.
     */
    public EntityLightArrow(EntityType<? extends EntityLightArrow> type, World worldIn) {
        super(type, worldIn);
    }

    public EntityLightArrow(World worldIn, LivingEntity shooter) {
        super(EntityInit.LIGHT_ARROW.get(), shooter, worldIn);
        // Each mode adds its bonus once at construction: mode 0 adds 15.0, mode 1 adds 7.5 and
        // mode 2 adds 3.75, halving at each step. Any other mode leaves the inherited damage as it
        // is. For example, a starting value of 2.0 becomes 9.5 under mode 1.
        if (ZConfigManager.getInstance().damageScaling()==0) {
            func_70239_b(func_70242_d() + 15.0D);
        }
        if (ZConfigManager.getInstance().damageScaling()==1) {
            func_70239_b(func_70242_d() + 7.5D);
        }
        if (ZConfigManager.getInstance().damageScaling()==2) {
            func_70239_b(func_70242_d() + 3.75D);
        }
    }

    /**
     * Position-only constructor, also without the damageScaling bonus.
     */
    public EntityLightArrow(World worldIn, double x, double y, double z) {
        super(EntityInit.LIGHT_ARROW.get(), x, y, z, worldIn);
    }

    @Override
    protected ItemStack func_184550_j() {
        // Builds a new stack of the light arrow item on every call.
        return new ItemStack(ItemInit.LIGHT_ARROW.get());

    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // This runs after the super tick; calling func_70106_y here does not return, so the sound
        // and particle steps below still run this tick.
        if(func_70090_H()) {
            func_70106_y();
        }

        //Arrow flying sound
        if (!this.field_70160_al || !this.func_70026_G() || !this.func_70090_H()){
            // The condition ORs three negations, so the 0.38-volume flying sound plays on every
            // tick except when field_70160_al, func_70026_G and func_70090_H are all true.
            BlockPos pos = this.func_233580_cy_();
            this.field_70170_p.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundInit.LIGHTARROWFLYING.get(), SoundCategory.PLAYERS, .38F, 1.0F);
        }

        //Arrow impact sound
        if (this.field_70254_i && ((!this.func_70090_H() || !this.func_70026_G())))
        {
            // This is reached once field_70254_i is set and func_70090_H or func_70026_G is false.
            // It plays the louder 1.5-volume hit sound at the block position and then calls
            // func_70106_y.
            BlockPos pos = this.func_233580_cy_();
            this.field_70170_p.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundInit.LIGHTARROWHIT.get(), SoundCategory.PLAYERS, 1.5F, 1.0F);
            this.func_70106_y();
        }

        // Two identical particles with zero velocity are spawned at the entity's exact
        // coordinates. They are skipped only when field_70254_i, func_70026_G and func_70090_H all
        // hold.
        if(!(this.field_70254_i && (this.func_70026_G() && this.func_70090_H()))) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);

            //Arrow particles
            this.field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D,0.0D,0.0D);
        }


    }

    //Used to properly create the arrow entity when fired using net minecraft's packets
    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        //Double the damage of this hit against the listed entity types; the base damage is kept for any later hit
        EntityType<?> type = result.func_216348_a().func_200600_R();
        // Saved before doubling so it can be restored afterwards. For example, 9.5 becomes 19.0
        // for a listed type and then goes back to 9.5.
        double baseDamage = func_70242_d();
        if (type.equals(EntityType.field_204724_o) || type.equals(EntityType.field_200806_t) || type.equals(EntityType.field_200763_C) || type.equals(EntityType.field_203097_aH) ||
                type.equals(EntityType.field_220350_aJ)||
                type.equals(EntityType.field_200741_ag)|| type.equals(EntityType.field_200750_ap) || type.equals(EntityType.field_200755_au) ||
                type.equals(EntityType.field_200758_ax) || type.equals(EntityType.field_200760_az) || type.equals(EntityType.field_200722_aA) ||
                type.equals(EntityType.field_200727_aF) || type.equals(EntityType.field_200725_aD)|| type.equals(EntityType.field_233592_ba_)) {
            func_70239_b(func_70242_d() * 2.0D);
        }
        // The super call applies the hit with the possibly doubled value, and the restore below
        // runs for every target type, listed or not.
        super.func_213868_a(result);
        func_70239_b(baseDamage);
    }

    @Override
    protected void func_184548_a(LivingEntity entity) {
        //Arrow hit target sound
        BlockPos pos = this.func_233580_cy_();
        // The quieter 0.5-volume hit sound plays at the arrow's own block position, before the
        // super call.
        this.field_70170_p.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundInit.LIGHTARROWHIT.get(), SoundCategory.PLAYERS, .5F, 1.0F);

        super.func_184548_a(entity);
    }

}
