// Stand-in for Mojang's DataFixerUpper: holds only what the mod calls.
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
    /**
     * Both functions are ignored in this stub; DataFixerUpper's xmap applies them.
     */
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new MapCodec<>(); }

    public Codec<A> codec() { return new Codec<A>() {}; }
}
