/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

/**
 * A part of an application, created and started by the {@link PluginManager}.
 *
 * @param <A> the application type
 */
public interface ApplicationComponent<A> {

    A getApplication();

    void setApplication(A application);

    /**
     * @return id of this component, under which {@link PluginManager#getPlugin(String)} finds it
     */
    String getId();

    /**
     * Called once all components exist.
     */
    void init();

    /**
     * Called when the application shuts down.
     *
     * @throws ShutdownVetoException if the component does not allow the shutdown
     */
    void shutdown() throws ShutdownVetoException;
}
