/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.wrap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Wraps objects of one type, alone or in containers.
 *
 * @param <T> type of the wrapped objects
 */
public interface WrapperFactory<T> {

    /**
     * @param o an object of type T
     * @return its wrapper
     */
    Object wrap(Object o);

    Iterable<T> wrap(Iterable<T> iterable);

    Iterator<T> wrap(Iterator<T> iterator);

    ListIterator<T> wrap(ListIterator<T> iterator);

    List<T> wrap(List<T> list);

    Collection<T> wrap(Collection<T> collection);
}
