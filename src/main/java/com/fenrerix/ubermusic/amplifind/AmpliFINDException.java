/*
 * IOException that can carry a File; only the File constructor sets it, so getFile returns null
 * after the other constructors.
 */
package com.fenrerix.ubermusic.amplifind;

import java.io.File;
import java.io.IOException;

/**
 * Base class for AmpliFIND exceptions.
 * 
 */
public class AmpliFINDException extends IOException {

    private File file;

    public AmpliFINDException() {
    }

    public AmpliFINDException(final String details) {
        super(details);
    }

    public AmpliFINDException(final File file) {
        super(file.toString());
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
