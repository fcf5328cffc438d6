/*
 * Stand-in for the outside library com.fenrerix.nucleus (not available here), written from its callers.
 */
package com.fenrerix.nucleus;

import java.io.IOException;
import java.net.URL;

/**
 * A server answered with an error; the message is the answer's body.
 */
public class HttpException extends IOException {

    private final int statusCode;
    private final String contentType;
    private final URL url;

    public HttpException(final int statusCode, final String body, final String contentType, final URL url) {
        super(body);
        this.statusCode = statusCode;
        this.contentType = contentType == null ? "text/plain" : contentType;
        this.url = url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @return content type of the body, e.g. "text/html"
     */
    public String getContentType() {
        int semicolon = contentType.indexOf(';');
        return semicolon < 0 ? contentType : contentType.substring(0, semicolon).trim();
    }

    public URL getUrl() {
        return url;
    }
}
