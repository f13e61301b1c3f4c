package com.garnerel.zarrowsandstuff.util;

import net.minecraft.util.DamageSource;

/**
 * The mod's own damage sources.
 */
public class ZDamageSource {
    /**
     * The name also forms the death message key, death.attack.ancient_arrow.
     */
    public static final DamageSource ancient_arrow = new DamageSource("ancient_arrow");
}
