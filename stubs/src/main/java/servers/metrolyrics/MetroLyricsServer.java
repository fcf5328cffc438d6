/*
 * Replacement server for metrolyrics.com's lyrics pages, used by com.fenrerix.ubermusic.metrolyrics.MetroLyricsProvider
 * in runs and tests (system property metrolyrics.url = http://127.0.0.1:PORT/).
 */
package servers.metrolyrics;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.simple.JSONObject;

/**
 * Answers /ID.html with a page showing the lyrics it is given for that page id, one verse paragraph per verse; an
 * unknown id gets 404.
 * <p>
 * Data: <code>{"pages": {"dont-stop-me-now-lyrics-queen": "lyrics", ...}}</code>.
 */
public class MetroLyricsServer extends ServiceServer {

    private final Map<String, String> pages;

    public MetroLyricsServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.pages = (JSONObject) data.get("pages");
        handle("/", this::page);
        start();
    }

    private void page(final HttpExchange exchange) throws IOException {
        final String lyrics = pages.get(path(exchange, "/").replaceFirst("\\.html$", ""));
        if (lyrics == null) {
            send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
            return;
        }
        final StringBuilder html = new StringBuilder("<html><body><div id=\"lyrics-body-text\">\n");
        for (final String verse : lyrics.split("\n\n")) {
            html.append("<p class='verse'>").append(StringEscapeUtils.escapeHtml4(verse).replace("\n", "<br>\n")).append("</p>\n");
        }
        send(exchange, 200, "text/html", html.append("</div></body></html>").toString());
    }

    /**
     * Serves the data of a JSON file: {@code MetroLyricsServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final MetroLyricsServer server = new MetroLyricsServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("MetroLyrics replacement listening on " + server.getURL());
    }
}
