package com.fenrerix.japlscript;

import com.fenrerix.japlscript.language.ReferenceImpl;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * File value in its script form <code>POSIX file "/path/to/file"</code>.
 */
public class File extends ReferenceImpl {

    public File(final java.io.File file) {
        super("POSIX file " + ScriptHost.quote(file.getAbsolutePath()), null);
    }
}
