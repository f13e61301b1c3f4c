// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.AbstractBlock.Properties;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

/** The vanilla blocks the mod names (and the few the stand-in's own blocks use), with their material and main settings. */
public class Blocks {
    private static final float UNBREAKABLE = 3600000.0F;

    /**
     * Fire, snow and detector rail are plain Blocks here, so they carry no age, layer or power
     * property, unlike Minecraft's fire, snow layer and detector rail blocks.
     */
    public static final Block field_150350_a = reg("air", new AirBlock(of(Material.field_151579_a).func_200942_a())),
            field_201941_jj = reg("cave_air", new AirBlock(of(Material.field_151579_a).func_200942_a())),
            field_201940_ji = reg("void_air", new AirBlock(of(Material.field_151579_a).func_200942_a())),
            field_150348_b = block("stone", Material.field_151576_e, 1.5F, 6.0F),
            field_196658_i = reg("grass_block", new GrassBlock(of(Material.field_151577_b).func_200948_a(0.6F, 0.6F).func_200944_c())),
            field_150346_d = block("dirt", Material.field_151578_c, 0.5F, 0.5F),
            field_150458_ak = reg("farmland", new FarmlandBlock(of(Material.field_151578_c).func_200948_a(0.6F, 0.6F).func_200944_c())),
            field_150347_e = block("cobblestone", Material.field_151576_e, 2.0F, 6.0F),
            field_150357_h = block("bedrock", Material.field_151576_e, -1.0F, UNBREAKABLE),
            field_150355_j = reg("water", new FlowingFluidBlock(() -> Fluids.field_204546_a, of(Material.field_151586_h).func_200942_a().func_200948_a(100.0F, 100.0F))),
            field_150353_l = reg("lava", new FlowingFluidBlock(() -> Fluids.field_204547_b, of(Material.field_151587_i).func_200942_a().func_200944_c().func_200948_a(100.0F, 100.0F).func_235838_a_(s -> 15))),
            field_150354_m = reg("sand", new SandBlock(14406560, of(Material.field_151595_p).func_200948_a(0.5F, 0.5F))),
            field_196620_N = reg("jungle_log", new RotatedPillarBlock(of(Material.field_151575_d).func_200948_a(2.0F, 2.0F))),
            field_150367_z = reg("dispenser", new DispenserBlock(of(Material.field_151576_e).func_235861_h_().func_200948_a(3.5F, 3.5F))),
            field_150432_aD = block("ice", Material.field_151588_w, 0.5F, 0.5F),
            field_185778_de = block("frosted_ice", Material.field_151588_w, 0.5F, 0.5F),
            field_150433_aE = reg("snow", new Block(of(Material.field_151597_y).func_200944_c().func_200948_a(0.1F, 0.1F))),
            field_196604_cC = block("snow_block", Material.field_151596_z, 0.2F, 0.2F),
            field_150480_ab = reg("fire", new Block(of(Material.field_151581_o).func_200942_a().func_200944_c().func_235838_a_(s -> 15))),
            field_150427_aO = reg("nether_portal", new Block(of(Material.field_151567_E).func_200942_a().func_200944_c().func_200948_a(-1.0F, -1.0F).func_235838_a_(s -> 11))),
            // blocks an ice arrow leaves alone
            field_150483_bI = block("command_block", Material.field_151573_f, -1.0F, UNBREAKABLE),
            field_180401_cv = block("barrier", Material.field_175972_I, -1.0F, UNBREAKABLE + 0.8F),
            field_185779_df = block("structure_block", Material.field_151573_f, -1.0F, UNBREAKABLE),
            field_226904_lY_ = block("jigsaw", Material.field_151573_f, -1.0F, UNBREAKABLE),
            field_150384_bq = reg("end_portal", new Block(of(Material.field_151567_E).func_200942_a().func_200948_a(-1.0F, UNBREAKABLE).func_235838_a_(s -> 15))),
            field_150378_br = block("end_portal_frame", Material.field_151576_e, -1.0F, UNBREAKABLE),
            field_185775_db = reg("end_gateway", new Block(of(Material.field_151567_E).func_200942_a().func_200948_a(-1.0F, UNBREAKABLE).func_235838_a_(s -> 15))),
            // plants, wool-like and wooden things a fire arrow sets alight
            field_196553_aF = reg("cobweb", new Block(of(Material.field_151569_G).func_200942_a().func_235861_h_().func_200948_a(4.0F, 4.0F))),
            field_150349_c = plant("grass", Material.field_151582_l), field_196554_aH = plant("fern", Material.field_151582_l),
            field_196555_aI = plant("dead_bush", Material.field_151582_l), field_150395_bd = plant("vine", Material.field_151582_l),
            field_150473_bD = plant("tripwire", Material.field_151594_q),
            field_150337_Q = plant("red_mushroom", Material.field_151585_k), field_150338_P = plant("brown_mushroom", Material.field_151585_k),
            field_196605_bc = plant("dandelion", Material.field_151585_k), field_196606_bd = plant("poppy", Material.field_151585_k),
            field_196607_be = plant("blue_orchid", Material.field_151585_k), field_196609_bf = plant("allium", Material.field_151585_k),
            field_196610_bg = plant("azure_bluet", Material.field_151585_k), field_196612_bh = plant("red_tulip", Material.field_151585_k),
            field_196613_bi = plant("orange_tulip", Material.field_151585_k), field_196614_bj = plant("white_tulip", Material.field_151585_k),
            field_196615_bk = plant("pink_tulip", Material.field_151585_k), field_196616_bl = plant("oxeye_daisy", Material.field_151585_k),
            field_222387_by = plant("cornflower", Material.field_151585_k), field_222383_bA = plant("lily_of_the_valley", Material.field_151585_k),
            field_196800_gd = plant("sunflower", Material.field_151582_l), field_196801_ge = plant("lilac", Material.field_151582_l),
            field_196802_gf = plant("rose_bush", Material.field_151582_l), field_196803_gg = plant("peony", Material.field_151582_l),
            field_196724_fH = carpet("white_carpet"), field_196725_fI = carpet("orange_carpet"), field_196727_fJ = carpet("magenta_carpet"),
            field_196729_fK = carpet("light_blue_carpet"), field_196731_fL = carpet("yellow_carpet"), field_196733_fM = carpet("lime_carpet"),
            field_196735_fN = carpet("pink_carpet"), field_196737_fO = carpet("gray_carpet"), field_196739_fP = carpet("light_gray_carpet"),
            field_196741_fQ = carpet("cyan_carpet"), field_196743_fR = carpet("purple_carpet"), field_196745_fS = carpet("blue_carpet"),
            field_196747_fT = carpet("brown_carpet"), field_196749_fU = carpet("green_carpet"), field_196751_fV = carpet("red_carpet"),
            field_196753_fW = carpet("black_carpet"),
            field_196784_gT = wooden("white_banner"), field_196786_gU = wooden("orange_banner"), field_196788_gV = wooden("magenta_banner"),
            field_196790_gW = wooden("light_blue_banner"), field_196792_gX = wooden("yellow_banner"), field_196794_gY = wooden("lime_banner"),
            field_196796_gZ = wooden("pink_banner"), field_196826_ha = wooden("gray_banner"), field_196827_hb = wooden("light_gray_banner"),
            field_196829_hc = wooden("cyan_banner"), field_196831_hd = wooden("purple_banner"), field_196833_he = wooden("blue_banner"),
            field_196835_hf = wooden("brown_banner"), field_196837_hg = wooden("green_banner"), field_196839_hh = wooden("red_banner"),
            field_196841_hi = wooden("black_banner"),
            field_196843_hj = wooden("white_wall_banner"), field_196845_hk = wooden("orange_wall_banner"), field_196847_hl = wooden("magenta_wall_banner"),
            field_196849_hm = wooden("light_blue_wall_banner"), field_196851_hn = wooden("yellow_wall_banner"), field_196853_ho = wooden("lime_wall_banner"),
            field_196855_hp = wooden("pink_wall_banner"), field_196857_hq = wooden("gray_wall_banner"), field_196859_hr = wooden("light_gray_wall_banner"),
            field_196861_hs = wooden("cyan_wall_banner"), field_196863_ht = wooden("purple_wall_banner"), field_196865_hu = wooden("blue_wall_banner"),
            field_196867_hv = wooden("brown_wall_banner"), field_196869_hw = wooden("green_wall_banner"), field_196871_hx = wooden("red_wall_banner"),
            field_196873_hy = wooden("black_wall_banner"),
            field_222384_bX = wooden("oak_sign"), field_222385_bY = wooden("spruce_sign"), field_222386_bZ = wooden("birch_sign"),
            field_222389_ca = wooden("acacia_sign"), field_222390_cb = wooden("jungle_sign"), field_222391_cc = wooden("dark_oak_sign"),
            field_222392_ch = wooden("oak_wall_sign"), field_222393_ci = wooden("spruce_wall_sign"), field_222394_cj = wooden("birch_wall_sign"),
            field_222395_ck = wooden("acacia_wall_sign"), field_222396_cl = wooden("jungle_wall_sign"), field_222397_cm = wooden("dark_oak_wall_sign"),
            // metal things a shock arrow's shockwave runs through
            field_150408_cc = reg("activator_rail", new PoweredRailBlock(of(Material.field_151594_q).func_200942_a().func_200948_a(0.7F, 0.7F))), field_150319_E = rail("detector_rail"),
            field_150467_bQ = block("anvil", Material.field_151574_g, 5.0F, 1200.0F), field_196717_eY = block("chipped_anvil", Material.field_151574_g, 5.0F, 1200.0F),
            field_196718_eZ = block("damaged_anvil", Material.field_151574_g, 5.0F, 1200.0F),
            field_222431_lT = block("bell", Material.field_151573_f, 5.0F, 5.0F), field_222432_lU = block("lantern", Material.field_151573_f, 3.5F, 3.5F),
            field_150383_bp = block("cauldron", Material.field_151573_f, 2.0F, 2.0F), field_235341_dI_ = block("chain", Material.field_151573_f, 5.0F, 6.0F),
            field_150339_S = block("iron_block", Material.field_151573_f, 5.0F, 6.0F), field_150340_R = block("gold_block", Material.field_151573_f, 3.0F, 6.0F),
            field_235398_nh_ = block("netherite_block", Material.field_151573_f, 50.0F, 1200.0F), field_235405_no_ = block("lodestone", Material.field_151574_g, 3.5F, 3.5F),
            field_150438_bZ = block("hopper", Material.field_151573_f, 3.0F, 4.8F), field_150411_aY = block("iron_bars", Material.field_151573_f, 5.0F, 6.0F),
            field_150454_av = block("iron_door", Material.field_151573_f, 5.0F, 5.0F), field_180400_cw = block("iron_trapdoor", Material.field_151573_f, 5.0F, 5.0F),
            field_150443_bT = reg("light_weighted_pressure_plate", new Block(of(Material.field_151573_f).func_200942_a().func_200948_a(0.5F, 0.5F))),
            field_150445_bS = reg("heavy_weighted_pressure_plate", new Block(of(Material.field_151573_f).func_200942_a().func_200948_a(0.5F, 0.5F))),
            field_150331_J = block("piston", Material.field_76233_E, 1.5F, 1.5F), field_150332_K = block("piston_head", Material.field_76233_E, 1.5F, 1.5F),
            field_196603_bb = block("moving_piston", Material.field_76233_E, -1.0F, -1.0F);

    private static Properties of(Material m) { return Properties.func_200945_a(m); }

    /**
     * Only sets the registry name and adds nothing to a block registry, unlike Minecraft, which
     * registers each block under its name.
     */
    private static Block reg(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        return block;
    }

    /**
     * Never marks a tool as required, unlike Minecraft, where stone, cobblestone, the metal blocks
     * and several others here need the right tool to drop.
     */
    private static Block block(String name, Material m, float hardness, float resistance) { return reg(name, new Block(of(m).func_200948_a(hardness, resistance))); }
    /**
     * Builds a plain Block with no ground check, unlike Minecraft, where flowers, grass, ferns,
     * dead bushes and mushrooms are bush blocks that break off unsupported, and sunflowers,
     * lilacs, rose bushes and peonies are two blocks tall.
     */
    private static Block plant(String name, Material m) { return reg(name, new Block(of(m).func_200942_a())); }
    private static Block carpet(String name) { return reg(name, new Block(of(Material.field_151593_r).func_200948_a(0.1F, 0.1F))); }
    private static Block wooden(String name) { return reg(name, new Block(of(Material.field_151575_d).func_200942_a().func_200948_a(1.0F, 1.0F))); }
    private static Block rail(String name) { return reg(name, new Block(of(Material.field_151594_q).func_200942_a().func_200948_a(0.7F, 0.7F))); }
}
