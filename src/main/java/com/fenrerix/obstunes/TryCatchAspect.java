package com.fenrerix.obstunes;

import com.fenrerix.japlscript.execution.Aspect;

/**
 * Adds try - catch statements around the scripts, logging any errors.
 */
class TryCatchAspect implements Aspect {

    /**
     * Opens a script try block; after closes it, so every wrapped script block runs inside one.
     */
    public String before(final String applicationName, final String scriptBlock) {
        return "try";
    }

    /**
     * Logs the error number and message and lets the script go on instead of failing.
     */
    public String after(final String applicationName, final String scriptBlock) {
        return "on error the errorMessage number the errorNumber\n  log \"Error \" & errorNumber & \" : \" & errorMessage\nend try";
    }
}
