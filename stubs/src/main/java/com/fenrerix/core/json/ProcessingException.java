/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.json;

/**
 * Thrown by an {@link ItemProcessor} to stop the processing of a JSON answer. Unchecked, as it
 * passes through the JSON parser.
 */
public class ProcessingException extends RuntimeException {

    public ProcessingException() {
    }

    public ProcessingException(final String message) {
        super(message);
    }

    public ProcessingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
