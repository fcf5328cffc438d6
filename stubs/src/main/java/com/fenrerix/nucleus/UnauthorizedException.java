/*
 * Stand-in for the outside library com.fenrerix.nucleus (not available here), written from its callers.
 */
package com.fenrerix.nucleus;

import java.net.URL;

/**
 * The server refused the credentials (HTTP 401 or 403), or none were given.
 */
public class UnauthorizedException extends HttpException {

    public UnauthorizedException(final int statusCode, final String body, final String contentType, final URL url) {
        super(statusCode, body, contentType, url);
    }
}
