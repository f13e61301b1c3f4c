/*
 * Declares blocks in one deferred register under the zarrowsandstuff namespace. Each field pairs a
 * registry name with a supplier that builds the block. The suppliers run when the register fills
 * the block registry, not when this class loads, so the RegistryObject fields hold no block before
 * then. Most blocks take shared property sets from PropertiesInit, two copy settings from a
 * vanilla block, and the three log blocks and the grass build their own properties inline.
 */
package com.garnerel.zarrowsandstuff.registries;

import com.garnerel.zarrowsandstuff.blocks.ancient.AncientWreckageBlock;
import com.garnerel.zarrowsandstuff.blocks.ancient.AncientWreckageColdBlock;
import com.garnerel.zarrowsandstuff.blocks.ancient.AncientWreckageDesertBlock;
import com.garnerel.zarrowsandstuff.blocks.ancient.AncientWreckageForestBlock;
import com.garnerel.zarrowsandstuff.blocks.ancient.AncientWreckageJungleBlock;
import com.garnerel.zarrowsandstuff.blocks.ancient.AncientWreckageSwampBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.CourserBeeHiveBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.OreDepositBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.RareOreDepositBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.SnowstoneBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.EmptySpicyPepperBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.FleetLotusSeedsBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.MightyBananaBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.MightyBananaLeavesBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.MightyBananaLogBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.PalmFruitBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.PalmLogBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.SpicyPepperBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.StamellaShroomBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.VoltfruitCactusBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.VoltfruitPlantBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.WildberryBushBlock;
import com.garnerel.zarrowsandstuff.blocks.natural.plants.hydromelon.HydromelonBlock;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockInit {
    /**
     * The namespace string forms the first half of each block id, so "snowstone" becomes
     * "zarrowsandstuff:snowstone". Changing it or any name below changes the ids that saved worlds
     * refer to.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "zarrowsandstuff");

    /**
     * All six wreckage variants receive the same WRECKAGE properties object, so they share
     * whatever settings it holds and differ only by class and id.
     */
    public static final RegistryObject<Block> ANCIENT_WRECKAGE = BLOCKS.register("ancient_wreckage",
            () -> new AncientWreckageBlock(PropertiesInit.WRECKAGE));

    public static final RegistryObject<Block> ANCIENT_WRECKAGE_DESERT = BLOCKS.register("ancient_wreckage_desert",
            () -> new AncientWreckageDesertBlock(PropertiesInit.WRECKAGE));

    public static final RegistryObject<Block> ANCIENT_WRECKAGE_COLD = BLOCKS.register("ancient_wreckage_cold",
            () -> new AncientWreckageColdBlock(PropertiesInit.WRECKAGE));

    public static final RegistryObject<Block> ANCIENT_WRECKAGE_FOREST = BLOCKS.register("ancient_wreckage_forest",
            () -> new AncientWreckageForestBlock(PropertiesInit.WRECKAGE));
    public static final RegistryObject<Block> ANCIENT_WRECKAGE_SWAMP = BLOCKS.register("ancient_wreckage_swamp",
            () -> new AncientWreckageSwampBlock(PropertiesInit.WRECKAGE));
    public static final RegistryObject<Block> ANCIENT_WRECKAGE_JUNGLE = BLOCKS.register("ancient_wreckage_jungle",
            () -> new AncientWreckageJungleBlock(PropertiesInit.WRECKAGE));

    public static final RegistryObject<Block> SNOWSTONE = BLOCKS.register("snowstone",
            () -> new SnowstoneBlock(PropertiesInit.SNOWSTONE));

    public static final RegistryObject<Block> ORE_DEPOSIT = BLOCKS.register("ore_deposit",
            () -> new OreDepositBlock(PropertiesInit.ORE_DEPOSIT));

    /**
     * The rare deposit reuses the ordinary deposit's properties, so only the block class tells the
     * two apart.
     */
    public static final RegistryObject<Block> RARE_ORE_DEPOSIT = BLOCKS.register("rare_ore_deposit",
            () -> new RareOreDepositBlock(PropertiesInit.ORE_DEPOSIT));

    public static final RegistryObject<Block> HYDROMELON = BLOCKS.register("hydromelon",
            () -> new HydromelonBlock(PropertiesInit.HYDROMELON));

    /**
     * The registry name adds a _plant suffix that the field name lacks, and the block id is built
     * from the string, not from the field.
     */
    public static final RegistryObject<Block> EMPTY_SPICY_PEPPER = BLOCKS.register("empty_spicy_pepper_plant",
            () -> new EmptySpicyPepperBlock(PropertiesInit.SPICY_PEPPER));

    public static final RegistryObject<Block> SPICY_PEPPER = BLOCKS.register("spicy_pepper_plant",
            () -> new SpicyPepperBlock(PropertiesInit.SPICY_PEPPER));

    /**
     * Copies the settings of the given vanilla block instead of taking a set from PropertiesInit.
     */
    public static final RegistryObject<Block> STAMELLA_SHROOM = BLOCKS.register("stamella_shroom_block",
            () -> new StamellaShroomBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_150337_Q)));

    /**
     * The leaves and the side leaves use the same class and properties, so they differ only in
     * registry id.
     */
    public static final RegistryObject<Block> MIGHTY_BANANAS_LEAVES = BLOCKS.register("mighty_bananas_leaves",
            () -> new MightyBananaLeavesBlock(PropertiesInit.PALM_LEAVES));

    public static final RegistryObject<Block> MIGHTY_BANANAS_LEAVES_SIDE = BLOCKS.register("mighty_bananas_leaves_side",
            () -> new MightyBananaLeavesBlock(PropertiesInit.PALM_LEAVES));

    /**
     * Uses the vanilla rotated-pillar class, which lets the log lie along any axis, with settings
     * copied from a vanilla block.
     */
    public static final RegistryObject<Block> MIGHTY_BANANAS_LOG = BLOCKS.register("mighty_bananas_log",
            () -> new RotatedPillarBlock(AbstractBlock.Properties.func_200950_a(Blocks.field_196620_N)));

    /**
     * The SPICY_PEPPER properties are reused here and by several blocks below, so editing that set
     * changes all of them at once.
     */
    public static final RegistryObject<Block> MIGHTY_BANANAS_BLOCK = BLOCKS.register("mighty_bananas_block",
            () -> new MightyBananaBlock(PropertiesInit.SPICY_PEPPER));

    /**
     * Builds fresh properties with hardness and blast resistance both 2.0, and an axe of harvest
     * level 1 as the harvest tool.
     */
    public static final RegistryObject<Block> PALM_LOG = BLOCKS.register("palm_log",
            () -> new PalmLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)
                    .func_200947_a(SoundType.field_185848_a).harvestLevel(1).harvestTool(ToolType.AXE)
                    .func_235861_h_().func_226896_b_()));

    /**
     * Top and bottom use the same class and identical settings, but each chain builds its own
     * properties instance. They differ only by registry id.
     */
    public static final RegistryObject<Block> MIGHTY_BANANA_LOG_TOP = BLOCKS.register("mighty_banana_log_top",
            () -> new MightyBananaLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)
                    .func_200947_a(SoundType.field_185848_a).harvestLevel(1).harvestTool(ToolType.AXE)
                    .func_235861_h_().func_226896_b_()));

    public static final RegistryObject<Block> MIGHTY_BANANA_LOG_BOTTOM = BLOCKS.register("mighty_banana_log_bottom",
            () -> new MightyBananaLogBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)
                    .func_200947_a(SoundType.field_185848_a).harvestLevel(1).harvestTool(ToolType.AXE)
                    .func_235861_h_().func_226896_b_()));

    /**
     * A plain Block with no subclass. It has hardness 0.6, resistance 0.7 and harvest level 0, the
     * lowest tool tier.
     */
    public static final RegistryObject<Block> OASIS_GRASS = BLOCKS.register("oasis_grass",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6F, 0.7F)
                    .func_200947_a(SoundType.field_185850_c).harvestLevel(0)
                    .func_200942_a().func_226896_b_()));

    public static final RegistryObject<Block> PALM_FRUIT_BLOCK = BLOCKS.register("palm_fruit_block",
            () -> new PalmFruitBlock(PropertiesInit.SPICY_PEPPER));

    /**
     * Only the cactus takes VOLTFRUIT_CACTI, while the fruit plant below uses the shared
     * SPICY_PEPPER set.
     */
    public static final RegistryObject<Block> VOLTFRUIT_CACTUS = BLOCKS.register("voltfruit_cactus",
            () -> new VoltfruitCactusBlock(PropertiesInit.VOLTFRUIT_CACTI));

    public static final RegistryObject<Block> VOLTFRUIT_PLANT = BLOCKS.register("voltfruit_plant",
            () -> new VoltfruitPlantBlock(PropertiesInit.SPICY_PEPPER));

    public static final RegistryObject<Block> FLEET_LOTUS_SEEDS = BLOCKS.register("fleet_lotus_seeds",
            () -> new FleetLotusSeedsBlock(PropertiesInit.SPICY_PEPPER));

    public static final RegistryObject<Block> WILDBERRY_BUSH = BLOCKS.register("wildberry_bush",
            () -> new WildberryBushBlock(PropertiesInit.SPICY_PEPPER));

    /**
     * The hive also takes the SPICY_PEPPER properties, like the plant blocks above it.
     */
    public static final RegistryObject<Block> COURSER_BEE_HIVE = BLOCKS.register("courser_bee_hive",
            () -> new CourserBeeHiveBlock(PropertiesInit.SPICY_PEPPER));
}
