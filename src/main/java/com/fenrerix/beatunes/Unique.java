package com.fenrerix.beatunes;

/**
 * Represents a Unique reference.
 */
public interface Unique <T> {
    /**
     * Copies state from another instance with the same persistent id into this one.
     */
    public void init(T t);

    /**
     * Key the Unifier uses; it must not be null.
     */
    public String getPersistentID();
}
