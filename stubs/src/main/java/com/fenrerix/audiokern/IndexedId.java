package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.util.Arrays;
import java.util.Comparator;

/**
 * A song id with an index (its position in a list; negative for hidden entries).
 */
public class IndexedId {

    private final long id;
    private final int index;

    public IndexedId(final long id, final int index) {
        this.id = id;
        this.index = index;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    /**
     * @return the ids in the order of their index, hidden (negative index) entries left out
     */
    public static long[] toSortedIds(final IndexedId[] ids) {
        return Arrays.stream(ids)
                .filter(indexedId -> indexedId.index >= 0)
                .sorted(Comparator.comparingInt(IndexedId::getIndex))
                .mapToLong(IndexedId::getId)
                .toArray();
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof IndexedId && ((IndexedId) o).id == id && ((IndexedId) o).index == index;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + index;
    }

    @Override
    public String toString() {
        return id + "@" + index;
    }
}
