/*
 * Checks that Beatport reports authorization from an access token stored in the user Preferences
 * node for its package. Once authorized, it reads an artist's biography from a local server. The
 * token already stored there is saved first and restored in finally, because the test writes to
 * those shared preferences.
 */
package com.fenrerix.ubermusic.beatport;

import static com.fenrerix.ubermusic.TestSongs.song;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioArtist;
import com.fenrerix.ubermusic.oauth.AccessTokenCodec;
import com.github.scribejava.core.model.OAuth2AccessToken;

import java.util.List;
import java.util.prefs.Preferences;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.beatport.BeatportServer;

/**
 * Beatport against its replacement server: an artist's biography for album info, once a user has authorized.
 */
class BeatportTest {

    @Test
    void readsTheArtistsBiographyWithTheStoredAccessToken() throws Exception {
        final BeatportServer server = new BeatportServer(0, (JSONObject) JSONValue.parse("{\"token\": \"t0k3n\", \"artists\": ["
                + "{\"id\": 7, \"name\": \"Sharam Jey\", \"biography\": \"A DJ from Cologne.\"}, {\"id\": 8, \"name\": \"Sharam\"}]}"));
        System.setProperty("beatport.url", server.getURL() + "v4/");
        final Preferences preferences = Preferences.userNodeForPackage(Beatport.class);
        // Holds the user's existing token, or null if there is none, for the finally block.
        final String stored = preferences.get("accessToken", null);
        try {
            // With no stored token, a new Beatport must report itself unauthorized.
            preferences.remove("accessToken");
            assertFalse(new Beatport().isAuthorized());
            // The token is stored encoded with AccessTokenCodec and carries the same value the
            // server data expects.
            preferences.put("accessToken", AccessTokenCodec.encode(new OAuth2AccessToken("t0k3n")));
            final Beatport beatport = new Beatport();
            assertTrue(beatport.isAuthorized());
            // The server has two artists whose names share a prefix; only the exact match is
            // expected back.
            final List<AudioArtist> artists = beatport.getArtists(song("artist", "Sharam Jey"));
            assertEquals(1, artists.size());
            assertEquals("A DJ from Cologne.", artists.get(0).getBiography());
        } finally {
            // Puts the preferences back to their prior state: the key is removed if it was absent
            // before, or its old value is written back.
            if (stored == null) preferences.remove("accessToken");
            else preferences.put("accessToken", stored);
            server.stop();
            System.clearProperty("beatport.url");
        }
    }
}
