/*
 * Wraps every element that a library iterable, iterator, list iterator or collection yields by
 * passing it through the element-level wrap(T) call. Iterables and iterators are wrapped lazily,
 * so an element is converted only when next or previous reads it. Collections and lists are copied
 * eagerly into a new instance of the input's own class. List iterators that are also play-list
 * iterators get a dedicated inner wrapper, so their extra methods stay reachable.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.core.wrap.WrapperFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.SortedSet;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractWrapperFactory<T> implements WrapperFactory<T> {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractWrapperFactory.class);

    @SuppressWarnings("unchecked")
    @Override
    public Iterable<T> wrap(final Iterable<T> iterable) {
        // Every overload here returns null for a null input rather than an empty wrapper, so
        // callers still have to check for null.
        if (iterable == null) return null;
        // The lambda asks the source for a fresh iterator on each call, so the result can be
        // iterated as often as the source allows and always reflects the source's current
        // contents.
        return () -> {
            final Iterator<T> iterator = iterable.iterator();
            return new GenericIterator(iterator);
        };
    }

    @SuppressWarnings("unchecked")
    public Iterator<T> wrap(final Iterator<T> iterator) {
        if (iterator == null) return null;
        return new GenericIterator(iterator);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListIterator<T> wrap(final ListIterator<T> iterator) {
        if (iterator == null) return null;
        // The play-list case is tested first because GenericPlayListIterator extends
        // GenericListIterator; a plain list wrapper would hide the play-list id, component, reset
        // and dispose methods.
        if (iterator instanceof PlayListIterator)
            return new GenericPlayListIterator((PlayListIterator)iterator);
        else
            return new GenericListIterator(iterator);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<T> wrap(final List<T> list) {
        // The raw cast to Collection picks the collection overload, and casting back holds because
        // the copy is either a new instance of the list's own class or an ArrayList.
        return (List<T>) wrap((Collection)list);
    }

    @SuppressWarnings("unchecked")
    public Collection<T> wrap(final Collection<T> collection) {
        if (collection == null) return null;
        // The shared empty list and empty set singletons hold nothing to wrap, so they are
        // returned as they are instead of being copied.
        if (collection.getClass() == Collections.EMPTY_LIST.getClass()) return collection;
        if (collection.getClass() == Collections.EMPTY_SET.getClass()) return collection;
        Collection<T> newCollection;
        try {
            // This needs an accessible no-arg constructor, or a Comparator constructor for a sorted
            // set with its own comparator. Without one the result falls back to an
            // ArrayList, so a Set input then comes back as a List.
            if (collection instanceof SortedSet && ((SortedSet<T>) collection).comparator() != null) {
                newCollection = collection.getClass().getConstructor(Comparator.class)
                        .newInstance(((SortedSet<T>) collection).comparator());
            } else {
                newCollection = collection.getClass().newInstance();
            }
        } catch (Exception e) {
            LOG.error("Failed to instantiate new collection class of type " + collection.getClass(), e);
            // default back to using ArrayList
            newCollection = new ArrayList<>();
        }
        // Each element goes through the element-level wrap(T) overload and is added in the
        // source's iteration order; a sorted copy orders the wrapped values with the source's
        // comparator.
        for (final Object o : collection)
            newCollection.add((T) wrap((T) o));

        return newCollection;
    }

    /**
     * Reads go through wrap, but remove acts directly on the underlying iterator, so it changes
     * the source wherever the source supports removal.
     */
    private class GenericIterator implements Iterator<T> {
        protected final Iterator<T> iterator;

        public GenericIterator(final Iterator<T> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public T next() {
            // The element is wrapped at read time, and the element held by the source is left
            // unchanged.
            return (T) wrap(iterator.next());
        }

        @Override
        public void remove() {
            iterator.remove();
        }

        @Override
        public String toString() {
            return "Wrapper{" + iterator + '}';
        }
    }

    private class GenericListIterator extends GenericIterator implements ListIterator<T> {

        public GenericListIterator(final ListIterator<T> iterator) {
            super(iterator);
        }

        /**
         * The cast holds because the only constructor accepts a ListIterator.
         */
        protected ListIterator<T> getListIterator() {
            return (ListIterator<T>)iterator;
        }

        @Override
        public boolean hasPrevious() {
            return getListIterator().hasPrevious();
        }

        @Override
        public T previous() {
            return (T) wrap(getListIterator().previous());
        }

        @Override
        public int nextIndex() {
            return getListIterator().nextIndex();
        }

        @Override
        public int previousIndex() {
            return getListIterator().previousIndex();
        }

        @Override
        public void set(final T t) {
            // Values passed to set and add are forwarded unwrapped, while previous and next return
            // wrapped values.
            getListIterator().set(t);
        }

        @Override
        public void add(final T t) {
            getListIterator().add(t);
        }

    }

    /**
     * Every play-list method passes straight through to the underlying iterator; only elements
     * read through next or previous are wrapped.
     */
    private class GenericPlayListIterator extends GenericListIterator implements PlayListIterator<T> {

        public GenericPlayListIterator(final PlayListIterator<T> iterator) {
            super(iterator);
        }

        protected PlayListIterator<T> getPlayListIterator() {
            return (PlayListIterator<T>)iterator;
        }

        @Override
        public Long getPlayListId() {
            return getPlayListIterator().getPlayListId();
        }

        @Override
        public JComponent getComponent() {
            return getPlayListIterator().getComponent();
        }

        @Override
        public void setComponent(final JComponent component) {
            getPlayListIterator().setComponent(component);
        }

        @Override
        public int currentIndex() {
            return getPlayListIterator().currentIndex();
        }

        @Override
        public void reset() {
            getPlayListIterator().reset();
        }

        @Override
        public void dispose() {
            getPlayListIterator().dispose();
        }
    }
}
