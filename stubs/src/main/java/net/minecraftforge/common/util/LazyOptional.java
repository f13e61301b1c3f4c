// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

/** A value made on first use, which can be invalidated (then it is absent). */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;
    private T value;
    private boolean resolved;
    private boolean valid = true;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private T getValue() {
        if (!valid || supplier == null) return null;
        if (!resolved) {
            // A null from the supplier throws NullPointerException here; Forge throws
            // IllegalStateException instead.
            value = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
            resolved = true;
        }
        return value;
    }

    public boolean isPresent() {
        return getValue() != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T v = getValue();
        if (v != null) consumer.accept(v);
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        T v = getValue();
        if (v == null) throw exceptionSupplier.get();
        return v;
    }

    public void invalidate() {
        // This only marks the value absent; unlike Forge, there are no invalidation listeners to
        // notify.
        valid = false;
    }
}
