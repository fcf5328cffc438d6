/*
 * Each test serves fixed Discogs JSON from a local DiscogsServer, points the discogs.url system
 * property at it, and has a new Discogs without request delay look up one song. The finally block
 * stops the server and clears the property, so no later test reaches a stopped server. The checks
 * cover the matched track: its name, instrumentation and release URL, a year and disc read from
 * unusual values, and a master chosen over a release with the same id.
 */
package com.fenrerix.ubermusic.discogs;

import static com.fenrerix.ubermusic.TestSongs.song;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrerix.audiokern.AudioSong;

import java.util.List;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.discogs.DiscogsServer;

/**
 * Discogs against its replacement server: the song's track on its release, as album info, the instrumentation
 * estimate and "open in Discogs" find it.
 */
class DiscogsTest {

    @Test
    void findsTheSongsTrackOnItsRelease() throws Exception {
        final DiscogsServer server = new DiscogsServer(0, (JSONObject) JSONValue.parse("{\"releases\": [{\"id\": 11, \"title\": \"Voices of Animals and Men\","
                + " \"uri\": \"https://www.discogs.com/release/11\", \"year\": 2006, \"genres\": [\"Electronic\"],"
                + " \"artists\": [{\"id\": 5, \"name\": \"Young Knives (2)\"}],"
                + " \"tracklist\": [{\"position\": \"1\", \"title\": \"Part Timer\", \"duration\": \"2:40\"},"
                + "  {\"position\": \"2\", \"title\": \"Turn Tail\", \"duration\": \"3:02\"}]}]}"));
        // The property is set before the Discogs is created, so that its lookups go to the local
        // server.
        System.setProperty("discogs.url", server.getURL());
        try {
            final Discogs discogs = new Discogs();
            // A zero delay keeps the test from pausing between requests.
            discogs.setRequestDelay(0);
            // Track 2 of 2 matches the tracklist entry at position "2", "Turn Tail", not "Part
            // Timer" at "1".
            final List<AudioSong> songs = discogs.lookup(song("artist", "Young Knives", "album", "Voices of Animals and Men",
                    "name", "Turn Tail", "trackNumber", 2, "trackCount", 2));
            assertEquals(1, songs.size());
            final DiscogsTrack track = (DiscogsTrack) songs.get(0);
            assertEquals("Turn Tail", track.getName());
            // The release's only genre, "Electronic", is what the instrumentation estimate turns
            // into ELECTRONIC.
            assertEquals(AudioSong.Instrumentation.ELECTRONIC, track.getInstrumentation());
            // The release's web URL is its "uri" field as given.
            assertEquals("https://www.discogs.com/release/11", track.getRelease().getWebURL().toString());
        } finally {
            server.stop();
            System.clearProperty("discogs.url");
        }
    }

    @Test
    void readsTheYearOfADateWithUnknownMonthAndATwoDigitDisc() throws Exception {
        final DiscogsServer server = new DiscogsServer(0, (JSONObject) JSONValue.parse("{\"releases\": [{\"id\": 12, \"title\": \"Box\","
                + " \"released\": \"2005-00-00\", \"artists\": [{\"id\": 5, \"name\": \"Band\"}],"
                + " \"tracklist\": [{\"position\": \"10-3\", \"title\": \"Last\", \"duration\": \"2:40\"}]}]}"));
        System.setProperty("discogs.url", server.getURL());
        try {
            final Discogs discogs = new Discogs();
            discogs.setRequestDelay(0);
            final DiscogsTrack track = (DiscogsTrack) discogs.lookup(song("artist", "Band", "album", "Box",
                    "name", "Last", "trackNumber", 1, "trackCount", 1)).get(0);
            // The date "2005-00-00" has month and day zero, and the year 2005 must still be read
            // from it.
            assertEquals(2005, track.getYear());
            // Position "10-3" is read as disc 10, track 3, even though the song asked for track 1
            // of 1.
            assertEquals(10, track.getDiscNumber());
            assertEquals(3, track.getTrackNumber());
        } finally {
            server.stop();
            System.clearProperty("discogs.url");
        }
    }

    @Test
    void findsTheSongsTrackOnAMasterWhoseIdAlsoNamesAnotherRelease() throws Exception {
        // Master 7 and release 7 share an id, so the match must come from the master's tracklist
        // ("Song"), not from release 7's "Else" by another artist.
        final DiscogsServer server = new DiscogsServer(0, (JSONObject) JSONValue.parse("{\"masters\": [{\"id\": 7, \"title\": \"Album\","
                + " \"main_release\": 70, \"artists\": [{\"id\": 5, \"name\": \"Band\"}],"
                + " \"tracklist\": [{\"position\": \"1\", \"title\": \"Song\", \"duration\": \"2:40\"}]}],"
                + " \"releases\": [{\"id\": 7, \"title\": \"Other\", \"artists\": [{\"id\": 6, \"name\": \"Someone\"}],"
                + " \"tracklist\": [{\"position\": \"1\", \"title\": \"Else\", \"duration\": \"2:40\"}]}]}"));
        System.setProperty("discogs.url", server.getURL());
        try {
            final Discogs discogs = new Discogs();
            discogs.setRequestDelay(0);
            final List<AudioSong> songs = discogs.lookup(song("artist", "Band", "album", "Album",
                    "name", "Song", "trackNumber", 1, "trackCount", 1));
            assertEquals(1, songs.size());
            assertEquals("Song", songs.get(0).getName());
        } finally {
            server.stop();
            System.clearProperty("discogs.url");
        }
    }
}
