package com.fenrerix.ubermusic.amplifind;

import java.io.File;

/**
 * Thrown when genpuid reports a file as unanalyzable.
 * 
 */
public class UnanalyzableException extends AmpliFINDException {

    /**
     * Message and file come from the file; it must not be null.
     */
    public UnanalyzableException(final File file) {
        super(file);
    }
}
