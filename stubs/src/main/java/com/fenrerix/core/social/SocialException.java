/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.social;

/**
 * Sharing on a social service failed.
 */
public class SocialException extends Exception {

    public SocialException(final String message) {
        super(message);
    }

    public SocialException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
