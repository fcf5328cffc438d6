/*
 * Replacement server for azlyrics.com's lyrics pages, used by com.fenrerix.ubermusic.azlyrics.AZLyricsProvider in
 * runs and tests (system property azlyrics.url = http://127.0.0.1:PORT/).
 */
package servers.azlyrics;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.simple.JSONObject;

/**
 * Answers /lyrics/ARTIST/TITLE.html with a page showing the lyrics it is given for that page, between the page's
 * ringtone and noprint blocks; an unknown page gets 404.
 * <p>
 * Data: <code>{"pages": {"queen/dontstopmenow": "lyrics", ...}}</code>.
 */
public class AZLyricsServer extends ServiceServer {

    private final Map<String, String> pages;

    public AZLyricsServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.pages = (JSONObject) data.get("pages");
        handle("/lyrics/", this::page);
        start();
    }

    private void page(final HttpExchange exchange) throws IOException {
        final String lyrics = pages.get(path(exchange, "/lyrics/").replaceFirst("\\.html$", ""));
        if (lyrics == null) {
            send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
            return;
        }
        send(exchange, 200, "text/html", "<html><body><div class=\"ringtone\"></div>\n<div>\n"
                + StringEscapeUtils.escapeHtml4(lyrics).replace("\n", "<br>\n") + "\n</div>\n<div class=\"noprint\"></div></body></html>");
    }

    /**
     * Serves the data of a JSON file: {@code AZLyricsServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final AZLyricsServer server = new AZLyricsServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("AZLyrics replacement listening on " + server.getURL());
    }
}
