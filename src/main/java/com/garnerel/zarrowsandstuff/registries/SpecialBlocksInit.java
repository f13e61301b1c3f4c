/*
 * Declares a deferred block register under the zarrowsandstuff namespace and adds six blocks to
 * it. Each entry is a supplier, so no block object is built until the register is attached to the
 * mod event bus and block registration runs. The client and common subscribers later read these
 * entries through get(). The client subscriber uses them for render layers, and the common
 * subscriber uses them to create block items.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.blocks.AncientCryostoneBlock;
import com.garnerel.zarrowsandstuff.blocks.AncientOvenBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.DepletedOreDepositBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.DepletedRareOreDepositBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.hydromelon.HydromelonAttachedStemBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.hydromelon.HydromelonStemBlock;

import net.minecraft.block.Block;
import net.minecraft.block.StemGrownBlock;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SpecialBlocksInit
{

	//Establish a new Deferred Register of type Block
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister
					.create(ForgeRegistries.BLOCKS, "zarrowsandstuff");

	/**
	 * The two depleted deposits pass the same int argument and the same
	 * PropertiesInit.DEPLETED_ORE_DEPOSIT properties. They differ only in registry name and block
	 * class.
	 */
	public static final RegistryObject<Block> DEPLETED_ORE_DEPOSIT = BLOCKS.register(
					"depleted_ore_deposit",
					() -> new DepletedOreDepositBlock(
									-7497563,
									PropertiesInit.DEPLETED_ORE_DEPOSIT));
	public static final RegistryObject<Block> DEPLETED_RARE_ORE_DEPOSIT = BLOCKS.register(
					"depleted_rare_ore_deposit",
					() -> new DepletedRareOreDepositBlock(
									-7497563,
									PropertiesInit.DEPLETED_ORE_DEPOSIT));

	/**
	 * Both stem suppliers read BlockInit.HYDROMELON, so that block must already be registered when
	 * they run. The cast throws ClassCastException unless that block is a StemGrownBlock.
	 */
	public static final RegistryObject<Block> HYDROMELON_STEM = BLOCKS.register(
					"hydromelon_stem",
					() -> new HydromelonStemBlock(
									(StemGrownBlock) BlockInit.HYDROMELON.get(),
									PropertiesInit.HYDROMELON_STEM));

	public static final RegistryObject<Block> ATTACHED_HYDROMELON_STEM = BLOCKS.register(
					"attached_hydromelon_stem",
					() -> new HydromelonAttachedStemBlock(
									(StemGrownBlock) BlockInit.HYDROMELON.get(),
									PropertiesInit.HYDROMELON_STEM));

	/**
	 * The oven and the cryostone share the PropertiesInit.ANCIENTTECH properties.
	 */
	public static final RegistryObject<Block> ANCIENT_OVEN =
					BLOCKS.register("ancient_oven",
					() -> new AncientOvenBlock(
							PropertiesInit.ANCIENTTECH));

	public static final RegistryObject<Block> ANCIENT_CRYOSTONE =
					BLOCKS.register("ancient_cryostone",
					() -> new AncientCryostoneBlock(
									PropertiesInit.ANCIENTTECH));

	}
