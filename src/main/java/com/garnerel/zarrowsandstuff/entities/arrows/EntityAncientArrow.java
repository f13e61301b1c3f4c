package com.garnerel.zarrowsandstuff.entities.arrows;

import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.util.ZDamageSource;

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

@SuppressWarnings("ALL")
public class EntityAncientArrow extends AbstractArrowEntity {

    public EntityAncientArrow(EntityType<? extends EntityAncientArrow> type, World world) {
        super(type, world);
    }

    public EntityAncientArrow(World worldIn, LivingEntity shooter) {
        super(EntityInit.ANCIENT_ARROW.get(), shooter, worldIn);
        // Adds 50 to the arrow's base damage at launch from a shooter; arrows created only from
        // coordinates keep the base damage.
        func_70239_b(this.func_70242_d() + 50.0);

    }

    public EntityAncientArrow(World worldIn, double x, double y, double z) {
        super(EntityInit.ANCIENT_ARROW.get(), x, y, z, worldIn);

    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(ItemInit.ANCIENT_ARROW.get());
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // An arrow in water is removed right away.
        if (this.func_70090_H()) {
           this.func_70106_y();
        }
        // The flying sound plays on every tick the arrow is not stuck or in water.
        if (!this.field_70254_i && (!this.func_70026_G() || !this.func_70090_H()))
        {
            BlockPos currentPos = func_233580_cy_();
            field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.ANCIENTARROWFLYING.get(), SoundCategory.PLAYERS, 0.38F, 1.0F);
        }
        // Two particles are spawned each tick the arrow is not stuck or in water, at its current
        // position with zero velocity.
        if (!this.field_70254_i && (!this.func_70026_G() || !this.func_70090_H()))
        {
            this.field_70170_p.func_195594_a(ParticleTypes.field_239811_B_,this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_195594_a(ParticleTypes.field_239811_B_,this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_184548_a(LivingEntity living) {
        // Fixed damage of 25 is dealt through the mod's own damage source, on top of the normal
        // arrow hit handled by the parent call.
        living.func_70097_a(ZDamageSource.ancient_arrow, 25.0F);
        BlockPos currentPos = func_233580_cy_();
        field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.ANCIENTARROWHIT.get(), SoundCategory.PLAYERS, 0.5F, 1.0F);
        super.func_184548_a(living);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // For these three entity types the damage value becomes (current + 50) * 2, for example
        // (52 + 50) * 2 = 204 with a base of 2, before the parent hit applies it; the value is set
        // back after the hit, so a later hit starts from it again.
        double baseDamage = this.func_70242_d();
        if (result.func_216348_a().func_200600_R() == EntityType.field_220352_aU || result.func_216348_a().func_200600_R() == EntityType.field_200800_n || result.func_216348_a().func_200600_R() == EntityType.field_200757_aw)
        {
            func_70239_b((this.func_70242_d() + 50.0) * 2);
        }
        super.func_213868_a(result);
        func_70239_b(baseDamage);
    }
}
