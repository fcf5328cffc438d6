/*
 * Replacement server for the MusicBrainz web service (ws/2 recordings with their tags), used by
 * com.fenrerix.ubermusic.musicbrainz.MusicBrainzTags in runs and tests (system property musicbrainz.url =
 * http://127.0.0.1:PORT/ws/2/).
 */
package servers.musicbrainz;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Answers /ws/2/recording/MBID?inc=tags&amp;fmt=json with the recording's id and the tags it is given for it
 * ({"id", "tags": [{"name", "count"}]}); 404 for an unknown recording.
 * <p>
 * Data: <code>{"recordings": {"MBID": [{"name", "count"}]}}</code>.
 */
public class MusicBrainzServer extends ServiceServer {

    private final Map<String, JSONArray> recordings;

    public MusicBrainzServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.recordings = (JSONObject) data.get("recordings");
        handle("/ws/2/recording/", this::recording);
        start();
    }

    private void recording(final HttpExchange exchange) throws IOException {
        final String mbid = path(exchange, "/ws/2/recording/");
        final JSONArray tags = recordings.get(mbid);
        if (tags == null) {
            send(exchange, 404, "application/json", "{\"error\": \"Not Found\"}");
            return;
        }
        final JSONObject answer = new JSONObject();
        answer.put("id", mbid);
        if ("tags".equals(parameters(exchange.getRequestURI().getRawQuery()).get("inc"))) answer.put("tags", tags);
        // fmt is ignored, so this stub always answers JSON, unlike MusicBrainz, which answers XML
        // without fmt=json.
        send(exchange, 200, "application/json", answer.toJSONString());
    }

    /**
     * Serves the data of a JSON file: {@code MusicBrainzServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final MusicBrainzServer server = new MusicBrainzServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("MusicBrainz replacement listening on " + server.getURL());
    }
}
