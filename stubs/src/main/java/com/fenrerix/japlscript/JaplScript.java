package com.fenrerix.japlscript;

import com.fenrerix.japlscript.execution.Aspect;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 * Applications are the in-memory stand-ins of ScriptHost; no script is generated or run, so
 * aspects have nothing to apply to.
 */

/**
 * Entry point: obtains scriptable applications and starts sessions.
 */
public final class JaplScript {

    private JaplScript() {
    }

    /**
     * @param applicationInterface interface of the application, e.g. com.fenrerix.macos.itunes.Application
     * @param name name or path of the application
     * @param <T> interface type
     * @return the application
     * @throws JaplScriptException if the application is not available
     */
    public static <T> T getApplication(final Class<T> applicationInterface, final String name) {
        final ScriptHost host = ScriptHost.forApplication(name, applicationInterface);
        return host.cast(host.getApplicationReference(), applicationInterface);
    }

    /**
     * @param aspect aspect to apply to every script
     */
    public static void addGlobalAspect(final Aspect aspect) {
        // no scripts are generated
    }

    /**
     * Starts a session for the calling thread.
     *
     * @return session
     */
    public static Session startSession() {
        return new Session();
    }
}
