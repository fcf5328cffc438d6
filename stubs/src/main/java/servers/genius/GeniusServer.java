/*
 * Replacement server for genius.com's song pages, used by com.fenrerix.ubermusic.genius.GeniusLyricsProvider in runs
 * and tests (system property genius.url = http://127.0.0.1:PORT/).
 */
package servers.genius;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.simple.JSONObject;

/**
 * Answers /ID with a song page showing the lyrics it is given for that page id, in lyrics containers, one line per
 * line; an unknown id gets 404.
 * <p>
 * Data: <code>{"pages": {"Queen-dont-stop-me-now-lyrics": "lyrics", ...}}</code>.
 */
public class GeniusServer extends ServiceServer {

    private final Map<String, String> pages;

    public GeniusServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.pages = (JSONObject) data.get("pages");
        handle("/", this::page);
        start();
    }

    private void page(final HttpExchange exchange) throws IOException {
        final String lyrics = pages.get(path(exchange, "/"));
        if (lyrics == null) {
            send(exchange, 404, "text/html", "<html><body>Page not found</body></html>");
            return;
        }
        final StringBuilder html = new StringBuilder("<html><body><div id=\"lyrics-root\">");
        for (final String verse : lyrics.split("\n\n")) {
            html.append("<div data-lyrics-container=\"true\" class=\"Lyrics__Container\">")
                    .append(StringEscapeUtils.escapeHtml4(verse).replace("\n", "<br/>")).append("</div>\n");
        }
        send(exchange, 200, "text/html", html.append("</div></body></html>").toString());
    }

    /**
     * Serves the data of a JSON file: {@code GeniusServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final GeniusServer server = new GeniusServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("Genius replacement listening on " + server.getURL());
    }
}
