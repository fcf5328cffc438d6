package com.fenrerix.japlscript.language;

import com.fenrerix.japlscript.ScriptHost;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * File value in its script form <code>POSIX file "/path/to/file"</code>.
 */
public class JaplScriptFile extends ReferenceImpl {

    private static final String PREFIX = "POSIX file ";

    public JaplScriptFile(final String objectReference, final String applicationReference) {
        super(objectReference, applicationReference);
    }

    /**
     * Alias of an existing file.
     *
     * @param file file
     * @throws IOException if the file does not exist
     */
    public JaplScriptFile(final Path file) throws IOException {
        this(PREFIX + ScriptHost.quote(file.toRealPath().toString()), null);
    }

    /**
     * @return the path of this file
     */
    public Path getPath() {
        return Paths.get(ScriptHost.unquote(getObjectReference().substring(PREFIX.length())));
    }
}
