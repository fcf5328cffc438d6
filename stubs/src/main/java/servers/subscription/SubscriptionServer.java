/*
 * Stand-in for the sign-in service (Auth0) and the entitlement server of the subscription, used by
 * com.fenrerix.beatunes.subscription (Auth0Client, EntitlementClient, HttpJwksFetcher) in runs and tests.
 * It refuses everything: nobody can sign in, no seat is checked in or released and no signing key is published,
 * so the program runs signed out and free.
 */
package servers.subscription;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Answers the sign-in page with "access denied" (a redirect to the given redirect_uri), token requests with
 * 400 invalid_grant, check-ins with 401, releases with {"released": false} and the key set with no keys.
 * <p>
 * {@link #main(String[])} also writes the environment file that points the program at it: run the program with the
 * folder on its class path and {@code -Dbeatunes.environment=local}.
 */
public class SubscriptionServer extends ServiceServer {

    public SubscriptionServer(final int port) throws IOException {
        super(port);
        handle("/authorize", this::authorize);
        handle("/oauth/token", exchange -> send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\",\"error_description\":\"Sign-in is not available.\"}"));
        handle("/api/entitlement/checkin", exchange -> send(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}"));
        handle("/api/entitlement/release", exchange -> send(exchange, 200, "application/json", "{\"released\":false}"));
        handle("/.well-known/jwks.json", exchange -> send(exchange, 200, "application/json", "{\"keys\":[]}"));
        handle("/", exchange -> send(exchange, 404, "text/html", "<html><body>Not available.</body></html>"));
        start();
    }

    private void authorize(final HttpExchange exchange) throws IOException {
        final Map<String, String> parameters = parameters(exchange.getRequestURI().getRawQuery());
        final String redirect = parameters.get("redirect_uri");
        if (redirect == null) {
            send(exchange, 400, "text/html", "<html><body>No redirect_uri.</body></html>");
            return;
        }
        final String state = parameters.get("state");
        // Redirects straight to access_denied whatever the client_id, scope or response_type,
        // where Auth0 would first show its sign-in page.
        exchange.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "error=access_denied"
                + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8)));
        send(exchange, 302, "text/html", "");
    }

    /**
     * The subscription environment "local" for this server, as SubscriptionEnvironment reads it.
     */
    public String environment() {
        final String url = getURL();
        return "entitlement.url=" + url + "api/entitlement/checkin\n"
                + "release.url=" + url + "api/entitlement/release\n"
                + "jwks.url=" + url + ".well-known/jwks.json\n"
                + "document.issuer=" + url + "\n"
                + "auth0.issuer=" + url + "\n"
                + "auth0.clientId=beatunes-desktop\n"
                + "auth0.audience=" + url + "api/\n"
                + "account.url=" + url + "account\n"
                + "subscribe.url=" + url + "subscribe\n"
                + "cancel.url=" + url + "account/cancel\n"
                + "signin.code.url=" + url + "signin/code\n";
    }

    /**
     * Runs the server: {@code SubscriptionServer PORT FOLDER}, writing FOLDER/com/fenrerix/beatunes/subscription/
     * subscription-local.properties.
     */
    public static void main(final String[] args) throws IOException {
        final SubscriptionServer server = new SubscriptionServer(Integer.parseInt(args[0]));
        final Path folder = Files.createDirectories(Path.of(args[1], "com", "fenrerix", "beatunes", "subscription"));
        Files.writeString(folder.resolve("subscription-local.properties"), server.environment());
        System.out.println("Sign-in and entitlement stand-in at " + server.getURL() + "; start beaTunes with " + args[1]
                + " on its class path and -Dbeatunes.environment=local");
    }
}
