/*
 * Calls the last.fm API in two ways. call adds the API key, builds a GET query from the parameters
 * in key order and reads the JSON through getJSONObject with the cache age. signedCall also adds
 * an MD5 signature over the sorted parameters and the shared secret, and opens a GET or POST
 * connection itself. Both pass answers through checked, as handleStatusCode does for HTTP error
 * bodies, so an error document surfaces as LastFMException. Authorization runs authGetToken, the
 * user visiting getAuthorizationURL, then authGetSession, whose session key feeds the library and
 * scrobbling methods.
 */
package com.fenrerix.ubermusic.lastfm;

import com.fenrerix.audiokern.AudioArtist;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.core.WebService;
import com.fenrerix.ubermusic.Similarity;
import com.fenrerix.ubermusic.Tag;
import com.fenrerix.ubermusic.TagProvider;
import com.fenrerix.ubermusic.UberMusic;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client of the last.fm web service (API 2.0, JSON): track info and top tags, artist info and
 * similar artists, and, for an authorized user session, scrobbling.
 * The service's address is the system property {@code lastfm.url}, its authorization page
 * {@code lastfm.auth.url}.
 */
public class LastFM extends WebService implements UberMusic, TagProvider {

    private static final Logger LOG = LoggerFactory.getLogger(LastFM.class);
    /**
     * Sent as api_key on every call and placed in the authorization URL.
     */
    public static final String API_KEY = "YOUR_LASTFM_API_KEY";
    /**
     * Never sent itself; only appended to the signature string before hashing in signedCall.
     */
    private static final String SECRET = "YOUR_LASTFM_API_SECRET";
    private final String apiURL = System.getProperty("lastfm.url", "https://ws.audioscrobbler.com/2.0/");
    private final String authURL = System.getProperty("lastfm.auth.url", "https://www.last.fm/api/auth/");

    public LastFM() {
        setUserAgent("AudioClient/5.2 +https://www.client.example");
        setRequestDelay(200);
        setReadTimeOut(10000);
        setConnectTimeOut(5000);
        setAcceptGzipContentEncoding(true);
    }

    /**
     * The track as last.fm knows it, or an empty list if it doesn't.
     */
    @Override
    public List<AudioSong> lookup(final AudioSong song) throws IOException {
        // trackGetInfo already turns a missing artist or name and error 6 into null, so only those
        // cases give the empty list; other last.fm errors propagate.
        final JSONObject info = trackGetInfo(song);
        return info == null ? Collections.emptyList() : Collections.singletonList(new LastFMTrack(this, info));
    }


    /**
     * The page of the track at last.fm, or null if last.fm doesn't know it.
     */
    public URL getURL(final AudioSong song) throws IOException {
        // Makes its own track.getInfo call rather than sharing one with lookup.
        final JSONObject info = trackGetInfo(song);
        return info == null ? null : new LastFMTrack(this, info).getURL();
    }

    /**
     * The track's top tags, most often given first.
     *
     * @throws LastFMException e.g. "Track not found"
     */
    @Override
    public List<Tag> getTags(final AudioSong song) throws IOException {
        final Map<String, String> parameters = new TreeMap<>();
        parameters.put("method", "track.getTopTags");
        // Unlike lookup, throws IllegalArgumentException when the song lacks artist or name,
        // because putTrack checks before any request is made.
        putTrack(parameters, song);
        final Object tags = ((JSONObject) call(parameters).get("toptags")).get("tag");
        final List<Tag> result = new ArrayList<>();
        // The tag field may be an array, a single object or absent. Each shape becomes a list, so
        // one tag gives a one-element result and no tag an empty one; the answer's order is kept.
        for (final Object tag : tags instanceof JSONArray ? (JSONArray) tags : tags == null ? new JSONArray() : Collections.singletonList(tags)) {
            result.add(new LastFMTag((JSONObject) tag));
        }
        return result;
    }

    /**
     * The mood the tags speak of, or null.
     */
    public static Mood deriveMood(final List<Tag> tags) {
        // Only the tag names reach the guess; counts and URLs are dropped.
        return Mood.guessMood(tags.stream().map(Tag::getName).toArray(String[]::new));
    }

    /**
     * The song's artist as last.fm knows it, with biography; empty if last.fm doesn't know it.
     */
    public List<AudioArtist> getArtists(final AudioSong song) throws IOException {
        // A missing or blank artist gives an empty list without a request.
        if (song.getArtist() == null || song.getArtist().isBlank()) return Collections.emptyList();
        final Map<String, String> parameters = new TreeMap<>();
        parameters.put("method", "artist.getInfo");
        parameters.put("artist", song.getArtist());
        try {
            return Collections.singletonList(new LastFMArtist((JSONObject) call(parameters).get("artist")));
        } catch (final LastFMException e) {
            // Error 6 is taken as an unknown artist and becomes an empty list; any other error
            // code is rethrown.
            if (e.getError() == 6) return Collections.emptyList();
            throw e;
        }
    }

    /**
     * Artists similar to the given one, most similar first.
     *
     * @param name artist name
     * @param mbid MusicBrainz id of the artist, or null
     */
    public List<Similarity<AudioArtist>> artistSimilar(final String name, final String mbid) throws IOException {
        final Map<String, String> parameters = new TreeMap<>();
        parameters.put("method", "artist.getSimilar");
        // A MusicBrainz id, when given, is sent instead of the name, never both.
        if (mbid != null) parameters.put("mbid", mbid);
        else parameters.put("artist", name);
        final JSONObject similar = (JSONObject) call(parameters).get("similarartists");
        final List<Similarity<AudioArtist>> result = new ArrayList<>();
        final Object artists = similar == null ? null : similar.get("artist");
        // Only an array is read; a missing similarartists object, a missing artist field or a
        // single non-array entry all give an empty list.
        if (artists instanceof JSONArray) {
            for (final Object artist : (JSONArray) artists) {
                final LastFMArtist lastFMArtist = new LastFMArtist((JSONObject) artist);
                // Each Similarity pairs the artist with its getSimilarity value; the answer's
                // order is kept.
                result.add(new Similarity<>(lastFMArtist, lastFMArtist.getSimilarity()));
            }
        }
        return result;
    }

    @Override
    public Set<Similarity<AudioArtist>> getSimilarArtists(final AudioSong song) throws IOException {
        if (song.getArtist() == null || song.getArtist().isBlank()) return Collections.emptySet();
        // Takes the first artist id whose generator is named MusicBrainz Artist Id; with none,
        // artistSimilar falls back to the artist name.
        final String mbid = song.getArtistIds().stream()
                .filter(id -> "MusicBrainz Artist Id".equals(id.getGeneratorName()))
                .map(AudioId::getId).findFirst().orElse(null);
        // A LinkedHashSet keeps the list's order.
        return new LinkedHashSet<>(artistSimilar(song.getArtist(), mbid));
    }

    /**
     * A token for the user to authorize this client with, see {@link #getAuthorizationURL(String)}.
     */
    public String authGetToken() throws IOException {
        final Map<String, String> parameters = new TreeMap<>();
        parameters.put("method", "auth.getToken");
        // Signed but sent as GET; the answer's token field is returned as is.
        return (String) signedCall(parameters, false).get("token");
    }

    public URL getAuthorizationURL(final String token) throws MalformedURLException {
        // Only the token is encoded; the API key is appended as it stands.
        return new URL(authURL + "?api_key=" + API_KEY + "&token=" + encode(token));
    }

    /**
     * The session of the user who authorized the token.
     */
    public Session authGetSession(final String token) throws IOException {
        final Map<String, String> parameters = new TreeMap<>();
        parameters.put("method", "auth.getSession");
        parameters.put("token", token);
        // The session object's name and key become the Session; that key is what the library and
        // scrobbling methods take as sessionKey.
        final JSONObject session = (JSONObject) signedCall(parameters, false).get("session");
        return new Session((String) session.get("name"), (String) session.get("key"));
    }

    public void libraryAddTrack(final AudioSong song, final String sessionKey) throws IOException {
        final Map<String, String> parameters = new TreeMap<>();
        parameters.put("method", "library.addTrack");
        parameters.put("sk", sessionKey);
        putTrack(parameters, song);
        // Sent as POST; the answer is only checked for an error document.
        signedCall(parameters, true);
    }

    public void trackUpdateNowPlaying(final AudioSong song, final String sessionKey) throws IOException {
        final Map<String, String> parameters = new TreeMap<>();
        parameters.put("method", "track.updateNowPlaying");
        parameters.put("sk", sessionKey);
        putPlayedTrack(parameters, song);
        signedCall(parameters, true);
    }

    /**
     * @param timeOfPlaying start of playing, in seconds since 1970
     * @return whether last.fm accepted the scrobble
     */
    public boolean trackScrobble(final AudioSong song, final long timeOfPlaying, final String sessionKey) throws IOException {
        final Map<String, String> parameters = new TreeMap<>();
        parameters.put("method", "track.scrobble");
        parameters.put("sk", sessionKey);
        // Passed through unchanged, so callers must give seconds, not milliseconds.
        parameters.put("timestamp", Long.toString(timeOfPlaying));
        putPlayedTrack(parameters, song);
        final JSONObject scrobbles = (JSONObject) signedCall(parameters, true).get("scrobbles");
        final JSONObject attributes = scrobbles == null ? null : (JSONObject) scrobbles.get("@attr");
        // accepted may arrive as number or string, hence toString before parsing. A missing
        // scrobbles or @attr object counts as not accepted; accepted 1 gives true, 0 gives false.
        return attributes != null && Integer.parseInt(attributes.get("accepted").toString()) > 0;
    }

    /**
     * track.getInfo for the song, null if last.fm doesn't know the track.
     */
    private JSONObject trackGetInfo(final AudioSong song) throws IOException {
        // Returns null before building parameters, so putTrack's IllegalArgumentException is never
        // reached from here.
        if (song.getArtist() == null || song.getName() == null) return null;
        final Map<String, String> parameters = new TreeMap<>();
        parameters.put("method", "track.getInfo");
        putTrack(parameters, song);
        try {
            return call(parameters);
        } catch (final LastFMException e) {
            // Error 6 maps to null as an unknown track; other errors propagate.
            if (e.getError() == 6) return null;
            throw e;
        }
    }

    private static void putTrack(final Map<String, String> parameters, final AudioSong song) {
        if (song.getArtist() == null || song.getName() == null)
            throw new IllegalArgumentException("Artist and name are needed: " + song);
        parameters.put("artist", song.getArtist());
        parameters.put("track", song.getName());
    }

    private static void putPlayedTrack(final Map<String, String> parameters, final AudioSong song) {
        putTrack(parameters, song);
        if (song.getAlbum() != null) parameters.put("album", song.getAlbum());
        if (song.getAlbumArtist() != null) parameters.put("albumArtist", song.getAlbumArtist());
        if (song.getTrackNumber() > 0) parameters.put("trackNumber", Integer.toString(song.getTrackNumber()));
        // Total time is taken as milliseconds and sent as whole seconds, so 215500 becomes 215.
        // Zero or negative values, like a track number of 0, are left out.
        if (song.getTotalTime() > 0) parameters.put("duration", Integer.toString(song.getTotalTime() / 1000));
    }

    /**
     * A read call, answered from the cache where it may.
     */
    private JSONObject call(final Map<String, String> parameters) throws IOException {
        // Written into the caller's map, so it joins the sorted parameters; each caller passes a
        // fresh map per request.
        parameters.put("api_key", API_KEY);
        // format=json comes first, and the parameters follow in the TreeMap's key order with
        // values URL-encoded and keys as they are.
        final StringBuilder url = new StringBuilder(apiURL).append("?format=json");
        for (final Map.Entry<String, String> parameter : parameters.entrySet()) {
            url.append('&').append(parameter.getKey()).append('=').append(encode(parameter.getValue()));
        }
        try {
            // checked runs on whatever getJSONObject returns, so an error document raises
            // LastFMException.
            return checked(getJSONObject(url.toString(), StandardCharsets.UTF_8, getMaxAge(), TimeUnit.MILLISECONDS));
        } catch (final ParseException e) {
            throw new IOException("Failed to parse last.fm response.", e);
        }
    }

    /**
     * A call signed with the shared secret, sent as GET or, for calls that change data, as POST.
     */
    private JSONObject signedCall(final Map<String, String> parameters, final boolean post) throws IOException {
        parameters.put("api_key", API_KEY);
        final StringBuilder signature = new StringBuilder();
        final StringBuilder query = new StringBuilder();
        for (final Map.Entry<String, String> parameter : parameters.entrySet()) {
            // The signature string is every key followed by its raw, unencoded value, in key
            // order, with no separators; api_key is included because it was added above.
            signature.append(parameter.getKey()).append(parameter.getValue());
            query.append(parameter.getKey()).append('=').append(encode(parameter.getValue())).append('&');
        }
        // The signature is the MD5 of that string plus the secret. format is appended after it and
        // so is never signed, leaving the query ending in api_sig=...&format=json.
        query.append("api_sig=").append(md5(signature + SECRET)).append("&format=json");
        final Map<String, String> headers = new HashMap<>();
        final URLConnection connection;
        if (post) {
            headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // For POST the same query travels as the form body to the bare API address.
            connection = openConnection(new URL(apiURL), "POST", headers,
                    new ByteArrayInputStream(query.toString().getBytes(StandardCharsets.UTF_8)));
        } else {
            connection = openConnection(new URL(apiURL + "?" + query), "GET", headers, null);
        }
        try (final InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return checked((JSONObject) JSONValue.parseWithException(reader));
        } catch (final ParseException e) {
            throw new IOException("Failed to parse last.fm response.", e);
        }
    }

    /**
     * last.fm answers errors with an error document; that becomes a {@link LastFMException}.
     */
    @Override
    protected void handleStatusCode(final HttpURLConnection connection, final int statusCode) throws IOException {
        // For an HTTP error with a body, the body is parsed; if it is a last.fm error document,
        // checked throws LastFMException and the superclass handling is skipped. Otherwise,
        // including a body that is not JSON, control falls through to super.
        if (statusCode >= 400 && connection.getErrorStream() != null) {
            try (final InputStreamReader reader = new InputStreamReader(connection.getErrorStream(), StandardCharsets.UTF_8)) {
                final Object answer = JSONValue.parseWithException(reader);
                if (answer instanceof JSONObject) checked((JSONObject) answer);
            } catch (final ParseException e) {
                LOG.debug("Error answer is no last.fm error document: " + e);
            }
        }
        super.handleStatusCode(connection, statusCode);
    }

    /**
     * Turns an error answer into a {@link LastFMException}.
     */
    private static JSONObject checked(final JSONObject answer) throws LastFMException {
        if (answer.get("error") != null) {
            // The code may arrive as number or string, so it is read through toString;
            // {"error":6,...} gives a LastFMException with code 6 and that message.
            throw new LastFMException(Integer.parseInt(answer.get("error").toString()), (String) answer.get("message"));
        }
        return answer;
    }

    /**
     * Form encoding, so a space becomes +.
     */
    private static String encode(final String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static String md5(final String s) {
        try {
            final StringBuilder hex = new StringBuilder();
            for (final byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                // Writes two lowercase hex digits per byte, giving 32 characters for an MD5
                // digest.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (final NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A session last.fm granted for an authorized user: user name and session key.
     */
    public static class Session {

        private final String name;
        /**
         * Session key passed as sk to the library and scrobbling calls.
         */
        private final String key;

        public Session(final String name, final String key) {
            this.name = name;
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * A tag of a track's top tags.
     */
    private static class LastFMTag implements Tag {

        private final String name;
        private final int count;
        private final URL url;

        LastFMTag(final JSONObject tag) {
            this.name = (String) tag.get("name");
            // count may be number or string, and an absent one gives 0; a non-numeric string
            // throws NumberFormatException.
            this.count = tag.get("count") == null ? 0 : Integer.parseInt(tag.get("count").toString());
            URL url = null;
            try {
                // A missing or malformed URL leaves the tag without one; a malformed one is
                // logged, not thrown.
                if (tag.get("url") != null) url = new URL((String) tag.get("url"));
            } catch (final MalformedURLException e) {
                LOG.warn("Bad tag URL: " + tag.get("url"));
            }
            this.url = url;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public URL getURL() {
            return url;
        }

        @Override
        public String toString() {
            // Prints the name and count, e.g. rock(100).
            return name + "(" + count + ")";
        }
    }
}
