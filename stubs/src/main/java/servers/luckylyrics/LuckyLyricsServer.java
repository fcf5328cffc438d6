/*
 * Replacement server for the web search and lyrics pages that com.fenrerix.ubermusic.luckylyrics.LuckyLyricsProvider
 * reads, used in runs and tests (system property luckylyrics.search.url = http://127.0.0.1:PORT/search).
 */
package servers.luckylyrics;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Answers a search (/search?q=...) with a result list linking the given pages whose title and artist are among
 * the query's quoted phrases, and each page (/page/N) with its lyrics, one line per line.
 * <p>
 * Data: <code>{"pages": [{"artist", "title", "lyrics"}]}</code>.
 */
public class LuckyLyricsServer extends ServiceServer {

    private static final Pattern PHRASE = Pattern.compile("\"([^\"]*)\"");
    private final JSONArray pages;

    public LuckyLyricsServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.pages = (JSONArray) data.get("pages");
        handle("/search", this::search);
        handle("/page/", this::page);
        start();
    }

    private void search(final HttpExchange exchange) throws IOException {
        final List<String> phrases = new ArrayList<>();
        final Matcher matcher = PHRASE.matcher(parameters(exchange.getRequestURI().getRawQuery()).getOrDefault("q", ""));
        while (matcher.find()) phrases.add(matcher.group(1).toLowerCase(Locale.ROOT));
        final StringBuilder html = new StringBuilder("<html><body><ol id=\"b_results\">");
        for (int i = 0; i < pages.size(); i++) {
            final JSONObject page = (JSONObject) pages.get(i);
            if (phrases.contains(String.valueOf(page.get("title")).toLowerCase(Locale.ROOT))
                    && phrases.contains(String.valueOf(page.get("artist")).toLowerCase(Locale.ROOT))) {
                html.append("<li class=\"b_algo\"><h2><a href=\"").append(getURL()).append("page/").append(i).append("\">")
                        .append(StringEscapeUtils.escapeHtml4(page.get("title") + " lyrics")).append("</a></h2></li>");
            }
        }
        send(exchange, 200, "text/html", html.append("</ol></body></html>").toString());
    }

    private void page(final HttpExchange exchange) throws IOException {
        final int index;
        try {
            index = Integer.parseInt(path(exchange, "/page/"));
        } catch (final NumberFormatException e) {
            send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
            return;
        }
        if (index < 0 || index >= pages.size()) {
            send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
            return;
        }
        final JSONObject page = (JSONObject) pages.get(index);
        send(exchange, 200, "text/html", "<html><body><h1>" + StringEscapeUtils.escapeHtml4(String.valueOf(page.get("title")))
                + "</h1><div class=\"lyrics\">" + StringEscapeUtils.escapeHtml4(String.valueOf(page.get("lyrics"))).replace("\n", "<br>\n")
                + "</div></body></html>");
    }

    /**
     * Serves the data of a JSON file: {@code LuckyLyricsServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final LuckyLyricsServer server = new LuckyLyricsServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("Lyrics search replacement listening on " + server.getURL());
    }
}
