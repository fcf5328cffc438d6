package com.fenrerix.beatunes.importexport;

/**
 * PropertyCopyException represents an exception during the copy activity conducted
 * by a PropertyCopier instance.
 *
 * @see com.fenrerix.beatunes.importexport.PropertyCopier
 */
public class PropertyCopyException extends Exception {

    public PropertyCopyException() {
    }

    public PropertyCopyException(final String message) {
        super(message);
    }

    public PropertyCopyException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public PropertyCopyException(final Throwable cause) {
        super(cause);
    }
}
