/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

/**
 * Thrown by a component that does not allow the application to shut down now.
 */
public class ShutdownVetoException extends Exception {

    public ShutdownVetoException() {
    }

    public ShutdownVetoException(final String message) {
        super(message);
    }

    public ShutdownVetoException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
