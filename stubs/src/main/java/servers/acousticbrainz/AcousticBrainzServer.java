/*
 * Replacement server for the AcousticBrainz API, used by com.fenrerix.ubermusic.acousticbrainz.AcousticBrainz in runs
 * and tests (system property acousticbrainz.url = http://127.0.0.1:PORT/).
 */
package servers.acousticbrainz;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * Answers /MBID/high-level and /MBID/low-level with the given documents of that recording; 404 for a recording or
 * level it has none of.
 * <p>
 * Data: <code>{"recordings": {"MBID": {"high-level": {...}, "low-level": {...}}}}</code>.
 */
public class AcousticBrainzServer extends ServiceServer {

    private final Map<String, JSONObject> recordings;

    public AcousticBrainzServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.recordings = (JSONObject) data.get("recordings");
        handle("/", this::level);
        start();
    }

    private void level(final HttpExchange exchange) throws IOException {
        final String[] path = path(exchange, "/").split("/");
        final JSONObject recording = path.length == 2 ? recordings.get(path[0]) : null;
        final Object document = recording == null ? null : recording.get(path[1]);
        if (document == null) send(exchange, 404, "application/json", "{\"message\": \"Not found\"}");
        else send(exchange, 200, "application/json", ((JSONObject) document).toJSONString());
    }

    /**
     * Serves the data of a JSON file: {@code AcousticBrainzServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final AcousticBrainzServer server = new AcousticBrainzServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("AcousticBrainz replacement listening on " + server.getURL());
    }
}
