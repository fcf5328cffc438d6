/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.util;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set whose subclasses can refuse (veto) each addition and removal, or act on it, by
 * overriding {@link #isAddable(Object)} and {@link #isRemovable(Object)}.
 *
 * @param <T> element type
 */
public class VetoableModificationSet<T> extends AbstractSet<T> {

    private final Set<T> elements = new LinkedHashSet<>();

    /**
     * Adds elements without asking {@link #isAddable(Object)}.
     */
    protected void internalAddAll(final Collection<? extends T> collection) {
        if (collection != null) elements.addAll(collection);
    }

    /**
     * @return true if the element may be added; by default if it is not in the set yet
     */
    protected boolean isAddable(final T t) {
        return !elements.contains(t);
    }

    /**
     * @return true if the element may be removed; by default if it is in the set
     */
    protected boolean isRemovable(final Object o) {
        return elements.contains(o);
    }

    @Override
    public boolean add(final T t) {
        return isAddable(t) && elements.add(t);
    }

    @Override
    public boolean remove(final Object o) {
        return isRemovable(o) && elements.remove(o);
    }

    @Override
    public boolean contains(final Object o) {
        return elements.contains(o);
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<T> iterator = elements.iterator();
        return new Iterator<T>() {
            private T current;

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public T next() {
                current = iterator.next();
                return current;
            }

            @Override
            public void remove() {
                if (isRemovable(current)) iterator.remove();
            }
        };
    }

    @Override
    public int size() {
        return elements.size();
    }
}
