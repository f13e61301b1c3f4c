// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(false, false, false); // air
    public static final Material field_151567_E = new Material(false, false, false); // portal
    public static final Material field_151594_q = new Material(false, false, false); // miscellaneous
    public static final Material field_151585_k = new Material(false, false, false); // plants
    public static final Material field_151582_l = new Material(false, false, false); // tall (replaceable) plants
    public static final Material field_151586_h = new Material(false, false, false); // water
    public static final Material field_151587_i = new Material(false, false, false); // lava
    public static final Material field_151581_o = new Material(false, false, false); // fire
    public static final Material field_151597_y = new Material(false, false, false); // snow layer
    public static final Material field_151593_r = new Material(true, false, false); // carpet
    public static final Material field_151569_G = new Material(true, false, false); // web
    public static final Material field_175972_I = new Material(true, true, false); // barrier
    public static final Material field_151575_d = new Material(true, true, true); // wood
    public static final Material field_151576_e = new Material(true, true, true); // rock
    public static final Material field_151573_f = new Material(true, true, true); // iron
    public static final Material field_151574_g = new Material(true, true, true); // anvil
    public static final Material field_76233_E = new Material(true, true, true); // piston
    public static final Material field_151578_c = new Material(true, true, true); // earth
    public static final Material field_151577_b = new Material(true, true, true); // organic (grass block)
    public static final Material field_151595_p = new Material(true, true, true); // sand
    public static final Material field_151588_w = new Material(true, true, false); // ice
    public static final Material field_151596_z = new Material(true, true, true); // snow block
    public static final Material field_151570_A = new Material(true, true, false); // cactus

    /**
     * Only the solid, blocks-movement and opaque flags are kept here, while Minecraft's Material
     * also carries a map colour, liquid, flammable and replaceable flags and a push reaction.
     */
    private final boolean solid, blocksMovement, opaque;

    public Material(boolean solid, boolean blocksMovement, boolean opaque) {
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.opaque = opaque;
    }

    public boolean func_76220_a() { return solid; }
    public boolean func_76230_c() { return blocksMovement; }
    public boolean func_76218_k() { return opaque; }
}
