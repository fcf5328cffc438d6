package com.fenrerix.ubermusic.metrolyrics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrerix.ubermusic.Lyrics;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.metrolyrics.MetroLyricsServer;

/**
 * MetroLyricsProvider against its replacement server, as ImportLyrics uses it.
 */
class MetroLyricsProviderTest {

    @Test
    void readsTheLyricsFromTheSongsPage() throws Exception {
        final MetroLyricsServer server = new MetroLyricsServer(0, (JSONObject) JSONValue.parse(
                "{\"pages\": {\"turn-tail-lyrics-young-knives\": \"Turn tail & run\\nall day\\n\\nsecond verse\"}}"));
        System.setProperty("metrolyrics.url", server.getURL());
        try {
            final Lyrics lyrics = new MetroLyricsProvider().getLyrics("Turn Tail", "Young Knives");
            assertEquals("Turn tail & run\nall day\n\nsecond verse", lyrics.getLyrics());
            assertEquals("turn-tail-lyrics-young-knives", lyrics.getId());
        } finally {
            server.stop();
            System.clearProperty("metrolyrics.url");
        }
    }
}
