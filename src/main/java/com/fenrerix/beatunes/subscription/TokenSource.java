package com.fenrerix.beatunes.subscription;

import java.io.IOException;

/**
 * Something that can vouch for the signed-in account.
 */
public interface TokenSource {

    /** The subject of the current identity. */
    String getSubject();

    /** The access token to present. */
    String getAccessToken();

    /**
     * Refreshes the token if possible.
     *
     * @return true if a fresh token is now available.
     * @throws java.io.IOException if refreshing fails.
     */
    boolean refresh() throws java.io.IOException;
}
