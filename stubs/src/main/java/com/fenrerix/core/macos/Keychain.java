/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.macos;

import java.io.IOException;

/**
 * The macOS keychain. A plain stand-in: there is no keychain on this host, so every call throws
 * {@link UnsupportedOperationException}, which callers take as "keychain not available".
 */
public final class Keychain {

    private Keychain() {
    }

    public static String getPassword(final String service, final String account) throws IOException {
        throw unavailable();
    }

    public static void setPassword(final String service, final String account, final String label, final String description, final String password) {
        throw unavailable();
    }

    public static void deletePassword(final String service, final String account) throws IOException {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("No macOS keychain on " + System.getProperty("os.name") + ".");
    }
}
