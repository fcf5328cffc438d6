/*
 * Starts a LyricsWebServer that holds one song, points the lyricsweb.url system property at it,
 * and checks that Lyricsfly returns that song's lyrics when looked up by title and artist.
 */
package com.fenrerix.beatunes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.lyricsweb.LyricsWebServer;

/**
 * Lyricsfly, which the Lyrics tab of the song info dialog fetches with, against the replacement server of the service.
 */
class LyricsflyTest {

    @Test
    void fetchesTheLyricsFromTheServiceOfTheSetting() throws Exception {
        final LyricsWebServer server = new LyricsWebServer(0, (JSONObject) JSONValue.parse("{\"songs\": [{\"artist\": \"Ada Lane\","
                + " \"title\": \"Morning Walk\", \"album\": \"Quiet Roads\", \"lyrics\": \"I walk\\nalong the road\", \"id\": \"7\", \"checksum\": \"cs\"}]}"));
        System.setProperty("lyricsweb.url", server.getURL());
        try {
            // The JSON text contains an escaped \n, which parsing turns into a real newline in the
            // lyrics.
            assertEquals("I walk\nalong the road", new Lyricsfly().getLyrics("Morning Walk", "Ada Lane").getLyrics());
        } finally {
            // The server is stopped and the property cleared even when the assertion fails, so
            // later tests are not pointed at a stopped server.
            server.stop();
            System.clearProperty("lyricsweb.url");
        }
    }
}
