/*
 * An IOException that carries an HTTP status code; its message is the code as decimal text, so 503
 * gives "503".
 */
package com.fenrerix.beatunes.onlinedb;

import java.io.IOException;

/**
 * Service exception, thrown on HTTP error code.
 */
public class OnlineDBException extends IOException {

    private int statusCode;

    /**
     * Attaches the underlying IOException as the cause.
     */
    public OnlineDBException(final int statusCode, final IOException e) {
        super("" + statusCode);
        initCause(e);
        this.statusCode = statusCode;
    }

    public OnlineDBException(final int statusCode) {
        super("" + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
