// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.particles;

/**
 * Unlike the game's, these particle types are never registered under an id.
 */
public class ParticleTypes {
    public static final BasicParticleType field_197592_C = new BasicParticleType(false), field_197593_D = new BasicParticleType(false),
            field_197622_o = new BasicParticleType(false), field_197624_q = new BasicParticleType(false), field_197631_x = new BasicParticleType(false),
            field_218417_ae = new BasicParticleType(false), field_239811_B_ = new BasicParticleType(false);
}
