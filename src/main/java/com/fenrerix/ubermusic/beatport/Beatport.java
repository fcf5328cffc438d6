package com.fenrerix.ubermusic.beatport;

import com.fenrerix.audiokern.AudioArtist;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.WebService;
import com.fenrerix.ubermusic.oauth.AccessTokenCodec;
import com.fenrerix.ubermusic.oauth.LegacyAccessTokenReader;
import com.github.scribejava.core.model.OAuth2AccessToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client of the Beatport API (v4) for a user who authorized this program with Beatport (OAuth 2);
 * the access token is kept in the user's preferences. The service's address is the system property
 * {@code beatport.url}.
 */
public class Beatport extends WebService {

    private static final Logger LOG = LoggerFactory.getLogger(Beatport.class);
    private static final String ACCESS_TOKEN = "accessToken";

    /**
     * Read once per instance; setting the property later affects only new clients.
     */
    private final String apiURL = System.getProperty("beatport.url", "https://api.beatport.com/v4/");
    private final Preferences preferences = Preferences.userNodeForPackage(Beatport.class);

    public Beatport() {
        setUserAgent("AudioClient/5.2 +https://www.client.example");
        setRequestDelay(300);
        setReadTimeOut(10000);
        setConnectTimeOut(5000);
    }

    /**
     * Whether a user has authorized this program, i.e. an access token is stored.
     */
    public boolean isAuthorized() {
        return getAccessToken() != null;
    }

    /**
     * The stored access token, or null. A token still in the former (serialized) form is stored
     * again in the current one.
     */
    private OAuth2AccessToken getAccessToken() {
        final String stored = preferences.get(ACCESS_TOKEN, null);
        // No stored entry means no authorization.
        if (stored == null) return null;
        // getByteArray reads the same entry as Base64; this is how a token stored in the former
        // form is recognized.
        final byte[] legacy = preferences.getByteArray(ACCESS_TOKEN, null);
        if (LegacyAccessTokenReader.isSerializedStream(legacy)) {
            final OAuth2AccessToken token = LegacyAccessTokenReader.readOAuth2(legacy);
            // Rewritten in the current form so the conversion happens once; a token that can't be
            // read is left stored as it was.
            if (token != null) preferences.put(ACCESS_TOKEN, AccessTokenCodec.encode(token));
            return token;
        }
        return AccessTokenCodec.decodeOAuth2(stored);
    }

    /**
     * The artists Beatport lists under the song's artist name, with biography.
     */
    public List<AudioArtist> getArtists(final AudioSong song) throws IOException {
        final OAuth2AccessToken token = getAccessToken();
        // Without a token or an artist name no request is made.
        if (token == null || song.getArtist() == null || song.getArtist().isBlank()) return Collections.emptyList();
        final URLConnection connection = openConnection(new URL(apiURL + "catalog/search/?type=artists&q="
                + URLEncoder.encode(song.getArtist(), StandardCharsets.UTF_8)), "GET",
                Map.of("Authorization", "Bearer " + token.getAccessToken(), "Accept", "application/json"), null);
        final JSONObject answer;
        try (final InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            answer = (JSONObject) JSONValue.parseWithException(reader);
        } catch (final ParseException e) {
            throw new IOException("Failed to parse Beatport response.", e);
        }
        final List<AudioArtist> artists = new ArrayList<>();
        // A missing "artists" array gives an empty list.
        final JSONArray found = (JSONArray) answer.get("artists");
        if (found != null) {
            for (final Object artist : found) {
                // Only results whose name equals the song's artist, ignoring case, are kept.
                if (song.getArtist().equalsIgnoreCase((String) ((JSONObject) artist).get("name"))) {
                    artists.add(new BeatportArtist((JSONObject) artist));
                }
            }
        }
        // Checked first so the message is only built when debug logging is on.
        if (LOG.isDebugEnabled()) LOG.debug("Beatport artists for " + song.getArtist() + ": " + artists);
        return artists;
    }
}
