// Stand-in for the game's net.minecraft.util.NonNullList: a list that refuses null and clears back to its default; not the game's code.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E defaultElement;

    protected NonNullList(List<E> delegate, E defaultElement) { this.delegate = delegate; this.defaultElement = defaultElement; }

    /** An empty growable list. */
    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<E>(new ArrayList<E>(), null); }

    /** A fixed-size list filled with the default element. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        if (fill == null) throw new NullPointerException();
        Object[] a = new Object[size];
        Arrays.fill(a, fill);
        return new NonNullList<E>((List<E>) Arrays.asList(a), fill);
    }

    @SafeVarargs
    public static <E> NonNullList<E> func_193580_a(E defaultElement, E... elements) {
        return new NonNullList<E>(Arrays.asList(elements), defaultElement);
    }

    @Override public E get(int i) { return delegate.get(i); }
    @Override public E set(int i, E e) { if (e == null) throw new NullPointerException(); return delegate.set(i, e); }
    @Override public void add(int i, E e) { if (e == null) throw new NullPointerException(); delegate.add(i, e); }
    @Override public E remove(int i) { return delegate.remove(i); }
    @Override public int size() { return delegate.size(); }

    /** With a default element every entry goes back to it (the size stays); otherwise the list empties. */
    @Override public void clear() {
        if (defaultElement == null) { super.clear(); return; }
        for (int i = 0; i < size(); ++i) set(i, defaultElement);
    }
}
