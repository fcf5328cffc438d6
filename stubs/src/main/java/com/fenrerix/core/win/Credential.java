/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.win;

import java.io.IOException;

/**
 * The Windows Credential Manager. A plain stand-in: there is none on this host, so every call
 * throws {@link UnsupportedOperationException}, which callers take as "not available".
 */
public final class Credential {

    private Credential() {
    }

    public static String getPassword(final String service, final String account) throws IOException {
        throw unavailable();
    }

    public static void setPassword(final String service, final String account, final String password) {
        throw unavailable();
    }

    public static void deletePassword(final String service, final String account) throws IOException {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("No Windows Credential Manager on " + System.getProperty("os.name") + ".");
    }
}
