/*
 * Replacement server for Bandcamp's pages (HTTPS), used by com.fenrerix.ubermusic.bandcamp.Bandcamp in runs and tests:
 * the song's Bandcamp URL names the server (e.g. http://127.0.0.1:PORT/track/x, which Bandcamp asks for by https).
 */
package servers.bandcamp;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.simple.JSONObject;

/**
 * Answers the path of a track, album or artist page with a page showing the tags it is given for that path, each
 * a link to its discover page, one per line; 404 for an unknown page.
 * <p>
 * Data: <code>{"pages": {"/track/turn-tail": ["indie", "post-punk"], ...}}</code>.
 */
public class BandcampServer extends ServiceServer {

    private final Map<String, java.util.List<String>> pages;

    /**
     * @param ssl holds the server's key and a certificate for 127.0.0.1
     */
    public BandcampServer(final int port, final JSONObject data, final SSLContext ssl) throws IOException {
        super(port, ssl);
        this.pages = (JSONObject) data.get("pages");
        handle("/", this::page);
        start();
    }

    private void page(final HttpExchange exchange) throws IOException {
        final java.util.List<String> tags = pages.get(exchange.getRequestURI().getPath());
        if (tags == null) {
            send(exchange, 404, "text/html", "<html><body>Sorry, that something isn't here.</body></html>");
            return;
        }
        final StringBuilder html = new StringBuilder("<html><body>\n<div class=\"tralbumData tralbum-tags\">\n");
        for (final String tag : tags) {
            html.append("    <a class=\"tag\" href=\"https://bandcamp.com/discover/").append(URLEncoder.encode(tag, StandardCharsets.UTF_8))
                    .append("?from=tralbum\">").append(StringEscapeUtils.escapeHtml4(tag)).append("</a>\n");
        }
        send(exchange, 200, "text/html", html.append("</div>\n</body></html>").toString());
    }

    /**
     * The SSL context of a PKCS12 key store holding the server's key.
     */
    public static SSLContext ssl(final InputStream keyStore, final char[] password) throws Exception {
        final KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(keyStore, password);
        final KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        final SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        return ssl;
    }

    /**
     * Serves the data of a JSON file with the key of a PKCS12 key store:
     * {@code BandcampServer PORT DATA.json KEYSTORE.p12 PASSWORD}.
     */
    public static void main(final String[] args) throws Exception {
        try (InputStream keyStore = new FileInputStream(args[2])) {
            final BandcampServer server = new BandcampServer(Integer.parseInt(args[0]), readJSON(args[1]), ssl(keyStore, args[3].toCharArray()));
            System.out.println("Bandcamp replacement listening on " + server.getURL());
        }
    }
}
