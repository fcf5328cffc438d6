package com.fenrerix.tunes;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Object of iTunes (or Music) with a persistent id and a name.
 */
public interface Item {

    /**
     * @return persistent id
     */
    Long getId();

    String getName();

    void setName(String name);

    /**
     * Views this item as another kind of item, e.g. a track as {@link FileTrack}.
     *
     * @param klass interface
     * @param <T> type
     * @return this item as <code>klass</code>
     * @throws ClassCastException if the item is no such kind
     */
    <T> T cast(Class<T> klass);
}
