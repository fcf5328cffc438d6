package com.fenrerix.beatunes.library;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Unifier.
 * <p/>
 * Tries to make sure there is only one instance of Unique per persistentID
 * currently present at any given time.
 * Uses SoftReferences, so instances will be disposed of with low memory.
 * <p/>
 */
public class Unifier<T extends Unique<T>> {
    /**
     * Keyed by the numeric persistent ID; entries whose referent was cleared stay in the map until
     * overwritten.
     */
    private Map<Long, SoftReference<T>> internedMap;

    public Unifier() {
        this.internedMap = new HashMap<Long, SoftReference<T>>();
    }

    /**
     * Returns the interned instance of a leaf.
     *
     * @param persistentID a persistent ID
     * @return interned instance of leaf or null
     */
    public T get(final Long persistentID) {
        final SoftReference<T> ref = internedMap.get(persistentID);
        return ref != null ? ref.get() : null;
    }

    /**
     * Puts leafToReuse into the map of reusable instances.
     * If an instance for leaf is already present in the
     * reuse map, the existing instance is init()ed with the information in the
     * new one and returned.
     * <p/>
     * Throws AssertionError if the persistent id is null.
     *
     * @param leafToIntern the interned instance
     * @return instance to use (may be leaf or another instance)
     */
    public T intern(final T leafToIntern) {
        // Only checked when assertions are enabled; otherwise a null ID is stored under a null
        // key.
        assert leafToIntern.getPersistentID() != null;
        final SoftReference<T> ref = internedMap.get(leafToIntern.getNumericPersistentID());
        final T leafToUse;
        if (ref != null) {
            final T existing = ref.get();
            if (existing != null) {
                // we have a leaf to use, so
                // merge the new leaf into it
                leafToUse = existing;
                // The caller must use the returned instance, since the passed-in one is discarded
                // here.
                leafToUse.init(leafToIntern);
            } else {
                // not exactly existing, but it will do
                leafToUse = leafToIntern;
                // The referent was collected, so the new instance takes its place under the same
                // ID.
                add(leafToIntern);
            }
        } else {
            // not exactly existing, but it will do
            leafToUse = leafToIntern;
            add(leafToIntern);
        }
        return leafToUse;
    }

    /**
     * Adds a persistentID.
     * <p/>
     * Will assert if the persistent id is null.
     *
     * @param leafToIntern the leaf to intern
     */
    public void add(final T leafToIntern) {
        assert leafToIntern.getPersistentID() != null;
        internedMap.put(leafToIntern.getNumericPersistentID(), new SoftReference<T>(leafToIntern));
    }
}
