// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    /** Every effect by its numeric id. */
    private static final List<Effect> BY_ID = new ArrayList<>();

    /**
     * Ids follow construction order here, not the game's effect registry.
     */
    protected Effect(EffectType type, int liquidColor) { BY_ID.add(this); }

    @Nullable public static Effect func_188412_a(int id) { return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null; }
    public static int func_188409_a(Effect e) { return BY_ID.indexOf(e); }

    /** Runs on the ticks where func_76397_a says so; plain effects do nothing. */
    public void func_76394_a(LivingEntity entity, int amplifier) {}
    public boolean func_76397_a(int duration, int amplifier) { return false; }
}
