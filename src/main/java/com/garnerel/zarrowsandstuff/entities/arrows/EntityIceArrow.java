package com.garnerel.zarrowsandstuff.entities.arrows;

import com.garnerel.zarrowsandstuff.network.NetworkHandler;
import com.garnerel.zarrowsandstuff.network.packets.SyncRenderEffectPacket;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Ice arrow that raises the value stored through func_70239_b from config settings. On a block hit
 * it can turn the water, fire or lava state at its position into another block.
 */
public class EntityIceArrow extends AbstractArrowEntity {


    public EntityIceArrow(EntityType<? extends EntityIceArrow> type, World world)
    {
        super(type, world);

    }

    /**
     * As with the fire arrow, this is already 5 when the shooter constructor body runs. The other
     * constructors never read it.
     */
    float damage = 5;
    public EntityIceArrow(World worldIn, LivingEntity shooter) {
        super(EntityInit.ICE_ARROW.get(), shooter, worldIn);

        //Experimental upgraded bow attribute for all arrows
        //Starts by checking if player is wielding an upgraded bow in the mainhand
        if (ZConfigManager.getInstance().experimentalFeatures() && func_234616_v_() instanceof PlayerEntity) {
            // Reached only when experimentalFeatures() is on and func_234616_v_() is a PlayerEntity.
            // The bow bonus also needs SILVER_BOW in MAINHAND.
            PlayerEntity player = (PlayerEntity) this.func_234616_v_();
            ItemStack handstack = player.func_184582_a(EquipmentSlotType.MAINHAND);
            if (player.func_190630_a(EquipmentSlotType.MAINHAND) && handstack.func_77973_b() == ItemInit.SILVER_BOW.get()) {
                //Apply attribute changes from config option settings
                if (ZConfigManager.getInstance().damageScaling() == 0) {
                    // The ice arrow has no DOT option, so each bow step always adds a bonus.
                    this.func_70239_b(this.func_70242_d() + damage * 2.0);
                }
                //At /2 damage scaling settings, x2 becomes x1, meaning that these config options
                //Cancel one another out
                if (ZConfigManager.getInstance().damageScaling() == 1) {
                    this.func_70239_b(this.func_70242_d() + (damage / 2) * 2.0);
                }
                //At /4 damage scaling settings, the quartered bonus is doubled
                if (ZConfigManager.getInstance().damageScaling() == 2) {
                    this.func_70239_b(this.func_70242_d() + (damage / 4) * 2.0);
                }
            }

            //Raw damage scaling: add the full bonus damage (5)
            else if (ZConfigManager.getInstance().damageScaling() == 0) {
                // This else binds only to this scaling-0 check. At scaling 0 a silver bow adds
                // just +10.0, and no bow adds +5.0.
                this.func_70239_b(this.func_70242_d() + damage);
            }
            //Halved damage scaling: add 2.5 bonus damage
            if (ZConfigManager.getInstance().damageScaling() == 1) {
                // This check and the next sit outside the else, so they add on top of the bow
                // bonus. With the bow, scaling 1 gives +5.0 then +2.5, for +7.5 in total, and
                // scaling 2 gives +2.5 then +1.25, for +3.75.
                this.func_70239_b(this.func_70242_d() + damage / 2);
            }
            //Quartered damage scaling: add 1.25 bonus damage
            if (ZConfigManager.getInstance().damageScaling() == 2) {
                this.func_70239_b(this.func_70242_d() + damage / 4);
            }
        }
    }

    public EntityIceArrow(World worldIn, double x, double y, double z) {
        super(EntityInit.ICE_ARROW.get(), x, y, z, worldIn);
    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(ItemInit.ICE_ARROW.get());
    }



    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Unlike the fire arrow, this is gated on func_201670_d() being false. No return follows
        // func_70106_y(), so the later checks still run this tick.
        if(!this.field_70170_p.func_201670_d() && this.func_70090_H())
        {
                BlockPos currentPos = this.func_233580_cy_();
                this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.ICEARROWWATER.get(), SoundCategory.PLAYERS, 2F, 1F);
                this.func_70106_y();
        }

        //What sound ice arrow makes when in air
        if(!this.field_70170_p.func_201670_d() && !this.field_70160_al || !this.func_70026_G() || !this.func_70090_H()) {
            // && binds tighter than ||, so this reads (!func_201670_d() && !field_70160_al) ||
            // !func_70026_G() || !func_70090_H(). The func_201670_d() check guards only the first
            // term.
            BlockPos currentPos = this.func_233580_cy_();
            this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.ICEARROWFLYING.get(), SoundCategory.PLAYERS, 0.38F, 1F);
        }
        //What sound ice arrow makes when it hits something
        if(!this.field_70170_p.func_201670_d() && this.field_70254_i && (!this.func_70090_H() || !this.func_70026_G())) {
            // Needs func_201670_d() false and field_70254_i true, plus func_70090_H() or
            // func_70026_G() being false.
            BlockPos currentPos = this.func_233580_cy_();
            this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.ICEARROWHIT.get(), SoundCategory.PLAYERS, 1.5F, 1F);
            this.func_70106_y();
        }

        //Particle effects
        if((this.field_70170_p.func_201670_d() && !this.field_70254_i) || this.field_70170_p.func_201670_d() && !this.func_70026_G() || this.field_70170_p.func_201670_d() && !this.func_70090_H()) {
            // Every term of the condition includes func_201670_d(), so these two particles are only
            // added on the client, the side that shows them.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197593_D, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197593_D, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's spawn packet lets the client create an entity of this registered type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }


    //What happens when ice arrow hits a mob?
    @Override
    protected void func_184548_a(LivingEntity living) {
        BlockPos currentPos = this.func_233580_cy_();
        this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.ICEARROWHIT.get(), SoundCategory.PLAYERS, 1.5F, 1F);
        // 120 ticks is 6 seconds at 20 ticks per second, three times the fire arrow's duration,
        // with the same amplifier of 10.
        living.func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 10));
        // Frozen for as long; the clients tracking the target get the same effect to render it.
        EffectInstance frozen = new EffectInstance(EffectInit.FROZEN.get(), 120, 0);
        living.func_195064_c(frozen);
        NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> living), new SyncRenderEffectPacket(living.func_145782_y(), frozen));

        super.func_184548_a(living);
    }

    //Scales the damage of this hit by the type of what it hits; the base damage is kept for any later hit
    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        EntityType<?> type = result.func_216348_a().func_200600_R();
        double baseDamage = this.func_70242_d();
        //Double damage against these mob types
        if(type.equals(EntityType.field_200763_C) || type.equals(EntityType.field_200771_K))
        {
            this.func_70239_b(this.func_70242_d() * 2.0);
        }
        //Double damage against blazes, config settings permitting
        if(type.equals(EntityType.field_200792_f) && !ZConfigManager.getInstance().oneshotblazes())
        {
            this.func_70239_b(this.func_70242_d() * 2.0);
        }
        //Half damage against these mob types
        if(type.equals(EntityType.field_200786_Z) || type.equals(EntityType.field_200750_ap))
        {
            this.func_70239_b(this.func_70242_d() / 2.0);
        }

        super.func_213868_a(result);
        this.func_70239_b(baseDamage);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void func_191955_a(BlockState state) {
        // Each comparison below is by reference to a block's func_176223_P() state, so a state
        // with other property values does not match.
        BlockState block = this.field_70170_p.func_180495_p(this.func_233580_cy_());
        // Nothing is replaced while field_70160_al is true. The block can equal at most one of the
        // water, fire or lava states, so at most one branch below runs per call.
        if(!this.field_70160_al)
        {
        //Freezes water, puts out fire and turns lava into cobblestone; blacklisted blocks are never replaced
        //What happens by default when ice arrow hits water
        if (block != Blocks.field_150483_bI.func_176223_P() && block != Blocks.field_180401_cv.func_176223_P()
                && block != Blocks.field_150357_h.func_176223_P() && block != Blocks.field_185779_df.func_176223_P()
                && block != Blocks.field_150427_aO.func_176223_P()
                && block != Blocks.field_226904_lY_.func_176223_P()
                && block != Blocks.field_150384_bq.func_176223_P()
                && block != Blocks.field_150378_br.func_176223_P()
                && block != Blocks.field_185775_db.func_176223_P() && block == Blocks.field_150355_j.func_176223_P())
        {
                BlockPos currentPos = this.func_233580_cy_();
                this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.ICEARROWWATER.get(), SoundCategory.PLAYERS, 1.5F, 1F);
                // The icearrowsfrostedice option picks which of two blocks replaces the water.
                if (ZConfigManager.getInstance().icearrowsfrostedice()) {
                    this.field_70170_p.func_175656_a(currentPos, Blocks.field_185778_de.func_176223_P());
                } else {
                    this.field_70170_p.func_175656_a(currentPos, Blocks.field_150432_aD.func_176223_P());
                }
            this.func_70106_y();
        }

        //What happens by default when ice arrow hits fire
        if (block != Blocks.field_150483_bI.func_176223_P() && block != Blocks.field_180401_cv.func_176223_P()
                && block != Blocks.field_150357_h.func_176223_P() && block != Blocks.field_185779_df.func_176223_P()
                && block != Blocks.field_150427_aO.func_176223_P()
                && block != Blocks.field_226904_lY_.func_176223_P()
                && block != Blocks.field_150384_bq.func_176223_P()
                && block != Blocks.field_150378_br.func_176223_P()
                && block != Blocks.field_185775_db.func_176223_P()
                && block == Blocks.field_150480_ab.func_176223_P())
        {
            BlockPos currentPos = this.func_233580_cy_();
            this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.ICEARROWWATER.get(), SoundCategory.PLAYERS, 1.5F, 1F);
            // The fire branch reuses the ICEARROWWATER sound, at the same volume as the water
            // branch.
            this.field_70170_p.func_175656_a(currentPos, Blocks.field_150350_a.func_176223_P());
            this.func_70106_y();
        }

        //What happens by default when ice arrow hits lava
        if (block != Blocks.field_150483_bI.func_176223_P() && block != Blocks.field_180401_cv.func_176223_P()
                && block != Blocks.field_150357_h.func_176223_P() && block != Blocks.field_185779_df.func_176223_P()
                && block != Blocks.field_150427_aO.func_176223_P()
                && block != Blocks.field_226904_lY_.func_176223_P()
                && block != Blocks.field_150384_bq.func_176223_P()
                && block != Blocks.field_150378_br.func_176223_P()
                && block != Blocks.field_185775_db.func_176223_P() && block == Blocks.field_150353_l.func_176223_P())
        {
            BlockPos currentPos = this.func_233580_cy_();
            this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.ICEARROWWATER.get(), SoundCategory.PLAYERS, 1.5F, 1F);
            this.field_70170_p.func_175656_a(currentPos, Blocks.field_150347_e.func_176223_P());
            this.func_70106_y();
        }
    }
    }



}
