/*
 * Replacement server for the online database, used by com.fenrerix.beatunes.onlinedb.OnlineDB in runs and tests
 * (system properties onlinedb.host and onlinedb.lookup.host = 127.0.0.1:PORT).
 */
package servers.onlinedb;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import servers.ubermusic.ServiceServer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

/**
 * The online database: libraries submitted to it ({@code POST/PUT /beatunesdb/resources/libraries[/ID]} and
 * {@code .../async-libraries[/ID]}) make up its reference songs. Each submitted song is matched to a reference song
 * (by its TuneCortex, MusicIP PUID or MusicBrainz id, its fingerprint, or name, artist, album and length), or becomes
 * a new one with a new TuneCortex id; the reference song keeps the data it is first given (and the first fingerprint) and the community values
 * (rating, popularity, loved, disliked) of all songs matched to it, stamped with the time they last changed ("lastModified"). The synchronous path answers
 * {@code {"id": LIBRARY, "items": [{"numericPersistentID": ..., "referenceSong": {...}}, ...]}}.
 * <p>
 * Lookups ({@code GET /beatunesdb/resources/songs|puids|mbids|fingerprints/KEY}) need the client's signed
 * Authorization header and answer a JSON array of reference songs, or 404.
 */
public class OnlineDBServer extends ServiceServer {

    private static final String PREFIX = "/beatunesdb/resources/";
    /** The secret the client signs lookups with. */
    private static final String API_SECRET = "API_SECRET_PLACEHOLDER";

    /**
     * All reference songs, fingerprints, contributions and library ids live only in this object's
     * lists and maps, so each server starts empty and loses them when it stops, whereas the online
     * database it replaces keeps what libraries submit between runs.
     */
    private final List<JSONObject> references = new ArrayList<>();
    private final Map<Long, byte[]> fingerprints = new HashMap<>();
    /** Per reference song: the contributing songs, by library and persistent id. */
    private final Map<Long, Map<String, JSONObject>> contributions = new HashMap<>();
    private final Map<Long, Long> libraryUsers = new HashMap<>();
    private long nextLibraryId = 1;
    private long nextReferenceId = 1;

    public OnlineDBServer(final int port) throws IOException {
        super(port);
        handle(PREFIX, this::answer);
        start();
    }

    /**
     * host:port, as the client's onlinedb.host and onlinedb.lookup.host settings want it.
     */
    public String getHost() {
        return "127.0.0.1:" + getPort();
    }

    private void answer(final HttpExchange exchange) throws IOException {
        final String[] path = path(exchange, PREFIX).split("/", 2);
        final String method = exchange.getRequestMethod();
        try {
            if ((path[0].equals("libraries") || path[0].equals("async-libraries")) && (method.equals("POST") || method.equals("PUT"))) {
                submit(exchange, path.length > 1 ? Long.valueOf(path[1]) : null, path[0].equals("libraries"));
            } else if (method.equals("GET") && path.length > 1 && Map.of("songs", 1, "puids", 1, "mbids", 1, "fingerprints", 1).containsKey(path[0])) {
                lookup(exchange, path[0], path[1]);
            } else {
                send(exchange, 404, "text/plain", "Not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", e.toString());
        }
    }

    private synchronized void submit(final HttpExchange exchange, final Long libraryId, final boolean answerItems) throws IOException {
        if (libraryId != null && !libraryUsers.containsKey(libraryId)) {
            send(exchange, 404, "text/plain", "No library " + libraryId);
            return;
        }
        final JSONObject request;
        try (InputStream in = body(exchange)) {
            final byte[] data = in.readAllBytes();
            // strictly: json-simple lets a missing comma between items pass, Jackson refuses it
            new ObjectMapper().readTree(data);
            request = (JSONObject) JSONValue.parse(new String(data, StandardCharsets.UTF_8));
        } catch (JsonProcessingException e) {
            send(exchange, 400, "text/plain", e.getOriginalMessage());
            return;
        }
        final long id = libraryId != null ? libraryId : nextLibraryId++;
        libraryUsers.put(id, (Long) request.get("user"));
        final JSONArray items = new JSONArray();
        for (final Object o : (List<?>) request.get("items")) {
            final JSONObject song = (JSONObject) o;
            final JSONObject reference = match(song);
            contributions.get(reference.get("id")).put(id + ":" + song.get("numericPersistentID"), song);
            updateCommunityValues(reference);
            final JSONObject item = new JSONObject();
            item.put("numericPersistentID", song.get("numericPersistentID"));
            item.put("referenceSong", reference);
            items.add(item);
        }
        final JSONObject answer = new JSONObject();
        answer.put("id", id);
        if (answerItems) answer.put("items", items);
        send(exchange, 200, "application/json", answer.toJSONString());
    }

    /**
     * The request body, unzipped if it is gzip data.
     */
    private static InputStream body(final HttpExchange exchange) throws IOException {
        final InputStream in = new BufferedInputStream(exchange.getRequestBody());
        in.mark(2);
        final boolean gzip = in.read() == 0x1f && in.read() == 0x8b;
        in.reset();
        return gzip ? new GZIPInputStream(in) : in;
    }

    private JSONObject match(final JSONObject song) {
        final byte[] fingerprint = song.get("fingerprint") == null ? null : Base64.getDecoder().decode((String) song.get("fingerprint"));
        for (final JSONObject reference : references) {
            if (sharesId(reference, song)
                    || fingerprint != null && java.util.Arrays.equals(fingerprint, fingerprints.get((Long) reference.get("id")))
                    || sameRecording(reference, song)) {
                if (fingerprint != null && !fingerprints.containsKey((Long) reference.get("id"))) {
                    fingerprints.put((Long) reference.get("id"), fingerprint);
                    reference.put("hasFingerprint", true);
                }
                return reference;
            }
        }
        final long id = nextReferenceId++;
        final JSONObject reference = new JSONObject();
        for (final String key : new String[]{"name", "artist", "album", "albumArtist", "composer", "genre", "year",
                "totalTime", "trackNumber", "trackCount", "discNumber", "discCount", "beatsPerMinute", "bpmAlgorithm",
                "key", "keyAlgorithm", "tuning", "mood", "moodAlgorithm", "timeSignature", "language", "lyrics",
                "spectrum", "danceability", "albumIds", "artistIds", "releaseDate"}) {
            if (song.get(key) != null) reference.put(key, song.get(key));
        }
        final JSONArray trackIds = new JSONArray();
        if (song.get("trackIds") != null) trackIds.addAll((List<?>) song.get("trackIds"));
        final JSONObject tuneCortexId = new JSONObject();
        tuneCortexId.put("generatorName", "TuneCortex");
        tuneCortexId.put("id", Long.toString(id));
        trackIds.add(tuneCortexId);
        reference.put("id", id);
        reference.put("trackIds", trackIds);
        references.add(reference);
        contributions.put(id, new HashMap<>());
        if (fingerprint != null) fingerprints.put(id, fingerprint);
        reference.put("hasFingerprint", fingerprint != null);
        return reference;
    }

    private static boolean sharesId(final JSONObject reference, final JSONObject song) {
        if (song.get("trackIds") == null) return false;
        for (final Object songId : (List<?>) song.get("trackIds")) {
            for (final Object referenceId : (List<?>) reference.get("trackIds")) {
                final Map<?, ?> a = (Map<?, ?>) songId;
                final Map<?, ?> b = (Map<?, ?>) referenceId;
                if (a.get("id") != null && a.get("id").equals(b.get("id")) && String.valueOf(a.get("generatorName")).equals(String.valueOf(b.get("generatorName")))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean sameRecording(final JSONObject reference, final JSONObject song) {
        return reference.get("name") != null && equalsIgnoreCase(reference.get("name"), song.get("name"))
                && equalsIgnoreCase(reference.get("artist"), song.get("artist"))
                && equalsIgnoreCase(reference.get("album"), song.get("album"))
                && Math.abs(number(reference.get("totalTime")) - number(song.get("totalTime"))) <= 2000;
    }

    private static boolean equalsIgnoreCase(final Object a, final Object b) {
        return a == null ? b == null : b != null && a.toString().equalsIgnoreCase(b.toString());
    }

    private static double number(final Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /**
     * The values the community of songs matched to a reference song gives it: average rating of the rated ones,
     * share of all libraries that hold it, shares of loved and disliked songs, average play count.
     */
    private void updateCommunityValues(final JSONObject reference) {
        final Map<String, JSONObject> songs = contributions.get(reference.get("id"));
        double ratingSum = 0, rated = 0, loved = 0, disliked = 0, plays = 0;
        final java.util.Set<String> libraries = new java.util.HashSet<>();
        for (final Map.Entry<String, JSONObject> entry : songs.entrySet()) {
            libraries.add(entry.getKey().substring(0, entry.getKey().indexOf(':')));
            final JSONObject song = entry.getValue();
            if (number(song.get("rating")) > 0) {
                ratingSum += number(song.get("rating"));
                rated++;
            }
            if ("LOVED".equals(song.get("liking"))) loved++;
            if ("DISLIKED".equals(song.get("liking"))) disliked++;
            plays += number(song.get("playCount"));
        }
        reference.put("rating", rated == 0 ? 0L : Math.round(ratingSum / rated));
        reference.put("popularity", libraryUsers.isEmpty() ? 0d : libraries.size() / (double) libraryUsers.size());
        reference.put("loved", songs.isEmpty() ? 0d : loved / songs.size());
        reference.put("disliked", songs.isEmpty() ? 0d : disliked / songs.size());
        reference.put("playFrequency", songs.isEmpty() ? 0d : plays / songs.size());
        reference.put("lastModified", DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC).format(Instant.now()));
    }

    private synchronized void lookup(final HttpExchange exchange, final String kind, final String key) throws IOException {
        if (!isSigned(exchange.getRequestHeaders().getFirst("Authorization"), key)) {
            send(exchange, 401, "text/plain", "Unauthorized");
            return;
        }
        final JSONArray found = new JSONArray();
        for (final JSONObject reference : references) {
            final boolean matches;
            switch (kind) {
                case "songs":
                    matches = hasId(reference, "TuneCortex", key);
                    break;
                case "puids":
                    matches = hasId(reference, "MusicIP PUID", key);
                    break;
                case "mbids":
                    matches = hasId(reference, "http://calvovan.org", key);
                    break;
                default:
                    matches = java.util.Arrays.equals(Base64.getDecoder().decode(key.replace('_', '/')), fingerprints.get((Long) reference.get("id")));
            }
            if (matches) found.add(reference);
        }
        if (found.isEmpty()) {
            send(exchange, 404, "text/plain", "Unknown " + key);
        } else {
            send(exchange, 200, "application/json", found.toJSONString());
        }
    }

    private static boolean hasId(final JSONObject reference, final String generator, final String id) {
        for (final Object o : (List<?>) reference.get("trackIds")) {
            final Map<?, ?> trackId = (Map<?, ?>) o;
            if (generator.equals(trackId.get("generatorName")) && id.equals(trackId.get("id"))) return true;
        }
        return false;
    }

    /**
     * Checks "beatunes:ID:TIMESTAMP:BASE64(SHA-1(beatunes SECRET ID TIMESTAMP))", ID being the key's first 16 characters.
     */
    private static boolean isSigned(final String authorization, final String key) {
        if (authorization == null) return false;
        final String[] parts = authorization.split(":", 4);
        if (parts.length != 4 || !parts[0].equals("beatunes") || !parts[1].equals(key.substring(0, Math.min(16, key.length())))) return false;
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-1").digest(("beatunes" + API_SECRET + parts[1] + parts[2]).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest).equals(parts[3]);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the server: {@code OnlineDBServer PORT}.
     */
    public static void main(final String[] args) throws IOException {
        final OnlineDBServer server = new OnlineDBServer(Integer.parseInt(args[0]));
        System.out.println("Online database at " + server.getHost() + " (start with -Donlinedb.host=" + server.getHost()
                + " -Donlinedb.lookup.host=" + server.getHost() + ")");
    }
}
