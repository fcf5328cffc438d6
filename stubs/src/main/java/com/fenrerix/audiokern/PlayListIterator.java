package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.util.ListIterator;

import javax.swing.JComponent;

/**
 * Iterates over the songs a player plays; knows the index of the current (last returned) song.
 *
 * @param <T> song type
 */
public interface PlayListIterator<T> extends ListIterator<T> {

    /**
     * @return index of the element last returned by next() or previous(), or -1
     */
    int currentIndex();

    /**
     * Back to the position the iterator started at.
     */
    void reset();

    /**
     * @return id of the playlist iterated over, or null
     */
    Long getPlayListId();

    /**
     * @return the view the songs come from, or null
     */
    JComponent getComponent();

    void setComponent(JComponent component);

    /**
     * Releases what the iterator holds (listeners, caches).
     */
    void dispose();
}
