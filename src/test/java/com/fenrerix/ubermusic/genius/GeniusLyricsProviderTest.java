/*
 * Checks that GeniusLyricsProvider fetches a song page from a local server, named by title and
 * artist, and returns its lyrics together with the page id.
 */
package com.fenrerix.ubermusic.genius;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrerix.ubermusic.Lyrics;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.genius.GeniusServer;

/**
 * GeniusLyricsProvider against its replacement server, as ImportLyrics uses it.
 */
class GeniusLyricsProviderTest {

    @Test
    void readsTheLyricsFromTheSongsPage() throws Exception {
        // The page text has a blank line between the verses.
        final GeniusServer server = new GeniusServer(0, (JSONObject) JSONValue.parse(
                "{\"pages\": {\"Young-knives-turn-tail-lyrics\": \"Turn tail & run\\nall day\\n\\nsecond verse\"}}"));
        System.setProperty("genius.url", server.getURL());
        try {
            final GeniusLyricsProvider genius = new GeniusLyricsProvider();
            final Lyrics lyrics = genius.getLyrics("Turn Tail", "Young Knives");
            // The expected lyrics have no blank line, so empty lines are dropped on reading.
            assertEquals("Turn tail & run\nall day\nsecond verse", lyrics.getLyrics());
            // The id is the page key that the provider derived from the title and artist.
            assertEquals("Young-knives-turn-tail-lyrics", lyrics.getId());
        } finally {
            server.stop();
            System.clearProperty("genius.url");
        }
    }
}
