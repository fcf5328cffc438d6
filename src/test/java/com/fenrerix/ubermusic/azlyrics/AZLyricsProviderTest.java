/*
 * Checks that AZLyricsProvider fetches lyrics by title and artist from a local server holding one
 * page, with azlyrics.url published before the call and cleared in finally.
 */
package com.fenrerix.ubermusic.azlyrics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.azlyrics.AZLyricsServer;

/**
 * AZLyricsProvider against its replacement server, as ImportLyrics uses it.
 */
class AZLyricsProviderTest {

    @Test
    void readsTheLyricsFromTheSongsPage() throws Exception {
        // The test passes only if the provider derives this page key from the title and artist
        // given below. The ampersand and newline in the text must come back unchanged.
        final AZLyricsServer server = new AZLyricsServer(0, (JSONObject) JSONValue.parse(
                "{\"pages\": {\"youngknives/turntail\": \"Turn tail & run\\nall day\"}}"));
        System.setProperty("azlyrics.url", server.getURL());
        try {
            assertEquals("Turn tail & run\nall day", new AZLyricsProvider().getLyrics("Turn Tail", "Young Knives").getLyrics());
        } finally {
            server.stop();
            System.clearProperty("azlyrics.url");
        }
    }
}
