// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util.math.shapes;

/** Who asks for a shape; the stand-in's shapes do not depend on it. */
public interface ISelectionContext {
    ISelectionContext DUMMY = new ISelectionContext() {};

    static ISelectionContext func_216377_a() { return DUMMY; }
}
