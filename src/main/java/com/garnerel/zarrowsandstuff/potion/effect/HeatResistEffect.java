/*
 * Declares a status effect adding nothing beyond the category and color it is given.
 */
package com.garnerel.zarrowsandstuff.potion.effect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class HeatResistEffect extends Effect {

    public HeatResistEffect(EffectType typeIn, int liquidColorIn) {
        super(typeIn, liquidColorIn);
    }

}
