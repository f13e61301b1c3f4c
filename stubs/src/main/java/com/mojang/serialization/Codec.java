// Stand-in for Mojang's DataFixerUpper: holds only what the mod calls.
package com.mojang.serialization;

import java.util.function.Supplier;

/** Describes how values of A are serialised; nothing is serialised in the stand-in, so a codec is only a value its owner holds. */
public interface Codec<A> {
    static <A> Codec<A> unit(Supplier<A> value) { return new Codec<A>() {}; }

    /**
     * Bounds are ignored in this stub; DataFixerUpper's floatRange rejects values outside them.
     */
    static Codec<Float> floatRange(float min, float max) { return new Codec<Float>() {}; }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
