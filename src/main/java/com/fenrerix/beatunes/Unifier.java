/*
 * Maps each persistent ID to a soft reference, so callers can share one live instance per ID while
 * the collector can still reclaim unused ones. intern passes a newcomer's data to the live
 * instance through init and returns that instance. If no live instance exists, it stores and
 * returns the newcomer, replacing any collected entry.
 */
package com.fenrerix.beatunes;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Unifies instances by id.
 * So only a single live instance exists for each id.
 */
public class Unifier<T extends Unique <T>> {

    private Map<String, SoftReference<T>> references = new HashMap<>();

    public T get(final String id) {
        T t = null;
        SoftReference<T> ref;
        // Returns null both for an unknown ID and for one whose instance has already been
        // collected.
        if ((ref = references.get(id)) != null) t = ref.get();
        return t;
    }

    public T intern(final T t) {
        SoftReference<T> ref;
        assert t.getPersistentID() != null;
        if ((ref = references.get(t.getPersistentID())) != null) {
            final T other = ref.get();
            if (other != null) {
                other.init(t);
                return other;
            } else {
                add(t);
            }
        } else {
            add(t);
        }
        return t;
    }

    public void add(final T t) {
        assert t.getPersistentID() != null;
        references.put(t.getPersistentID(), new SoftReference<T>(t));
    }

}
