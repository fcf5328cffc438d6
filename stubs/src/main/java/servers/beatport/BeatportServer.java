/*
 * Replacement server for the Beatport API (v4), used by com.fenrerix.ubermusic.beatport.Beatport in runs and tests
 * (system property beatport.url = http://127.0.0.1:PORT/v4/).
 */
package servers.beatport;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Answers /v4/catalog/search/?type=artists&amp;q=WORDS, for requests bearing the access token it is given, with the
 * given artists whose names hold all words ({"artists": [...]}); 401 without that token.
 * <p>
 * Data: <code>{"token": "ACCESS TOKEN", "artists": [{"id", "name", "biography"}]}</code>.
 */
public class BeatportServer extends ServiceServer {

    private final JSONObject data;

    public BeatportServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.data = data;
        handle("/v4/catalog/search/", this::search);
        start();
    }

    private void search(final HttpExchange exchange) throws IOException {
        if (!("Bearer " + data.get("token")).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, "application/json", "{\"detail\": \"Authentication credentials were not provided.\"}");
            return;
        }
        final Map<String, String> parameters = parameters(exchange.getRequestURI().getRawQuery());
        final String[] words = parameters.getOrDefault("q", "").toLowerCase(Locale.ROOT).split("\\s+");
        final JSONArray artists = new JSONArray();
        if ("artists".equals(parameters.get("type"))) {
            for (final Object artist : (JSONArray) data.get("artists")) {
                final String name = String.valueOf(((JSONObject) artist).get("name")).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (final String word : words) all &= name.contains(word);
                if (all) artists.add(artist);
            }
        }
        final JSONObject answer = new JSONObject();
        answer.put("artists", artists);
        send(exchange, 200, "application/json", answer.toJSONString());
    }

    /**
     * Serves the data of a JSON file: {@code BeatportServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final BeatportServer server = new BeatportServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("Beatport replacement listening on " + server.getURL());
    }
}
