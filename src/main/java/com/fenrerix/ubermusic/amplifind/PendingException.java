package com.fenrerix.ubermusic.amplifind;

import java.io.File;

/**
 * Thrown when genpuid reports the status of a file as pending.
 * 
 */
public class PendingException extends AmpliFINDException {

    /**
     * Message and file come from the file; it must not be null.
     */
    public PendingException(final File file) {
        super(file);
    }
}
