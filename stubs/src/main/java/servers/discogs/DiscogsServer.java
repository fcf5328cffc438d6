/*
 * Replacement server for the Discogs API, used by com.fenrerix.ubermusic.discogs.Discogs in runs and tests (system
 * property discogs.url = http://127.0.0.1:PORT/).
 */
package servers.discogs;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Answers /releases/ID, /masters/ID, /artists/ID and /labels/ID with the given documents, and
 * /database/search?type=TYPE&amp;q=WORDS&amp;page=N with the documents of that type (a release search also
 * lists masters) whose "ARTIST - TITLE" holds all words, as search results ({"id", "type", "title", "uri"});
 * 404 for an unknown id.
 * <p>
 * Data: <code>{"releases": [{"id", "title", "artists": [{"id", "name"}], "tracklist": [{"position", "title",
 * "duration"}], ...}], "masters": [...], "artists": [{"id", "name", ...}], "labels": [...]}</code>.
 */
public class DiscogsServer extends ServiceServer {

    private static final String[] RESOURCES = {"releases", "masters", "artists", "labels"};
    private final JSONObject data;

    public DiscogsServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.data = data;
        for (final String resource : RESOURCES) {
            handle("/" + resource + "/", exchange -> document(exchange, resource));
        }
        handle("/database/search", this::search);
        start();
    }

    private void document(final HttpExchange exchange, final String resource) throws IOException {
        final String id = path(exchange, "/" + resource + "/");
        final JSONArray documents = (JSONArray) data.getOrDefault(resource, new JSONArray());
        for (final Object document : documents) {
            if (id.equals(String.valueOf(((JSONObject) document).get("id")))) {
                send(exchange, 200, "application/json", ((JSONObject) document).toJSONString());
                return;
            }
        }
        send(exchange, 404, "application/json", "{\"message\": \"Release not found.\"}");
    }

    /**
     * No token or key is asked for, while Discogs answers an unauthenticated database search with
     * 401.
     */
    private void search(final HttpExchange exchange) throws IOException {
        final Map<String, String> parameters = parameters(exchange.getRequestURI().getRawQuery());
        final String type = parameters.getOrDefault("type", "release");
        final String[] words = parameters.getOrDefault("q", "").toLowerCase(Locale.ROOT).split("\\s+");
        final JSONArray results = new JSONArray();
        for (final String resource : RESOURCES) {
            final String resultType = resource.substring(0, resource.length() - 1);
            if (!resultType.equals(type) && !("release".equals(type) && "master".equals(resultType))) continue;
            for (final Object entry : (JSONArray) data.getOrDefault(resource, new JSONArray())) {
                final JSONObject document = (JSONObject) entry;
                final JSONArray artists = (JSONArray) document.get("artists");
                final String title = (artists == null || artists.isEmpty() ? "" : ((JSONObject) artists.get(0)).get("name") + " - ")
                        + (document.get("title") != null ? document.get("title") : document.get("name"));
                boolean all = true;
                for (final String word : words) all &= title.toLowerCase(Locale.ROOT).contains(word);
                if (all) {
                    final JSONObject result = new JSONObject();
                    result.put("id", document.get("id"));
                    result.put("type", resultType);
                    result.put("title", title);
                    result.put("uri", "/" + resultType + "/" + document.get("id"));
                    results.add(result);
                }
            }
        }
        final JSONObject pagination = new JSONObject();
        // All matches come on one page and page is only echoed back; Discogs splits results by
        // per_page, 50 by default.
        pagination.put("page", Long.valueOf(parameters.getOrDefault("page", "1")));
        pagination.put("pages", 1L);
        pagination.put("items", (long) results.size());
        final JSONObject answer = new JSONObject();
        answer.put("pagination", pagination);
        answer.put("results", results);
        send(exchange, 200, "application/json", answer.toJSONString());
    }

    /**
     * Serves the data of a JSON file: {@code DiscogsServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final DiscogsServer server = new DiscogsServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("Discogs replacement listening on " + server.getURL());
    }
}
