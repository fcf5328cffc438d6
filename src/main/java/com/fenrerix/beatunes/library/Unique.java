package com.fenrerix.beatunes.library;

/**
 * Interface for all objects that can be used in Unifier and that need to be
 * able to be merged into existing instances.
 */
public interface Unique<T> {

    /**
     * Copies the state of the given instance into this one when an interned copy already exists.
     */
    public void init(T t);

    public String getPersistentID();

    /**
     * Used as the Unifier map key and is expected to match getPersistentID.
     */
    public Long getNumericPersistentID();

}
