/*
 * Defines an arrow entity whose damage, sounds, particles and block effects are driven by
 * ZConfigManager options. The shooter constructor adjusts the damage once: it adds a fixed bonus
 * or divides by the damageScaling level, and doubles that when the shooter holds GOLDEN_BOW. Each
 * tick may set the arrow burning, plays sounds, spawns particles, and removes the arrow in water
 * or after it has hit. A block hit can place a fire block and remove the arrow. An entity hit
 * applies an effect, then scales the damage by the target's type only for that hit.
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

/**
 * Arrow type registered as EntityInit.FIRE_ARROW; it drops ItemInit.FIRE_ARROW and replaces
 * several AbstractArrowEntity hooks.
 */
public class EntityFireArrow extends AbstractArrowEntity {

    /**
     * Used when the entity is created from its registered type; the config adjustments in the
     * shooter constructor are skipped, so the damage stays as super sets it.
     */
    public EntityFireArrow(EntityType<? extends EntityFireArrow> type, World world)
    {
        super(type, world);
    }

    /**
     * Bonus amount used only by the shooter constructor. Divided as a float it gives 2.5 at
     * damageScaling 1 and 1.25 at 2.
     */
    float damage = 5;
    /**
     * The damage change is the bow block plus the plain scaling block, and both run. Example with
     * DOT off, scaling 0 and GOLDEN_BOW held: d becomes d+10, then d+15. Scaling 1 gives d+7.5 and
     * scaling 2 gives d+3.75. With DOT on, scaling 1 gives d/2 and scaling 2 gives d/8. A
     * damageScaling value outside 0..2 leaves d unchanged.
     */
    public EntityFireArrow(World worldIn, LivingEntity shooter) {
        super(EntityInit.FIRE_ARROW.get(), shooter, worldIn);

        //Experimental upgraded bow attribute for all arrows
        //Starts by checking if player is wielding an upgraded bow in the mainhand
        if (ZConfigManager.getInstance().experimentalFeatures() && func_234616_v_() instanceof PlayerEntity) {
            // Everything below runs only when experimentalFeatures() is on and func_234616_v_() is a
            // PlayerEntity. Otherwise the value set by super() is left as it is.
            PlayerEntity player = (PlayerEntity) this.func_234616_v_();
            // The main-hand stack is read before the check below; the bonus applies only if that
            // stack's item is exactly GOLDEN_BOW.
            ItemStack handstack = player.func_184582_a(EquipmentSlotType.MAINHAND);
            if (player.func_190630_a(EquipmentSlotType.MAINHAND) && handstack.func_77973_b() == ItemInit.GOLDEN_BOW.get()) {
                //Apply attribute changes from config option settings
                if (ZConfigManager.getInstance().damageScaling() == 0) {
                    if (!ZConfigManager.getInstance().allowFireArrowDOT()) {
                        // Adds 10 (5 × 2.0) on top of the current damage.
                        this.func_70239_b(this.func_70242_d() + damage * 2.0);
                    } else {
                        // With DOT on, the bow doubles the damage instead of adding a flat bonus,
                        // so an arrow at 2.0 goes to 4.0.
                        this.func_70239_b(this.func_70242_d() * 2.0);
                    }
                }
                //At /2 damage scaling settings, x2 becomes x1, meaning that these config options
                //Cancel one another out
                if (ZConfigManager.getInstance().damageScaling() == 1) {
                    if (!ZConfigManager.getInstance().allowFireArrowDOT()) {
                        // (5 / 2) is float 2.5, so this adds 5.0.
                        this.func_70239_b(this.func_70242_d() + (damage / 2) * 2.0);
                    } else {
                        // Dividing by 2.0 then multiplying by 2.0 leaves the value as it was, for
                        // example 3.0 stays 3.0.
                        this.func_70239_b(this.func_70242_d() / 2.0 * 2.0);
                    }
                }
                //At /4 damage scaling settings, the quartered damage is doubled
                if (ZConfigManager.getInstance().damageScaling() == 2) {
                    if (!ZConfigManager.getInstance().allowFireArrowDOT()) {
                        // Adds 1.25 × 2.0 = 2.5.
                        this.func_70239_b(this.func_70242_d() + (damage / 4) * 2.0);
                    } else {
                        // Halves the damage, for example 4.0 becomes 2.0, before the quartering
                        // below is applied.
                        this.func_70239_b(this.func_70242_d() / 4.0 * 2.0);
                    }
                }
            }
            //Raw damage scaling: add the full bonus damage (5)
            if (ZConfigManager.getInstance().damageScaling() == 0) {
                // These checks are outside the GOLDEN_BOW check, so they run for every player
                // shooter and stack on top of any bow change made above.
                if (!ZConfigManager.getInstance().allowFireArrowDOT()) {
                    this.func_70239_b(this.func_70242_d() + damage);
                } else {
                    this.func_70239_b(this.func_70242_d());
                }
            }

            //Halved damage scaling: add half the bonus damage, or halve the damage with damage over time
            if (ZConfigManager.getInstance().damageScaling() == 1) {
                if (!ZConfigManager.getInstance().allowFireArrowDOT()) {
                    // Adds 2.5; with the bow held, the total added becomes 5 + 2.5 = 7.5.
                    this.func_70239_b(this.func_70242_d() + damage / 2);
                } else {
                    // With the bow held the value is d after the block above, so this yields d/2.
                    this.func_70239_b(this.func_70242_d() / 2.0);
                }
            }

            //Quartered damage scaling: add a quarter of the bonus damage, or quarter the damage with damage over time
            if (ZConfigManager.getInstance().damageScaling() == 2) {
                if (!ZConfigManager.getInstance().allowFireArrowDOT()) {
                    this.func_70239_b(this.func_70242_d() + damage / 4);
                } else {
                    // With the bow held the value is already d/2, so this leaves d/8; for example
                    // 8.0 becomes 1.0.
                    this.func_70239_b(this.func_70242_d() / 4.0);
                }
            }


        }
    }

    /**
     * Positional constructor with no shooter, so none of the config damage adjustments apply.
     */
    public EntityFireArrow(World worldIn, double x, double y, double z) {
        super(EntityInit.FIRE_ARROW.get(), x, y, z, worldIn);
    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(ItemInit.FIRE_ARROW.get());
    }

    @Override
    public void func_70071_h_() {
        // With damage over time on, the arrow burns as it flies, so what it hits is set on fire.
        if (ZConfigManager.getInstance().allowFireArrowDOT()) {
            // Runs before super and again on every tick, so the 600 is set anew each time while
            // the option is on.
            this.func_70015_d(600);
        }
        // The checks below run after the base tick, so they see the state it leaves.
        super.func_70071_h_();
        // Removal here does not end the tick; the sound and particle checks below still run this
        // tick.
        if (this.func_70090_H())
        {
            BlockPos currentPos = this.func_233580_cy_();
            this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.FIREARROWWATER.get(), SoundCategory.PLAYERS, 2F, 1F);
            this.func_70106_y();
        }
        //What sound fire arrow makes when in air
        if (!this.field_70160_al || !this.func_70026_G() || !this.func_70090_H())
            {
                BlockPos currentPos = this.func_233580_cy_();
                this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.FIREARROWFLYING.get(), SoundCategory.PLAYERS, 0.25F, 1F);
            }
            //What sound fire arrow makes when it hits something
            if (this.field_70254_i && (!this.func_70090_H() || !this.func_70026_G())) {
                BlockPos currentPos = this.func_233580_cy_();
                this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.FIREARROWHIT.get(), SoundCategory.PLAYERS, 1.5F, 1F);
                this.func_70106_y();
            }

            //Particle effects
            if (!this.field_70254_i || !this.func_70026_G() || !this.func_70090_H())
            {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
                this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
    }

    @Override
    protected void func_191955_a(BlockState state) {
        // Reads the block at the arrow's own position rather than using the state parameter. The
        // comparisons are against each block's default state, so a listed block in a non-default
        // state does not match.
        BlockState block = this.field_70170_p.func_180495_p(this.func_233580_cy_());
        //Creates a fire block above the arrow if it landed in one of the listed flammable blocks
        if (this.field_70254_i && (block == Blocks.field_150433_aE.func_176223_P()
                || block == Blocks.field_196553_aF.func_176223_P() || block == Blocks.field_196873_hy.func_176223_P()
                || block == Blocks.field_196865_hu.func_176223_P() || block == Blocks.field_196867_hv.func_176223_P()
                || block == Blocks.field_196841_hi.func_176223_P() || block == Blocks.field_196833_he.func_176223_P()
                || block == Blocks.field_196835_hf.func_176223_P() || block == Blocks.field_196829_hc.func_176223_P()
                || block == Blocks.field_196826_ha.func_176223_P() || block == Blocks.field_196837_hg.func_176223_P()
                || block == Blocks.field_196790_gW.func_176223_P() || block == Blocks.field_196827_hb.func_176223_P()
                || block == Blocks.field_196831_hd.func_176223_P() || block == Blocks.field_196796_gZ.func_176223_P()
                || block == Blocks.field_196786_gU.func_176223_P() || block == Blocks.field_196794_gY.func_176223_P()
                || block == Blocks.field_196788_gV.func_176223_P() || block == Blocks.field_196792_gX.func_176223_P()
                || block == Blocks.field_196839_hh.func_176223_P() || block == Blocks.field_196784_gT.func_176223_P()
                || block == Blocks.field_196753_fW.func_176223_P() || block == Blocks.field_196745_fS.func_176223_P()
                || block == Blocks.field_196747_fT.func_176223_P() || block == Blocks.field_196741_fQ.func_176223_P()
                || block == Blocks.field_196737_fO.func_176223_P() || block == Blocks.field_196749_fU.func_176223_P()
                || block == Blocks.field_196729_fK.func_176223_P() || block == Blocks.field_196739_fP.func_176223_P()
                || block == Blocks.field_196743_fR.func_176223_P() || block == Blocks.field_196735_fN.func_176223_P()
                || block == Blocks.field_196725_fI.func_176223_P() || block == Blocks.field_196733_fM.func_176223_P()
                || block == Blocks.field_196727_fJ.func_176223_P() || block == Blocks.field_196731_fL.func_176223_P()
                || block == Blocks.field_196751_fV.func_176223_P() || block == Blocks.field_196724_fH.func_176223_P()
                || block == Blocks.field_196861_hs.func_176223_P() || block == Blocks.field_196857_hq.func_176223_P()
                || block == Blocks.field_196869_hw.func_176223_P() || block == Blocks.field_196849_hm.func_176223_P()
                || block == Blocks.field_196859_hr.func_176223_P() || block == Blocks.field_196863_ht.func_176223_P()
                || block == Blocks.field_196855_hp.func_176223_P() || block == Blocks.field_196845_hk.func_176223_P()
                || block == Blocks.field_196853_ho.func_176223_P() || block == Blocks.field_196847_hl.func_176223_P()
                || block == Blocks.field_196851_hn.func_176223_P() || block == Blocks.field_196871_hx.func_176223_P()
                || block == Blocks.field_196843_hj.func_176223_P() || block == Blocks.field_196555_aI.func_176223_P()
                || block == Blocks.field_196554_aH.func_176223_P() || block == Blocks.field_150349_c.func_176223_P()
                || block == Blocks.field_150395_bd.func_176223_P() || block == Blocks.field_150337_Q.func_176223_P()
                || block == Blocks.field_150338_P.func_176223_P() || block == Blocks.field_150473_bD.func_176223_P()
                || block == Blocks.field_196615_bk.func_176223_P() || block == Blocks.field_222389_ca.func_176223_P()
                || block == Blocks.field_222386_bZ.func_176223_P() || block == Blocks.field_222391_cc.func_176223_P()
                || block == Blocks.field_222390_cb.func_176223_P() || block == Blocks.field_222384_bX.func_176223_P()
                || block == Blocks.field_222385_bY.func_176223_P() || block == Blocks.field_222395_ck.func_176223_P()
                || block == Blocks.field_222394_cj.func_176223_P() || block == Blocks.field_222397_cm.func_176223_P()
                || block == Blocks.field_222396_cl.func_176223_P() || block == Blocks.field_222392_ch.func_176223_P()
                || block == Blocks.field_222393_ci.func_176223_P() || block == Blocks.field_196605_bc.func_176223_P()
                || block == Blocks.field_196606_bd.func_176223_P() || block == Blocks.field_196803_gg.func_176223_P()
                || block == Blocks.field_196802_gf.func_176223_P() || block == Blocks.field_196801_ge.func_176223_P()
                || block == Blocks.field_196800_gd.func_176223_P() || block == Blocks.field_222383_bA.func_176223_P()
                || block == Blocks.field_222387_by.func_176223_P() || block == Blocks.field_196616_bl.func_176223_P()
                || block == Blocks.field_196607_be.func_176223_P() || block == Blocks.field_196609_bf.func_176223_P()
                || block == Blocks.field_196610_bg.func_176223_P() || block == Blocks.field_196613_bi.func_176223_P()
                || block == Blocks.field_196612_bh.func_176223_P() || block == Blocks.field_196614_bj.func_176223_P()
            )

                    )
            {
                // This override does not call super, so a block hit only plays a sound and places
                // fire when the check passes.
                BlockPos currentPos = this.func_233580_cy_();
                this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.FIREARROWHIT.get(), SoundCategory.PLAYERS, 1.5F, 1F);
                // The fire is placed above the position from func_226268_ag_(), not above
                // currentPos.
                this.field_70170_p.func_175656_a(this.func_226268_ag_().func_177984_a(), Blocks.field_150480_ab.func_176223_P());
                // Removes the arrow once the fire is placed, so each arrow can ignite only one
                // block.
                this.func_70106_y();
            }

    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's entity-spawning packet, which carries this modded entity type to clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    //What happens when fire arrow hits a mob
    @Override
    protected void func_184548_a(LivingEntity living) {
        BlockPos currentPos = this.func_233580_cy_();
        // Duration 40 ticks, amplifier 10, applied before the base hit handling.
        living.func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 10));
        this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.FIREARROWHIT.get(), SoundCategory.PLAYERS, 1F, 1F);

        // Calls the base behaviour after the effect and sound, so both happen first.
        super.func_184548_a(living);
    }

    //Scales the damage of this hit by the type of what it hits; the base damage is kept for any later hit
    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // Only the target's type decides the multiplier.
        EntityType<?> type = result.func_216348_a().func_200600_R();
        // Saved so the per-type scaling never carries past this hit.
        double baseDamage = this.func_70242_d();
        if(type.equals(EntityType.field_200792_f) || type.equals(EntityType.field_200771_K) || type.equals(EntityType.field_200763_C))
        {
            // Halves the damage for these three types, for example 4.0 becomes 2.0.
            this.func_70239_b(this.func_70242_d() / 2);
        }

        if(type.equals(EntityType.field_200786_Z) || type.equals(EntityType.field_200750_ap) || type.equals(EntityType.field_200745_ak))
        {
            // Doubles the damage for these three types, for example 4.0 becomes 8.0.
            this.func_70239_b(this.func_70242_d() * 2.0);
        }

        if(type.equals(EntityInit.ICE_CHUCHU.get()))
        {
            // Example: at 2.0 damage, hitting ICE_CHUCHU uses 200.0 for this hit.
            this.func_70239_b(this.func_70242_d() * 100.0);
        }

        // The base hit handling uses the scaled value set above.
        super.func_213868_a(result);
        // Restores the saved value, so 200.0 goes back to 2.0 for any later hit.
        this.func_70239_b(baseDamage);
    }
}
