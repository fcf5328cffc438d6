/*
 * Checks which lyrics LuckyLyricsProvider accepts from the pages a local search server returns.
 * The first test serves three pages: two for the same title whose texts differ only by one
 * trailing line, and one for another title. The provider must return the shared text for the first
 * title and null for the second, which has only one page. A helper serves two identical pages so
 * that the other tests can check that ampersands and bracketed section marks survive.
 */
package com.fenrerix.ubermusic.luckylyrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.jupiter.api.Test;

import servers.luckylyrics.LuckyLyricsServer;

/**
 * LuckyLyricsProvider against its replacement search server, as ImportLyrics uses it: lyrics count only where two
 * pages found for the song agree.
 */
class LuckyLyricsProviderTest {

    /**
     * Four lines of lyrics shared by the pages in every test.
     */
    private static final String LYRICS = "You have to turn your tail and run away\nWhen all the others come to stay\n"
            + "And there is nothing left to say\nSo turn your tail and run today";

    @Test
    void takesTheLyricsTwoFoundPagesAgreeOn() throws Exception {
        final JSONArray pages = new JSONArray();
        pages.add(page("Turn Tail", LYRICS));
        pages.add(page("Turn Tail", LYRICS + "\nThank you for reading these lyrics today"));
        pages.add(page("Other Song", LYRICS));
        final JSONObject data = new JSONObject();
        data.put("pages", pages);
        final LuckyLyricsServer server = new LuckyLyricsServer(0, data);
        System.setProperty("luckylyrics.search.url", server.getURL() + "search");
        try {
            // The expected value is the agreed lines plus a final newline; the extra line of the
            // second page is left out.
            assertEquals(LYRICS + "\n", new LuckyLyricsProvider().getLyrics("Turn Tail", "Young Knives").getLyrics());
            // Only one page carries this title, so no two pages agree and the result is null.
            assertNull(new LuckyLyricsProvider().getLyrics("Other Song", "Young Knives"));
        } finally {
            server.stop();
            System.clearProperty("luckylyrics.search.url");
        }
    }

    @Test
    void keepsAnAmpersandOfTheLyrics() throws Exception {
        final String lyrics = "Rock & roll will never die\n" + LYRICS;
        assertEquals(lyrics + "\n", lyricsOfTwoAgreeingPages(lyrics));
    }

    @Test
    void takesLyricsWithSectionMarks() throws Exception {
        final String lyrics = "[Verse]\n" + LYRICS.replace("\n", "\n[Chorus]\n");
        // A [Chorus] line follows each of the three line breaks of LYRICS, which gives four
        // section marks with the leading [Verse].
        assertEquals(lyrics + "\n", lyricsOfTwoAgreeingPages(lyrics));
    }

    /**
     * Starts its own server on each call and clears the property in finally, so the two tests that
     * use it share no state.
     */
    private static String lyricsOfTwoAgreeingPages(final String lyrics) throws Exception {
        final JSONArray pages = new JSONArray();
        pages.add(page("Turn Tail", lyrics));
        pages.add(page("Turn Tail", lyrics));
        final JSONObject data = new JSONObject();
        data.put("pages", pages);
        final LuckyLyricsServer server = new LuckyLyricsServer(0, data);
        System.setProperty("luckylyrics.search.url", server.getURL() + "search");
        try {
            return new LuckyLyricsProvider().getLyrics("Turn Tail", "Young Knives").getLyrics();
        } finally {
            server.stop();
            System.clearProperty("luckylyrics.search.url");
        }
    }

    /**
     * Every page uses the same artist; only title and lyrics vary.
     */
    private static JSONObject page(final String title, final String lyrics) {
        final JSONObject page = new JSONObject();
        page.put("artist", "Young Knives");
        page.put("title", title);
        page.put("lyrics", lyrics);
        return page;
    }
}
