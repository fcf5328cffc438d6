package com.fenrerix.beatunes.subscription;

/**
 * An entitlement or key set could not be parsed or verified.
 */
public class EntitlementException extends Exception {

    /**
     * The fixed UID keeps the serialized form compatible while the fields stay unchanged.
     */
    private static final long serialVersionUID = 1;

    public EntitlementException(final String message) {
        super(message);
    }

    public EntitlementException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
