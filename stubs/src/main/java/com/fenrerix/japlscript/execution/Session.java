package com.fenrerix.japlscript.execution;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 * The in-memory applications of this stand-in carry out every command at once, so a session has
 * nothing to collect or hold back: its methods only mark where a batch begins and ends.
 */

/**
 * Batch of script calls made by one thread, sent to the application on {@link #commit()}.
 */
public class Session {

    protected Session() {
    }

    /**
     * Starts a session for the calling thread.
     *
     * @return session
     */
    public static Session startSession() {
        return new Session();
    }

    /**
     * @param ignoreReturnValues true, if calls of this session need not wait for their results
     */
    public void setIgnoreReturnValues(final boolean ignoreReturnValues) {
        // every call has completed when it returns
    }

    /**
     * @param aspect aspect to apply to the scripts of this session
     */
    public void addAspect(final Aspect aspect) {
        // no scripts are generated
    }

    public void removeAspect(final Aspect aspect) {
        // no scripts are generated
    }

    /**
     * Sends the collected calls and ends the session.
     */
    public void commit() {
        // nothing is pending
    }
}
