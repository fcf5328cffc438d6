/*
 * Checks MetroLyricsProvider against a local server in two cases. A page is read with its blank
 * line kept and its key returned as the id. A very large page is read within a time limit.
 */
package com.fenrerix.ubermusic.metrolyrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.ubermusic.Lyrics;

import java.time.Duration;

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
            // Unlike the Genius test, the blank line between the verses is kept.
            assertEquals("Turn tail & run\nall day\n\nsecond verse", lyrics.getLyrics());
            // The id is the page key that the provider built from the title and artist.
            assertEquals("turn-tail-lyrics-young-knives", lyrics.getId());
        } finally {
            server.stop();
            System.clearProperty("metrolyrics.url");
        }
    }

    @Test
    void readsAVerseCutOffAtThePageSizeLimit() throws Exception {
        final JSONObject pages = new JSONObject();
        // 400000 repetitions of a three-character string make a page of 1,200,000 characters with
        // no line break.
        pages.put("turn-tail-lyrics-young-knives", "la ".repeat(400_000));
        final JSONObject data = new JSONObject();
        data.put("pages", pages);
        final MetroLyricsServer server = new MetroLyricsServer(0, data);
        System.setProperty("metrolyrics.url", server.getURL());
        try {
            // assertTimeoutPreemptively runs the call on another thread and fails after 10
            // seconds, so a read that never ends fails the test instead of hanging it.
            final Lyrics lyrics = assertTimeoutPreemptively(Duration.ofSeconds(10),
                    () -> new MetroLyricsProvider().getLyrics("Turn Tail", "Young Knives"));
            // Only the start of the text is checked; how much of the page is kept is left open.
            assertTrue(lyrics.getLyrics().startsWith("la la la"));
        } finally {
            server.stop();
            System.clearProperty("metrolyrics.url");
        }
    }
}
