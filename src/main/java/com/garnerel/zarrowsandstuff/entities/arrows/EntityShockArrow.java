/*
 * An arrow entity whose hits add status effects, may knock certain held items out of the target's
 * hands, and can damage every living entity in a box around the arrow. Its bonus damage is fixed
 * at construction from the config's damageScaling level. func_213868_a doubles that damage for one
 * hit on qualifying targets before the host's hit path reaches func_184548_a. The same shockwave
 * loop runs from three places: a target that passes both wet checks, a hit on one of a fixed set
 * of blocks, and water. In that loop, damage starts from fullshockwavedamage, is divided by the
 * scaling level and by any topaz earrings on a player's head, and skips players when
 * selfShockArrowImmunity is on. The per-tick method only plays sounds, spawns particles and calls
 * func_70106_y.
 */
package com.garnerel.zarrowsandstuff.entities.arrows;

import com.garnerel.zarrowsandstuff.network.NetworkHandler;
import com.garnerel.zarrowsandstuff.network.packets.SyncRenderEffectPacket;
import com.garnerel.zarrowsandstuff.registries.EffectInit;
import com.garnerel.zarrowsandstuff.registries.EntityInit;
import com.garnerel.zarrowsandstuff.registries.ItemInit;
import com.garnerel.zarrowsandstuff.registries.SoundInit;
import com.garnerel.zarrowsandstuff.util.config.ZConfigManager;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;

public class EntityShockArrow extends AbstractArrowEntity {

	/**
	 * Base shockwave damage per entity, before division: 20 at scaling 0, 10 at scaling 1, 5 at
	 * scaling 2, and further halved or quartered by earrings.
	 */
	float fullshockwavedamage = 20.0F;
	/**
	 * Bonus added once to the arrow's own damage in the shooter constructor, never in the other
	 * two constructors.
	 */
	float damage = 10.0F;
	public EntityShockArrow(EntityType<? extends EntityShockArrow> type, World world) {
		super(type, world);
	}

	/**
	 * The three checks are independent, but the config returns one value, so at most one branch
	 * applies. If func_70242_d starts at 2, scaling 0 gives 12, 1 gives 7 and 2 gives 4.5; any
	 * other scaling value adds nothing.
	 */
	public EntityShockArrow(World worldIn, LivingEntity shooter)
	{
		super(EntityInit.SHOCK_ARROW.get(), shooter, worldIn);
		//Damage scaling 0 adds the full bonus damage
		if (ZConfigManager.getInstance().damageScaling() == 0) {
			this.func_70239_b(this.func_70242_d() + damage);
		}
		//Damage scaling 1 adds half the bonus damage
		if (ZConfigManager.getInstance().damageScaling() == 1) {
			this.func_70239_b(this.func_70242_d() + (damage / 2));
		}
		//Damage scaling 2 adds a quarter of the bonus damage
		if (ZConfigManager.getInstance().damageScaling() == 2) {
			this.func_70239_b(this.func_70242_d() + (damage / 4));
		}
	}

	/**
	 * Unlike the shooter constructor, this one adds no bonus damage, so an arrow made here keeps
	 * the host's base value.
	 */
	public EntityShockArrow(World worldIn, double x, double y, double z)
	{
		super(EntityInit.SHOCK_ARROW.get(), x, y, z, worldIn);
	}

	/**
	 * Returns a new stack on each call, so callers can change it without affecting later calls.
	 */
	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(ItemInit.SHOCK_ARROW.get());
	}

	@Override
	public void func_70071_h_() {
		// The host tick runs first, so every check below reads the flags as they stand after this
		// tick's movement.
		super.func_70071_h_();
		// The checks after this block still run in the same tick, even after func_70106_y has been
		// called here.
		if (this.func_70090_H()) {
			BlockPos currentPos = this.func_233580_cy_();
			// The sound is placed at the integer block position, not the arrow's exact
			// coordinates, at volume 2.0.
			this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.SHOCKARROWWATER.get(), SoundCategory.PLAYERS, 2.0F, 1.0F);
			this.func_70106_y();
		}
		// True unless all three flags hold at once, so the quiet flying sound (0.38) plays on
		// almost every tick.
		if (!this.field_70160_al || !this.func_70026_G() || !this.func_70090_H()) {
			BlockPos currentPos = this.func_233580_cy_();
			this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.SHOCKARROWFLYING.get(), SoundCategory.PLAYERS, 0.38F, 1.0F);
		}
		// Fires when field_70254_i is set and at least one wet check is false: the hit sound plays
		// at 1.5, then func_70106_y is called.
		if (this.field_70254_i && (!this.func_70090_H() || !this.func_70026_G())) {
			BlockPos currentPos = this.func_233580_cy_();
			this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.SHOCKARROWHIT.get(), SoundCategory.PLAYERS, 1.5F, 1.0F);
			this.func_70106_y();
		}
		// Two identical particles are spawned at the arrow's exact position with zero velocity on
		// each tick this condition holds.
		if (!this.field_70254_i || !this.func_70026_G() || !this.func_70090_H()) {
			this.field_70170_p.func_195594_a(ParticleTypes.field_197622_o, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D , 0.0D);
			this.field_70170_p.func_195594_a(ParticleTypes.field_197622_o, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D , 0.0D);
		}
	}

	public IPacket<?> func_213297_N() {
		// Forge's spawn packet is used instead of the vanilla one, so the client can build this
		// mod's entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	private List<LivingEntity> getLivingAround() {
		float range = 5.5f ;
		return this.field_70170_p.func_217357_a(LivingEntity.class, new AxisAlignedBB(
				this.func_226277_ct_() + 0.5D - range,
				this.func_226278_cu_() + 0.5D - range,
				this.func_226277_ct_() + 0.5D - range,
				this.func_226277_ct_() + 0.5D - range,
				this.func_226278_cu_() + 0.5D - range,
				this.func_226281_cx_() + 0.5D - range));
	}

	/**
	 * The host deals the hit's damage here, before func_184548_a runs: the damage is doubled for
	 * this hit only and set back after it.
	 */
	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		// Saved before any doubling so that the restore after the host call undoes it exactly. For
		// example, 12 becomes 24 for this hit and then returns to 12.
		double baseDamage = this.func_70242_d();
		//Double the arrow's damage against mobs that are wet but not in water, or of this type
		if (result.func_216348_a().func_70026_G() && !result.func_216348_a().func_70090_H() || (result.func_216348_a().func_200600_R() == EntityType.field_200757_aw)) {
			this.func_70239_b(this.func_70242_d()*2);
		}
		// The doubled value must be in place during this call, since the host hit path reads the
		// arrow's damage here.
		super.func_213868_a(result);
		// Restoring afterward keeps the doubling from piling up if the same arrow deals damage
		// again.
		this.func_70239_b(baseDamage);
	}

	/**
	 * Hit handler for a living target. It plays the sound, applies the effect and may make the
	 * target drop held items, then runs the shockwave only when the target passes both wet checks.
	 */
	@Override
	protected void func_184548_a(LivingEntity living) {
		{
			BlockPos currentPos = this.func_233580_cy_();
			this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.SHOCKARROWHIT.get(), SoundCategory.PLAYERS, 1.5F, 1.0F);
			// Duration 40 and amplifier 10; applied to every living target hit, before any of the
			// wet checks.
			living.func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 10));
			// Shocked for as long; the clients tracking the target get the same effect to render it.
			EffectInstance shock = new EffectInstance(EffectInit.SHOCK.get(), 40, 0);
			living.func_195064_c(shock);
			NetworkHandler.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> living), new SyncRenderEffectPacket(living.func_145782_y(), shock));
			// Both hand stacks are read before either is cleared, so each drop uses the stack the
			// entity held at the moment of the hit.
			ItemStack mainstack = living.func_184582_a(EquipmentSlotType.MAINHAND);
			ItemStack offstack = living.func_184582_a(EquipmentSlotType.OFFHAND);
			//Mobs hit while holding one of these items drop it
			if (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151040_l
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151010_B )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151036_c )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151006_E )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151035_b )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151005_D )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151035_b )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151037_a )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151005_D )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151019_K )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_151013_M )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_222114_py )
					|| (living.func_190630_a(EquipmentSlotType.MAINHAND) && mainstack.func_77973_b() ==  Items.field_185159_cQ )) {
				// The stack is dropped first and the slot emptied second. Emptying first would
				// leave only the stack read earlier to drop, with the slot already blank.
				living.func_199701_a_(mainstack);
				living.func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
			}
			// The off hand is tested against the same list independently, so one hit can empty
			// both hands.
			if (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151040_l
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151010_B )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151036_c )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151006_E )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151035_b )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151005_D )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151035_b )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151037_a )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151005_D )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151019_K )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_151013_M )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_222114_py )
					|| (living.func_190630_a(EquipmentSlotType.OFFHAND) && offstack.func_77973_b() ==  Items.field_185159_cQ )) {
				living.func_199701_a_(offstack);
				living.func_184201_a(EquipmentSlotType.OFFHAND, ItemStack.field_190927_a);
			}
			// Needs both checks true, unlike the doubling test in func_213868_a, which needs the
			// second one false.
			if (living.func_70026_G() && living.func_70090_H()) {
				// The shockwave box comes from func_226268_ag_ passed through func_186662_g with
				// this radius. The resulting list may include the struck target itself.
				double radius = 4;
				AxisAlignedBB axisalignedbb = (new AxisAlignedBB(this.func_226268_ag_())).func_186662_g(radius);
				List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class, axisalignedbb);
				for (LivingEntity livingEntity : list) {
					// With immunity off, every living entity in the box is damaged, players
					// included, and earrings are the only reduction.
					if (!ZConfigManager.getInstance().selfShockArrowImmunity()) {
						ItemStack helmstack = livingEntity.func_184582_a(EquipmentSlotType.HEAD);
						// Only a player with something in the head slot is tested for earrings.
						// Non-players always fall through to the unreduced chain below.
						if (livingEntity instanceof PlayerEntity && livingEntity.func_190630_a(EquipmentSlotType.HEAD)
								&& helmstack.func_77973_b() == ItemInit.TOPAZ_EARRINGS.get()) {
							// Plain earrings use twice the normal divisor: 20 becomes 10, 5 or 2.5
							// for scaling 0, 1 or 2.
							if (ZConfigManager.getInstance().damageScaling() == 0) {
								//players wearing topaz earrings take half the damage
								livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 2);
							}
							if ( ZConfigManager.getInstance().damageScaling() == 1) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage /4));
							}
							if ( ZConfigManager.getInstance().damageScaling() == 2) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage / 8));
							}
						}
						//upgraded topaz earrings take a quarter the normal damage
						else if (livingEntity instanceof PlayerEntity && livingEntity.func_190630_a(EquipmentSlotType.HEAD) && helmstack.func_77973_b() == ItemInit.UPGRADED_TOPAZ_EARRINGS.get()) {
							// Upgraded earrings use four times the normal divisor: 5, 2.5 or 1.25
							// for scaling 0, 1 or 2.
							if (ZConfigManager.getInstance().damageScaling() == 0) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage / 4));
							}
							if ( ZConfigManager.getInstance().damageScaling() == 1) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage /8));
							}
							if ( ZConfigManager.getInstance().damageScaling() == 2) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage / 16));
							}
						}
						//Take the full amount of damage otherwise
						else if (ZConfigManager.getInstance().damageScaling() == 0) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage);
						}
						else if ( ZConfigManager.getInstance().damageScaling() == 1) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 2);
						}
						else if ( ZConfigManager.getInstance().damageScaling() == 2) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 4);
						}
					}
					//with self immunity on, only non-players are damaged
					if (ZConfigManager.getInstance().selfShockArrowImmunity() && !(livingEntity instanceof PlayerEntity)) {
						// Earrings are not checked in this branch, because players never get here.
						// Non-players take 20, 10 or 5.
						if (ZConfigManager.getInstance().damageScaling() == 0) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage);
						}
						if (ZConfigManager.getInstance().damageScaling() == 1) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 2);
						}
						if (ZConfigManager.getInstance().damageScaling() == 2) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 4);
						}
					}
				}
				// The host living-hit handler runs only inside this wet branch. For a target that
				// fails either check, only the effects and the item drops above take place.
				super.func_184548_a(living);
			}
		}
	}

	/**
	 * Runs the shockwave when the block at the arrow's position is one of 22 listed blocks, then
	 * always defers to the host handler.
	 */
	@Override
	protected void func_145775_I() {
		// The block's default state, so that any state of a listed block passes the == test below.
		BlockState block = this.field_70170_p.func_180495_p(this.func_233580_cy_()).func_177230_c().func_176223_P();
		double radius = 4;
		// The entity list is built before the block test, so it is gathered even when no listed
		// block matches.
		AxisAlignedBB axisalignedbb = (new AxisAlignedBB(this.func_226268_ag_())).func_186662_g(radius);
		List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class, axisalignedbb);
		// Each term compares the default state of one listed block with the reduced state read
		// above, so reference equality is enough.
		if(block == Blocks.field_150408_cc.func_176223_P()
				|| block == Blocks.field_235398_nh_.func_176223_P()
				|| block == Blocks.field_150467_bQ.func_176223_P()
				|| block == Blocks.field_222431_lT.func_176223_P()
				|| block == Blocks.field_150383_bp.func_176223_P()
				|| block == Blocks.field_235341_dI_.func_176223_P()
				|| block == Blocks.field_196717_eY.func_176223_P()
				|| block == Blocks.field_196718_eZ.func_176223_P()
				|| block == Blocks.field_150319_E.func_176223_P()
				|| block == Blocks.field_150339_S.func_176223_P()
				|| block == Blocks.field_150340_R.func_176223_P()
				|| block == Blocks.field_150438_bZ.func_176223_P()
				|| block == Blocks.field_150443_bT.func_176223_P()
				|| block == Blocks.field_150411_aY.func_176223_P()
				|| block == Blocks.field_150454_av.func_176223_P()
				|| block == Blocks.field_180400_cw.func_176223_P()
				|| block == Blocks.field_222432_lU.func_176223_P()
				|| block == Blocks.field_150445_bS.func_176223_P()
				|| block == Blocks.field_235405_no_.func_176223_P()
				|| block == Blocks.field_196603_bb.func_176223_P()
				|| block == Blocks.field_150331_J.func_176223_P()
				|| block == Blocks.field_150332_K.func_176223_P())
		{
			// Each entity in range goes through the same damage rules as the wet-target shockwave,
			// with the same earring and immunity branches.
			for (LivingEntity livingEntity : list) {
				{
					if (!ZConfigManager.getInstance().selfShockArrowImmunity()) {
						ItemStack helmstack = livingEntity.func_184582_a(EquipmentSlotType.HEAD);
						if (livingEntity instanceof PlayerEntity && livingEntity.func_190630_a(EquipmentSlotType.HEAD)
								&& helmstack.func_77973_b() == ItemInit.TOPAZ_EARRINGS.get()) {
							if (ZConfigManager.getInstance().damageScaling() == 0) {
								//players wearing topaz earrings take half the damage
								livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 2);
							}
							if ( ZConfigManager.getInstance().damageScaling() == 1) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage /4));
							}
							if ( ZConfigManager.getInstance().damageScaling() == 2) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage / 8));
							}
						}
						//upgraded topaz earrings take a quarter the normal damage
						else if (livingEntity instanceof PlayerEntity && livingEntity.func_190630_a(EquipmentSlotType.HEAD) && helmstack.func_77973_b() == ItemInit.UPGRADED_TOPAZ_EARRINGS.get()) {
							if (ZConfigManager.getInstance().damageScaling() == 0) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage / 4));
							}
							if ( ZConfigManager.getInstance().damageScaling() == 1) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage /8));
							}
							if ( ZConfigManager.getInstance().damageScaling() == 2) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage / 16));
							}
						}
						//Take the full amount of damage otherwise
						else if (ZConfigManager.getInstance().damageScaling() == 0) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage);
						}
						else if ( ZConfigManager.getInstance().damageScaling() == 1) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 2);
						}
						else if ( ZConfigManager.getInstance().damageScaling() == 2) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 4);
						}
					}
					//with self immunity on, only non-players are damaged
					if (ZConfigManager.getInstance().selfShockArrowImmunity() && !(livingEntity instanceof PlayerEntity)) {
						if (ZConfigManager.getInstance().damageScaling() == 0) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage);
						}
						if (ZConfigManager.getInstance().damageScaling() == 1) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 2);
						}
						if (ZConfigManager.getInstance().damageScaling() == 2) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 4);
						}
					}
					// Called once per entity inside the loop, so when nothing is in range,
					// func_70106_y is never reached from here.
					this.func_70106_y();
				}
			}
		}
		// Runs whether or not a listed block matched, and after any shockwave damage has been
		// dealt.
		super.func_145775_I();
	}
	@Override
	protected void func_191955_a(BlockState state) {
		// The state passed in is not used for the test; the default state of the block at the
		// arrow's own position is read instead, so flowing water passes as well as a source.
		BlockState block = this.field_70170_p.func_180495_p(this.func_233580_cy_()).func_177230_c().func_176223_P();
		double radius = 4;
		// The box and list are built before the water test, in the same way as the block-hit
		// method.
		AxisAlignedBB axisalignedbb = (new AxisAlignedBB(this.func_226268_ag_())).func_186662_g(radius);
		List<LivingEntity> list = this.field_70170_p.func_217357_a(LivingEntity.class, axisalignedbb);
		// Only water's default state passes; any other block reaching this method skips both the
		// shockwave and the host call.
		if (block == Blocks.field_150355_j.func_176223_P()) {
			{
				BlockPos currentPos = this.func_233580_cy_();
				// The water sound plays once, louder than in the tick (2.5 against 2.0), before
				// any entity is damaged.
				this.field_70170_p.func_184148_a(null, currentPos.func_177958_n(), currentPos.func_177956_o(), currentPos.func_177952_p(), SoundInit.SHOCKARROWWATER.get(), SoundCategory.PLAYERS, 2.5F, 1.0F);
				// Same per-entity damage rules as the other two shockwaves: scaling level first,
				// then earrings for players, with players skipped under immunity.
				for (LivingEntity livingEntity : list) {
					if (!ZConfigManager.getInstance().selfShockArrowImmunity()) {
						ItemStack helmstack = livingEntity.func_184582_a(EquipmentSlotType.HEAD);
						if (livingEntity instanceof PlayerEntity && livingEntity.func_190630_a(EquipmentSlotType.HEAD)
								&& helmstack.func_77973_b() == ItemInit.TOPAZ_EARRINGS.get()) {
							if (ZConfigManager.getInstance().damageScaling() == 0) {
								//players wearing topaz earrings take half the damage
								livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 2);
							}
							if ( ZConfigManager.getInstance().damageScaling() == 1) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage /4));
							}
							if ( ZConfigManager.getInstance().damageScaling() == 2) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage / 8));
							}
						}
						//upgraded topaz earrings take a quarter the normal damage
						else if (livingEntity instanceof PlayerEntity && livingEntity.func_190630_a(EquipmentSlotType.HEAD) && helmstack.func_77973_b() == ItemInit.UPGRADED_TOPAZ_EARRINGS.get()) {
							if (ZConfigManager.getInstance().damageScaling() == 0) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage / 4));
							}
							if ( ZConfigManager.getInstance().damageScaling() == 1) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage /8));
							}
							if ( ZConfigManager.getInstance().damageScaling() == 2) {
								livingEntity.func_70097_a(DamageSource.field_180137_b, (this.fullshockwavedamage / 16));
							}
						}
						//Take the full amount of damage otherwise
						else if (ZConfigManager.getInstance().damageScaling() == 0) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage);
						}
						else if (ZConfigManager.getInstance().damageScaling() == 1) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 2);
						}
						else if (ZConfigManager.getInstance().damageScaling() == 2) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 4);
						}
					}
					//with self immunity on, only non-players are damaged
					if (ZConfigManager.getInstance().selfShockArrowImmunity() && !(livingEntity instanceof PlayerEntity)) {
						if (ZConfigManager.getInstance().damageScaling() == 0) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage);
						}
						if (ZConfigManager.getInstance().damageScaling() == 1) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 2);
						}
						if (ZConfigManager.getInstance().damageScaling() == 2) {
							livingEntity.func_70097_a(DamageSource.field_180137_b, this.fullshockwavedamage / 4);
						}
					}
					// As in the block-hit method, this is called inside the loop, so an empty list
					// never reaches it.
					this.func_70106_y();
				}
			}
			// Inside the water branch only, so for non-water states the host's handling for the
			// state passed in never runs.
			super.func_191955_a(state);
		}
	}
}
