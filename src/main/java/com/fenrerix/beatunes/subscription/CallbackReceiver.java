package com.fenrerix.beatunes.subscription;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Waits as a localhost redirect target for the sign-in callback from the browser.
 * <p>
 * It binds the first free of {@value #FIRST_PORT}..{@value #LAST_PORT} on {@code 127.0.0.1},
 * loopback only, never all interfaces: the callback carries an authorization code.
 * <p>
 * The first callback is buffered until {@link #await} picks it up; later ones are ignored.
 */
public class CallbackReceiver implements AutoCloseable {

    private static final Logger log = LoggerFactory.getLogger(CallbackReceiver.class);

    /** The first checked port. */
    public static final int FIRST_PORT = 47741;
    /** The last checked port. */
    public static final int LAST_PORT = 47745;
    /** The path of the redirect target. */
    static final String PATH = "/callback";

    /**
     * What came back at the redirect target. Either a {@code code} for the token exchange,
     * or an {@code error} from the identity provider.
     */
    public record Callback(String code, String state, String error, String errorDescription) {
    }

    /**
     * The HTML pages shown in the browser, depending on whether the callback carried a code.
     */
    public record Pages(String signedIn, String notSignedIn) {
    }

    /** What {@link #cancel()} buffers - distinguishable from any real callback. */
    private static final Callback CANCEL_SIGNAL = new Callback(null, null, null, null);

    private final HttpServer server;
    private final String redirectUri;
    /**
     * Capacity 1: the first offer wins, whether a real callback or the cancel signal, and later
     * offers fail without blocking.
     */
    private final BlockingQueue<Callback> callbacks = new ArrayBlockingQueue<>(1);

    private CallbackReceiver(final HttpServer server, final String redirectUri, final Pages pages) {
        this.server = server;
        this.redirectUri = redirectUri;
        // The handler is registered before start, so no request can reach the server without a
        // context.
        server.createContext(PATH, exchange -> handle(exchange, pages));
        server.start();
    }

    /**
     * Binds one port of the range.
     *
     * @param pages the pages for the browser
     * @return the started listener
     * @throws IOException if every port is busy
     */
    public static CallbackReceiver start(final Pages pages) throws IOException {
        // A literal address avoids a name lookup, which could resolve "localhost" to a
        // non-loopback or IPv6 address.
        final InetAddress loopback = InetAddress.getByName("127.0.0.1");
        IOException lastError = null;
        for (int port = FIRST_PORT; port <= LAST_PORT; port++) {
            try {
                // backlog 0 means: the default backlog of the platform
                final HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
                log.info("Listening for the sign-in callback on port {}.", port);
                // The redirect URI names the port actually bound, so the identity provider
                // redirects to this listener.
                return new CallbackReceiver(server, redirectUri(port), pages);
            } catch (final IOException e) {
                // port busy - try the next one
                lastError = e;
            }
        }
        // The last bind error is kept as the cause, so the log shows why the final port failed.
        throw new IOException("All callback ports from " + FIRST_PORT + " to " + LAST_PORT + " are busy.", lastError);
    }

    /** The redirect URI for a port. */
    static String redirectUri(final int port) {
        return "http://127.0.0.1:" + port + PATH;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    /**
     * Waits for the callback or for {@link #cancel()}.
     *
     * @param timeout how long to wait
     * @return the callback, or {@code null} on timeout or cancellation
     */
    public Callback await(final Duration timeout) throws InterruptedException {
        final Callback callback = callbacks.poll(timeout.toMillis(), TimeUnit.MILLISECONDS);
        // The comparison is by identity: a real callback with all fields null is still returned,
        // not taken for a cancellation.
        return callback == CANCEL_SIGNAL ? null : callback;
    }

    /**
     * Wakes up a waiting {@link #await}; if a callback is already buffered, nothing changes.
     */
    public void cancel() {
        callbacks.offer(CANCEL_SIGNAL);
    }

    @Override
    public void close() {
        // give a running exchange up to one second to finish
        server.stop(1);
    }

    private void handle(final HttpExchange exchange, final Pages pages) throws IOException {
        try {
            // getRawQuery keeps the percent-encoding, so an encoded & or = inside a value does not
            // split the pair; decoding follows in parseQuery.
            final Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            final Callback callback = new Callback(query.get("code"), query.get("state"),
                    query.get("error"), query.get("error_description"));
            // the queue holds a single entry; once it is taken, further requests are rejected
            if (!callbacks.offer(callback)) {
                // The page is still sent below, so the browser of a repeated request gets an
                // answer.
                log.debug("Ignored a second request to {}.", PATH);
            }

            // every request gets a page; one without a code gets the not-signed-in page
            final byte[] response = (callback.code() == null ? pages.notSignedIn() : pages.signedIn())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The length is that of the encoded bytes, not of the string, so non-ASCII pages are
            // not cut short.
            exchange.sendResponseHeaders(200, response.length);
            try (final OutputStream out = exchange.getResponseBody()) {
                out.write(response);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The query string as a map, decoded with {@link URLDecoder} ({@code +} becomes a space).
     * A pair without {@code =} is skipped and does not throw.
     */
    static Map<String, String> parseQuery(final String rawQuery) {
        final Map<String, String> parameters = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return parameters;
        }
        for (final String pair : rawQuery.split("&")) {
            final int separator = pair.indexOf('=');
            if (separator < 0) {
                continue;
            }
            // the first value wins
            parameters.putIfAbsent(URLDecoder.decode(pair.substring(0, separator), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(separator + 1), StandardCharsets.UTF_8));
        }
        return parameters;
    }
}
