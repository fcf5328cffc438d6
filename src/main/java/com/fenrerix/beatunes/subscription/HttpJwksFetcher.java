/*
 * Downloads the signer's JWKS document as text with a single GET request. It applies a 20-second
 * connect timeout and read timeout, asks for JSON and optionally sets a user agent. Any status
 * other than 200 becomes an IOException naming the status. The body is decoded as UTF-8 and
 * returned unparsed. The connection is disconnected in every case.
 */
package com.fenrerix.beatunes.subscription;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Reads the JWKS document of the entitlement signer over HTTP(S).
 */
public class HttpJwksFetcher implements CachingJwksSource.Fetcher {

    static final Duration TIMEOUT = Duration.ofSeconds(20);

    private final String url;
    private final String userAgent;

    /**
     * @param url the address of the JWKS document
     * @param userAgent the user agent, {@code null} for the default
     */
    public HttpJwksFetcher(final String url, final String userAgent) {
        this.url = url;
        this.userAgent = userAgent;
    }

    @Override
    public String fetch() throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
        try {
            // 20 seconds is 20,000 ms, which fits the int the connection API takes.
            connection.setConnectTimeout((int) TIMEOUT.toMillis());
            connection.setReadTimeout((int) TIMEOUT.toMillis());
            connection.setRequestProperty("Accept", "application/json");
            if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
            // getResponseCode sends the request. Every non-200 answer throws, including 204 and
            // any redirect the connection doesn't follow on its own.
            final int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Failed to fetch " + url + ": HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
