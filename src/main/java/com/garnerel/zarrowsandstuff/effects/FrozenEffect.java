package com.garnerel.zarrowsandstuff.effects;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Marker effect: the arrows and event handlers read it; it does nothing by itself.
 */
public class FrozenEffect extends Effect {

    /**
     * Type and color come from the caller; nothing else is set here.
     */
    public FrozenEffect(EffectType typeIn, int liquidColorIn) {
        super(typeIn, liquidColorIn);
    }

}
