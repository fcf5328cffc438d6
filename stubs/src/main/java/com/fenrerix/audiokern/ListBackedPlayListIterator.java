package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.JComponent;

/**
 * Iterates over a list of its own (a copy of the given elements, which callers may extend through
 * {@link #getList()}).
 *
 * @param <T> element type
 */
public class ListBackedPlayListIterator<T> implements PlayListIterator<T> {

    private final List<T> list;
    private final int startIndex;
    private int current;
    private JComponent component;

    @SafeVarargs
    public ListBackedPlayListIterator(final T... elements) {
        this(Arrays.asList(elements), 0);
    }

    public ListBackedPlayListIterator(final List<T> list) {
        this(list, 0);
    }

    /**
     * @param startIndex index of the element the first next() returns
     */
    public ListBackedPlayListIterator(final List<T> list, final int startIndex) {
        this.list = new ArrayList<>(list);
        this.startIndex = startIndex;
        this.current = startIndex - 1;
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int currentIndex() {
        return current;
    }

    @Override
    public boolean hasNext() {
        return current + 1 < list.size();
    }

    @Override
    public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(++current);
    }

    @Override
    public boolean hasPrevious() {
        return current > 0;
    }

    @Override
    public T previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return list.get(--current);
    }

    @Override
    public int nextIndex() {
        return current + 1;
    }

    @Override
    public int previousIndex() {
        return current - 1;
    }

    @Override
    public void remove() {
        if (current < 0) throw new IllegalStateException();
        list.remove(current--);
    }

    @Override
    public void set(final T t) {
        if (current < 0) throw new IllegalStateException();
        list.set(current, t);
    }

    /**
     * Inserts <code>t</code> after the current element and moves past it, as a list iterator does.
     */
    @Override
    public void add(final T t) {
        list.add(++current, t);
    }

    @Override
    public void reset() {
        current = startIndex - 1;
    }

    @Override
    public Long getPlayListId() {
        return null;
    }

    @Override
    public JComponent getComponent() {
        return component;
    }

    @Override
    public void setComponent(final JComponent component) {
        this.component = component;
    }

    @Override
    public void dispose() {
        component = null;
    }
}
