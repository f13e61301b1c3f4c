// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A list that refuses null. */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate = new ArrayList<>();

    protected NonNullList() {}

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(); }

    @Override public E get(int i) { return delegate.get(i); }
    @Override public E set(int i, E e) { return delegate.set(i, Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { delegate.add(i, Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return delegate.remove(i); }
    @Override public int size() { return delegate.size(); }
}
