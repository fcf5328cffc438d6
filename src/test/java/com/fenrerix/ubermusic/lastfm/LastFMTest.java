/*
 * Tests LastFM against one local server shared by the whole class. @BeforeAll starts it with one
 * user, one track and one artist and sets the API and auth base URLs as system properties.
 * @AfterAll stops it and clears both properties. The tests cover top tags, the error for an
 * unknown track, the track page URL, the artist biography, and the token, authorization and
 * session flow that ends in a scrobble the server records.
 */
package com.fenrerix.ubermusic.lastfm;

import static com.fenrerix.ubermusic.TestSongs.song;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.ubermusic.Tag;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import servers.lastfm.LastFMServer;

/**
 * LastFM against its replacement server: tags (analysis), the track's page (open in last.fm), the artist's
 * biography (album info) and scrobbling for an authorized user.
 */
class LastFMTest {

    private static LastFMServer server;
    /**
     * Only artist and name are set; both match the server's single track and artist.
     */
    private final AudioSong song = song("artist", "Young Knives", "name", "Turn Tail");

    @BeforeAll
    static void startServer() throws Exception {
        // Tag counts 100 and 42 are listed in descending order, and the expected tag list keeps
        // that order.
        server = new LastFMServer(0, (JSONObject) JSONValue.parse("{\"user\": \"listener\","
                + "\"tracks\": [{\"artist\": \"Young Knives\", \"name\": \"Turn Tail\", \"url\": \"https://www.last.fm/music/Young+Knives/_/Turn+Tail\","
                + "  \"duration\": \"182000\", \"tags\": [{\"name\": \"indie\", \"count\": 100}, {\"name\": \"british\", \"count\": 42}]}],"
                + "\"artists\": [{\"name\": \"Young Knives\", \"mbid\": \"8f5b2f6e-0000-4000-8000-000000000001\", \"bio\": \"A band from Ashby.\"}]}"));
        System.setProperty("lastfm.url", server.getURL() + "2.0/");
        System.setProperty("lastfm.auth.url", server.getURL() + "api/auth/");
    }

    @AfterAll
    static void stopServer() {
        server.stop();
        System.clearProperty("lastfm.url");
        System.clearProperty("lastfm.auth.url");
    }

    @Test
    void fetchesTheTopTagsOfATrack() throws Exception {
        final List<Tag> tags = new LastFM().getTags(song);
        assertEquals(List.of("indie", "british"), tags.stream().map(Tag::getName).collect(Collectors.toList()));
        // The count of each tag is read as well as its name.
        assertEquals(100, tags.get(0).getCount());
    }

    @Test
    void reportsAnUnknownTrackAsTrackNotFound() {
        // An artist and name the server does not know must raise LastFMException with error code 6
        // and the message "Track not found".
        final LastFMException e = assertThrows(LastFMException.class, () -> new LastFM().getTags(song("artist", "Nobody", "name", "Nothing")));
        assertEquals(6, e.getError());
        assertEquals("Track not found", e.getMessage());
    }

    @Test
    void findsTheTrackPageOrNone() throws Exception {
        final LastFM lastFM = new LastFM();
        assertEquals(new URL("https://www.last.fm/music/Young+Knives/_/Turn+Tail"), lastFM.getURL(song));
        // For an unknown track getURL returns null instead of throwing, unlike getTags.
        assertNull(lastFM.getURL(song("artist", "Nobody", "name", "Nothing")));
    }

    @Test
    void readsTheArtistsBiography() throws Exception {
        assertEquals("A band from Ashby.", new LastFM().getArtists(song).get(0).getBiography());
    }

    @Test
    void scrobblesForTheSessionOfAnAuthorizedToken() throws Exception {
        final LastFM lastFM = new LastFM();
        final String token = lastFM.authGetToken();
        // The same token does not yet yield a session before the authorization page has been
        // visited.
        assertThrows(LastFMException.class, () -> lastFM.authGetSession(token));
        // the user grants access on the authorization page
        final HttpURLConnection page = (HttpURLConnection) lastFM.getAuthorizationURL(token).openConnection();
        assertEquals(200, page.getResponseCode());
        final Session session = new Session(lastFM, lastFM.authGetSession(token));
        // The session's username comes from the server's user field.
        assertEquals("listener", session.getUsername());

        // The server's first recorded submission shows the method name, the timestamp as its
        // decimal string and the track name.
        assertTrue(session.trackScrobble(song, 1700000000L));
        final Map<String, String> scrobble = server.getSubmissions().get(0);
        assertEquals("track.scrobble", scrobble.get("method"));
        assertEquals("1700000000", scrobble.get("timestamp"));
        assertEquals("Turn Tail", scrobble.get("track"));
    }
}
