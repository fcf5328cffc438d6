/*
 * Replacement server for the last.fm web service (API 2.0, JSON), used by com.fenrerix.ubermusic.lastfm.LastFM in
 * runs and tests (system properties lastfm.url = http://127.0.0.1:PORT/2.0/, lastfm.auth.url =
 * http://127.0.0.1:PORT/api/auth/).
 */
package servers.lastfm;

import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Answers last.fm's read methods (track.getInfo, track.getTopTags, artist.getInfo, artist.getSimilar) from the
 * tracks and artists it is given, hands out tokens and sessions (a token counts as authorized once its
 * authorization page at /api/auth/ was visited; the session is the given user's) and records scrobbles,
 * now-playing updates and library additions of valid sessions.
 * <p>
 * Data: <code>{"user": name, "tracks": [{"artist", "name", "mbid", "url", "duration", "playcount",
 * "album": {...}, "tags": [{"name", "count"}]}], "artists": [{"name", "mbid", "url", "bio",
 * "similar": [{"name", "mbid", "match"}]}]}</code>.
 */
public class LastFMServer extends ServiceServer {

    private final JSONObject data;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> authorizedTokens = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> sessionKeys = Collections.synchronizedSet(new HashSet<>());
    private final List<Map<String, String>> submissions = Collections.synchronizedList(new ArrayList<>());

    public LastFMServer(final int port, final JSONObject data) throws IOException {
        super(port);
        this.data = data;
        handle("/2.0/", this::api);
        handle("/api/auth/", this::authorize);
        start();
    }

    /**
     * The scrobbles, now-playing updates and library additions received, each with its method and parameters.
     */
    public List<Map<String, String>> getSubmissions() {
        return new ArrayList<>(submissions);
    }

    private void authorize(final HttpExchange exchange) throws IOException {
        final String token = parameters(exchange.getRequestURI().getRawQuery()).get("token");
        final boolean known = token != null && tokens.contains(token);
        if (known) authorizedTokens.add(token);
        send(exchange, known ? 200 : 400, "text/html", known ? "<html><body>Access granted.</body></html>" : "<html><body>Invalid token.</body></html>");
    }

    private void api(final HttpExchange exchange) throws IOException {
        final Map<String, String> parameters = parameters(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            parameters.putAll(parameters(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        final JSONObject answer;
        // The api_key and api_sig parameters are never checked here, unlike last.fm, which rejects
        // a missing key with error 10 and a wrong signature with error 13.
        switch (String.valueOf(parameters.get("method"))) {
            case "track.getInfo": answer = trackInfo(parameters); break;
            case "track.getTopTags": answer = topTags(parameters); break;
            case "artist.getInfo": answer = artistInfo(parameters); break;
            case "artist.getSimilar": answer = similarArtists(parameters); break;
            case "auth.getToken": answer = token(); break;
            case "auth.getSession": answer = session(parameters); break;
            case "track.scrobble":
            case "track.updateNowPlaying":
            case "library.addTrack": answer = submit(parameters); break;
            default: answer = error(3, "Invalid Method - No method with that name in this package");
        }
        send(exchange, answer.containsKey("error") ? 400 : 200, "application/json", answer.toJSONString());
    }

    private JSONObject trackInfo(final Map<String, String> parameters) {
        final JSONObject track = find("tracks", "artist", parameters.get("artist"), "name", parameters.get("track"));
        if (track == null) return error(6, "Track not found");
        final JSONObject info = new JSONObject();
        for (final String key : new String[] {"name", "mbid", "url", "duration", "playcount"}) {
            if (track.get(key) != null) info.put(key, track.get(key));
        }
        final JSONObject artist = new JSONObject();
        artist.put("name", track.get("artist"));
        final JSONObject knownArtist = find("artists", "name", (String) track.get("artist"), null, null);
        if (knownArtist != null) artist.put("mbid", knownArtist.get("mbid"));
        info.put("artist", artist);
        if (track.get("album") != null) info.put("album", track.get("album"));
        info.put("toptags", tags(track));
        return wrap("track", info);
    }

    private JSONObject topTags(final Map<String, String> parameters) {
        final JSONObject track = find("tracks", "artist", parameters.get("artist"), "name", parameters.get("track"));
        if (track == null) return error(6, "Track not found");
        return wrap("toptags", tags(track));
    }

    private static JSONObject tags(final JSONObject track) {
        final JSONArray tags = new JSONArray();
        if (track.get("tags") != null) tags.addAll((JSONArray) track.get("tags"));
        return wrap("tag", tags);
    }

    private JSONObject artistInfo(final Map<String, String> parameters) {
        final JSONObject artist = find("artists", "name", parameters.get("artist"), null, null);
        if (artist == null) return error(6, "The artist you supplied could not be found");
        final JSONObject info = new JSONObject();
        info.put("name", artist.get("name"));
        info.put("mbid", artist.get("mbid"));
        info.put("url", artist.get("url"));
        info.put("bio", wrap("content", artist.get("bio")));
        return wrap("artist", info);
    }

    private JSONObject similarArtists(final Map<String, String> parameters) {
        final JSONObject artist = parameters.get("mbid") != null
                ? find("artists", "mbid", parameters.get("mbid"), null, null)
                : find("artists", "name", parameters.get("artist"), null, null);
        if (artist == null) return error(6, "The artist you supplied could not be found");
        final JSONArray similar = new JSONArray();
        if (artist.get("similar") != null) similar.addAll((JSONArray) artist.get("similar"));
        return wrap("similarartists", wrap("artist", similar));
    }

    private JSONObject token() {
        // Tokens here stay valid until a session is made from them, whereas a last.fm token
        // expires after 60 minutes.
        final String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return wrap("token", token);
    }

    private JSONObject session(final Map<String, String> parameters) {
        final String token = parameters.get("token");
        if (token == null || !tokens.contains(token)) return error(4, "Invalid authentication token supplied");
        if (!authorizedTokens.remove(token)) return error(14, "This token has not been authorized");
        tokens.remove(token);
        final String key = UUID.randomUUID().toString().replace("-", "");
        sessionKeys.add(key);
        final JSONObject session = new JSONObject();
        session.put("name", data.get("user"));
        session.put("key", key);
        session.put("subscriber", 0L);
        return wrap("session", session);
    }

    private JSONObject submit(final Map<String, String> parameters) {
        if (!sessionKeys.contains(parameters.get("sk"))) return error(9, "Invalid session key - Please re-authenticate");
        if (parameters.get("artist") == null || parameters.get("track") == null) return error(6, "Invalid parameters");
        submissions.add(new HashMap<>(parameters));
        // Now-playing updates and library additions get an empty object here, while last.fm
        // answers track.updateNowPlaying with a nowplaying element describing the track.
        if (!"track.scrobble".equals(parameters.get("method"))) return new JSONObject();
        final JSONObject attributes = new JSONObject();
        // The counts are fixed at one accepted and none ignored, unlike last.fm, which counts each
        // track of a scrobble batch and can ignore some of them.
        attributes.put("accepted", 1L);
        attributes.put("ignored", 0L);
        final JSONObject scrobbles = new JSONObject();
        scrobbles.put("@attr", attributes);
        return wrap("scrobbles", scrobbles);
    }

    /**
     * The first entry of a list in the data whose values match, ignoring case (a null key matches all).
     */
    private JSONObject find(final String list, final String key, final String value, final String otherKey, final String otherValue) {
        final JSONArray entries = (JSONArray) data.get(list);
        if (entries == null || value == null) return null;
        for (final Object entry : entries) {
            final JSONObject object = (JSONObject) entry;
            if (value.equalsIgnoreCase(String.valueOf(object.get(key)))
                    && (otherKey == null || otherValue != null && otherValue.equalsIgnoreCase(String.valueOf(object.get(otherKey))))) {
                return object;
            }
        }
        return null;
    }

    private static JSONObject wrap(final String key, final Object value) {
        final JSONObject object = new JSONObject();
        object.put(key, value);
        return object;
    }

    private static JSONObject error(final long code, final String message) {
        final JSONObject error = new JSONObject();
        error.put("error", code);
        error.put("message", message);
        return error;
    }

    /**
     * Serves the data of a JSON file: {@code LastFMServer PORT DATA.json}.
     */
    public static void main(final String[] args) throws Exception {
        final LastFMServer server = new LastFMServer(Integer.parseInt(args[0]), readJSON(args[1]));
        System.out.println("last.fm replacement listening on " + server.getURL());
    }
}
