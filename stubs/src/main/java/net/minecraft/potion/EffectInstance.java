// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.potion;

import javax.annotation.Nullable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;

public class EffectInstance {
    private final Effect potion;
    private int duration, amplifier;
    private boolean ambient, showParticles, showIcon;

    public EffectInstance(Effect potion, int duration) { this(potion, duration, 0); }
    public EffectInstance(Effect potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true, true); }
    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.potion = potion; this.duration = duration; this.amplifier = amplifier;
        this.ambient = ambient; this.showParticles = showParticles; this.showIcon = showIcon;
    }
    public EffectInstance(EffectInstance o) { this(o.potion, o.duration, o.amplifier, o.ambient, o.showParticles, o.showIcon); }

    public Effect func_188419_a() { return potion; }
    public int func_76459_b() { return duration; }
    public int func_76458_c() { return amplifier; }

    /** Merges another instance of the same effect: the stronger or longer one wins. */
    public boolean func_199308_a(EffectInstance o) {
        boolean changed = false;
        // Unlike the game, which keeps a weaker but longer instance hidden so it takes over later,
        // this drops it.
        if (o.amplifier > amplifier) { amplifier = o.amplifier; duration = o.duration; changed = true; }
        else if (o.amplifier == amplifier && o.duration > duration) { duration = o.duration; changed = true; }
        if (o.ambient != ambient) { ambient = o.ambient; changed = true; }
        if (o.showParticles != showParticles) { showParticles = o.showParticles; changed = true; }
        if (o.showIcon != showIcon) { showIcon = o.showIcon; changed = true; }
        return changed;
    }

    /** One tick: performs the effect when it is due and counts down; false once it has run out. */
    public boolean func_76455_a(LivingEntity entity, Runnable onChange) {
        // onChange is never run here; the game runs it when a hidden effect takes over.
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }

    public CompoundNBT func_82719_a(CompoundNBT nbt) {
        nbt.func_74768_a("Id", Effect.func_188409_a(potion));
        nbt.func_74768_a("Amplifier", amplifier);
        nbt.func_74768_a("Duration", duration);
        nbt.func_74757_a("Ambient", ambient);
        nbt.func_74757_a("ShowParticles", showParticles);
        nbt.func_74757_a("ShowIcon", showIcon);
        return nbt;
    }

    @Nullable
    public static EffectInstance func_82722_b(CompoundNBT nbt) {
        Effect e = Effect.func_188412_a(nbt.func_74762_e("Id"));
        return e == null ? null : new EffectInstance(e, nbt.func_74762_e("Duration"), nbt.func_74762_e("Amplifier"),
                nbt.func_74767_n("Ambient"), nbt.func_74767_n("ShowParticles"), nbt.func_74767_n("ShowIcon"));
    }

    /**
     * The game prints the translation key, and at amplifier 0 it leaves out the " x " part.
     */
    @Override public String toString() { return potion.getRegistryName() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
