package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.util.Arrays;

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
     * @return the ids, sorted
     */
    public static long[] toSortedIds(final IndexedId[] ids) {
        final long[] result = new long[ids.length];
        for (int i = 0; i < ids.length; i++) result[i] = ids[i].id;
        Arrays.sort(result);
        return result;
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
