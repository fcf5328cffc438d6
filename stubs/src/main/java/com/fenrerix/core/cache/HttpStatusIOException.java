/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.cache;

import java.io.IOException;

/**
 * An HTTP request answered with an error status.
 */
public class HttpStatusIOException extends IOException {

    private final int statusCode;
    private final String url;

    public HttpStatusIOException(final String message, final int statusCode, final String url) {
        super(message);
        this.statusCode = statusCode;
        this.url = url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getURL() {
        return url;
    }

    /**
     * Whether an answer says that a resource (e.g. an image) is gone for good and not only
     * unavailable now: 404 or 410, or a successful answer that is an HTML page instead of the
     * resource (a "soft 404").
     *
     * @param statusCode status
     * @param contentType the answer's content type, may be null
     * @return true if the resource is gone
     */
    public static boolean isGone(final int statusCode, final String contentType) {
        if (statusCode == 404 || statusCode == 410) return true;
        return statusCode >= 200 && statusCode < 300 && contentType != null && contentType.toLowerCase().startsWith("text/html");
    }

    public boolean isGone() {
        return isGone(statusCode, null);
    }
}
