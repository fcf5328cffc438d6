/*
 * Checks that LyricsWeb fetches lyrics and album for a title and artist from a local server
 * holding a single song. The title and artist contain a slash and dots, so the request must carry
 * them in a form the server still matches.
 */
package com.fenrerix.ubermusic.lyricsweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrerix.ubermusic.Lyrics;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.lyricsweb.LyricsWebServer;

/**
 * LyricsWeb against its replacement server, as ImportLyrics uses it.
 */
class LyricsWebTest {

    @Test
    void readsTheLyricsOfTheSongTheServiceFinds() throws Exception {
        // The id and checksum fields are served but not asserted.
        final LyricsWebServer server = new LyricsWebServer(0, (JSONObject) JSONValue.parse("{\"songs\": [{\"artist\": \"AC/DC\","
                + " \"title\": \"T.N.T.\", \"album\": \"High Voltage\", \"lyrics\": \"Oi oi oi\\nI'm dynamite\", \"id\": \"42\", \"checksum\": \"cs\"}]}"));
        System.setProperty("lyricsweb.url", server.getURL());
        try {
            final Lyrics lyrics = new LyricsWeb().getLyrics("T.N.T.", "AC/DC");
            assertEquals("Oi oi oi\nI'm dynamite", lyrics.getLyrics());
            // The album comes from the served song as well, not only the text.
            assertEquals("High Voltage", lyrics.getAlbum());
        } finally {
            server.stop();
            System.clearProperty("lyricsweb.url");
        }
    }
}
