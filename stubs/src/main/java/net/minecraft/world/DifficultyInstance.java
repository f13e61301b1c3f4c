// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.world;

/** How hard the game is at a place. */
public class DifficultyInstance {
    private final float additionalDifficulty;

    public DifficultyInstance(float additionalDifficulty) { this.additionalDifficulty = additionalDifficulty; }

    /** 0 up to 2, rising to 1 at 4. */
    public float func_180170_c() { return additionalDifficulty < 2.0F ? 0.0F : additionalDifficulty > 4.0F ? 1.0F : (additionalDifficulty - 2.0F) / 2.0F; }
}
