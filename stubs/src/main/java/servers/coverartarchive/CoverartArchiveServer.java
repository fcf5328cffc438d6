/*
 * Replacement server for the Cover Art Archive, used by com.fenrerix.ubermusic.coverartarchive.CoverartArchive in runs
 * and tests (system property coverartarchive.url = http://127.0.0.1:PORT/).
 */
package servers.coverartarchive;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Answers /release/MBID with the listing of the given images of that release ({"images": [...], "release": ...});
 * 404 for a release it has no images of.
 * <p>
 * Data: <code>{"releases": {"MBID": [{"image", "front", "back", "types", "thumbnails"}]}}</code>.
 */
public class CoverartArchiveServer extends ServiceServer {

    private final Map<String, JSONArray> releases;

    public CoverartArchiveServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.releases = (JSONObject) data.get("releases");
        handle("/release/", this::release);
        start();
    }

    private void release(final HttpExchange exchange) throws IOException {
        final String mbid = path(exchange, "/release/");
        final JSONArray images = releases.get(mbid);
        if (images == null) {
            send(exchange, 404, "text/plain", "No cover art found for release " + mbid);
            return;
        }
        final JSONObject answer = new JSONObject();
        answer.put("images", images);
        // The release field names a placeholder host, where the Cover Art Archive gives the
        // release's MusicBrainz page.
        answer.put("release", "https://musicbrainz.example/release/" + mbid);
        send(exchange, 200, "application/json", answer.toJSONString());
    }

    /**
     * Serves the data of a JSON file: {@code CoverartArchiveServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final CoverartArchiveServer server = new CoverartArchiveServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("Cover Art Archive replacement listening on " + server.getURL());
    }
}
