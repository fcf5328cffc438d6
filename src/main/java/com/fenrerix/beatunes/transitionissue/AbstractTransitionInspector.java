/*
 * Base for transition inspectors: it keeps the application reference, uses the simple class name
 * as id, and leaves init and shutdown empty for subclasses to override.
 */
package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.app.ShutdownVetoException;

/**
 * Abstract transition inspector, which takes care of some basic functionality.
 */
public abstract class AbstractTransitionInspector implements TransitionInspector {

    /**
     * Subclasses read this through getApplication() to localize messages and load icons, so it
     * must be set before any inspect call reports an issue.
     */
    private BeaTunes application;

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public String getId() {
        return getClass().getSimpleName();
    }

    public void init() {
    }

    public void shutdown() throws ShutdownVetoException {
    }
}
