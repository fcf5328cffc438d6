/*
 * Base of the replacement servers (stubs/src/main/java/servers/*) for the web services that the clients in
 * com.fenrerix.ubermusic call, used in runs and tests.
 */
package servers.ubermusic;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.ParseException;

/**
 * An HTTP server on the loopback address that answers the paths a subclass registers.
 */
public abstract class ServiceServer {

    private final HttpServer server;

    /**
     * @param port port to listen on, 0 for any free one
     */
    protected ServiceServer(final int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    }

    /**
     * An HTTPS server.
     *
     * @param port port to listen on, 0 for any free one
     * @param ssl holds the server's key and certificate
     */
    protected ServiceServer(final int port, final SSLContext ssl) throws IOException {
        final HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        this.server = https;
    }

    protected void handle(final String path, final HttpHandler handler) {
        server.createContext(path, handler);
    }

    /**
     * Starts answering; subclasses call this once their paths are registered.
     */
    protected void start() {
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * http://127.0.0.1:PORT/ (https for an HTTPS server)
     */
    public String getURL() {
        return (server instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The parameters of a query string or form body.
     */
    protected static Map<String, String> parameters(final String query) {
        final Map<String, String> parameters = new HashMap<>();
        if (query == null || query.isEmpty()) return parameters;
        for (final String pair : query.split("&")) {
            final int equals = pair.indexOf('=');
            if (equals > 0) {
                parameters.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return parameters;
    }

    /**
     * The request's path below the given prefix, decoded.
     */
    protected static String path(final HttpExchange exchange, final String prefix) {
        final String path = exchange.getRequestURI().getRawPath();
        return URLDecoder.decode(path.substring(Math.min(prefix.length(), path.length())).replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    protected static void send(final HttpExchange exchange, final int status, final String contentType, final String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Reads the data file given to a server's main.
     */
    protected static JSONObject readJSON(final String file) throws IOException, ParseException {
        try (Reader reader = Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)) {
            return (JSONObject) JSONValue.parseWithException(reader);
        }
    }
}
