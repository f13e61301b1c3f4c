/*
 * Holds shared block property sets. Each field chains builder calls onto Properties.func_200945_a
 * with a material, then sets two numbers, a sound and, in most cases, a Forge harvest level. Every
 * block built from the same field shares that one object. The mineral sets pair ToolType.PICKAXE
 * with a harvestLevel from 0 to 2, wood and the hydromelon use AXE, and the remaining plant sets
 * have no tool.
 */
package com.garnerel.zarrowsandstuff.registries;

import net.minecraftforge.common.ToolType;

public class PropertiesInit {

    /**
     * ANCIENTTECH and SNOWSTONE share material field_151576_e and sound field_185851_d;
     * ANCIENTTECH uses 5.0F twice with harvest level 1, and SNOWSTONE uses 0.8F twice with level
     * 0.
     */
    public static final net.minecraft.block.AbstractBlock.Properties ANCIENTTECH =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e)
                    .func_200948_a(5.0F, 5.0F)
                    .func_200947_a(net.minecraft.block.SoundType.field_185851_d)
                    .harvestLevel(1)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_();

    /**
     * WRECKAGE is the only set on material field_151573_f; it passes 4.0F and 3.25F and asks for
     * harvest level 2, the highest in this class.
     */
    public static final net.minecraft.block.AbstractBlock.Properties WRECKAGE =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151573_f)
                    .func_200948_a(4.0F, 3.25F)
                    .func_200947_a(net.minecraft.block.SoundType.field_185852_e)
                    .harvestLevel(2)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_();

    public static final net.minecraft.block.AbstractBlock.Properties SNOWSTONE =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e)
                    .func_200948_a(0.8F, 0.8F)
                    .func_200947_a(net.minecraft.block.SoundType.field_185851_d)
                    .harvestLevel(0)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_();

    /**
     * ORE_DEPOSIT is ANCIENTTECH with func_226896_b_ added at the end; DEPLETED_ORE_DEPOSIT is the
     * same again except for 22.0F and 3.0F.
     */
    public static final net.minecraft.block.AbstractBlock.Properties ORE_DEPOSIT =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e)
                    .func_200948_a(5.0F, 5.0F)
                    .func_200947_a(net.minecraft.block.SoundType.field_185851_d)
                    .harvestLevel(1)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()
                    .func_226896_b_();

    /**
     * PALM_WOOD uses an axe at level 1 and ends with the same two calls as ORE_DEPOSIT.
     */
    public static final net.minecraft.block.AbstractBlock.Properties PALM_WOOD =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151575_d)
                    .func_200948_a(2.0F, 2.0F)
                    .func_200947_a(net.minecraft.block.SoundType.field_185848_a)
                    .harvestLevel(1)
                    .harvestTool(ToolType.AXE)
                    .func_235861_h_()
                    .func_226896_b_();

    public static final net.minecraft.block.AbstractBlock.Properties DEPLETED_ORE_DEPOSIT =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e)
                    .func_200948_a(22.0F, 3.0F)
                    .func_200947_a(net.minecraft.block.SoundType.field_185851_d)
                    .harvestLevel(1)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()
                    .func_226896_b_();

    /**
     * SPICY_PEPPER and HYDROMELON_STEM set no harvest tool or level. They differ only in the
     * SoundType field.
     */
    public static final net.minecraft.block.AbstractBlock.Properties SPICY_PEPPER =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151585_k)
                    .func_200948_a(0.0F, 0.0F)
                    .func_200947_a(net.minecraft.block.SoundType.field_185850_c)
                    .func_200942_a()
                    .func_200944_c();

    public static final net.minecraft.block.AbstractBlock.Properties HYDROMELON_STEM =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151585_k)
                    .func_200948_a(0.0F, 0.0F)
                    .func_200947_a(net.minecraft.block.SoundType.field_222473_t)
                    .func_200942_a()
                    .func_200944_c();

    /**
     * HYDROMELON is the only set with a harvestLevel that calls neither func_235861_h_ nor
     * func_226896_b_. It shares material field_151585_k with the pepper and stem sets and sound
     * field_222473_t with the stem.
     */
    public static final net.minecraft.block.AbstractBlock.Properties HYDROMELON =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151585_k)
                    .func_200948_a(1.0F, 1.0F)
                    .harvestLevel(0)
                    .func_200947_a(net.minecraft.block.SoundType.field_222473_t)
                    .harvestTool(ToolType.AXE);

    /**
     * PALM_LEAVES sets harvest level 0 without any harvestTool, and it calls func_226896_b_ before
     * func_235861_h_, the reverse of ORE_DEPOSIT and PALM_WOOD.
     */
    public static final net.minecraft.block.AbstractBlock.Properties PALM_LEAVES =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151577_b)
                    .func_200948_a(0.2F, 0.2F)
                    .func_200947_a(net.minecraft.block.SoundType.field_185850_c)
                    .harvestLevel(0)
                    .func_226896_b_()
                    .func_235861_h_();

    /**
     * VOLTFRUIT_CACTI likewise gives level 0 with no tool; its material field_151570_A and sound
     * field_185854_g appear nowhere else in this class.
     */
    public static final net.minecraft.block.AbstractBlock.Properties VOLTFRUIT_CACTI =
            net.minecraft.block.AbstractBlock.Properties.func_200945_a(net.minecraft.block.material.Material.field_151570_A)
                    .func_200948_a(0.4F, 0.4F)
                    .func_200947_a(net.minecraft.block.SoundType.field_185854_g)
                    .harvestLevel(0)
                    .func_235861_h_();
}
