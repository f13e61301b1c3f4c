// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid"), CUTOUT = new RenderType("cutout"), TRANSLUCENT = new RenderType("translucent");
    /**
     * Only a name, with no vertex format or render state.
     */
    private final String name;

    private RenderType(String name) { this.name = name; }

    public static RenderType func_228639_c_() { return SOLID; }
    public static RenderType func_228643_e_() { return CUTOUT; }
    public static RenderType func_228645_f_() { return TRANSLUCENT; }

    @Override
    public String toString() { return name; }
}
