/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.osx;

import java.util.EventObject;

/**
 * An application event from the system (about, preferences, quit, open file...).
 */
public class ApplicationEvent extends EventObject {

    private final String filename;
    private boolean handled;

    public ApplicationEvent(final Object source, final String filename) {
        super(source);
        this.filename = filename;
    }

    /**
     * @return the file to open or print, or <code>null</code>
     */
    public String getFilename() {
        return filename;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(final boolean handled) {
        this.handled = handled;
    }
}
