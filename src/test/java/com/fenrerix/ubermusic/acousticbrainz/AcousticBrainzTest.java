/*
 * Checks that AcousticBrainz reads high-level analysis for a recording id carried in a song's
 * trackIds and maps it to danceability and a mood. A local server is started on port 0 with a JSON
 * document keyed by recording id. Its URL is published through the acousticbrainz.url system
 * property before the client is used. Both the server and the property are undone in finally, so
 * no state leaks into other tests.
 */
package com.fenrerix.ubermusic.acousticbrainz;

import static com.fenrerix.ubermusic.TestSongs.song;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioId;

import java.util.List;
import java.util.Set;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.acousticbrainz.AcousticBrainzServer;

/**
 * AcousticBrainz against its replacement server, as EstimateMood and EstimateDanceability use it.
 */
class AcousticBrainzTest {

    private static final String MBID = "1c3f5e7a-0000-4000-8000-000000000003";

    @Test
    void readsDanceabilityAndMoodOfTheSongsRecording() throws Exception {
        // The data holds a danceable value of 0.75, which the first assertion expects back as the
        // same float. It also holds mood classifier entries whose mapping to valence and arousal
        // is checked only for sign.
        final AcousticBrainzServer server = new AcousticBrainzServer(0, (JSONObject) JSONValue.parse("{\"recordings\": {\"" + MBID + "\": {"
                + "\"high-level\": {\"highlevel\": {\"danceability\": {\"all\": {\"danceable\": 0.75}},"
                + "  \"mood_happy\": {\"probability\": 0.9, \"value\": \"happy\"}, \"mood_sad\": {\"probability\": 0.2, \"value\": \"not_sad\"},"
                + "  \"mood_aggressive\": {\"probability\": 0.8, \"value\": \"aggressive\"}, \"mood_relaxed\": {\"probability\": 0.1, \"value\": \"not_relaxed\"}},"
                + " \"metadata\": {\"tags\": {}, \"audio_properties\": {}, \"version\": {\"highlevel\": {\"essentia\": \"2.1\", \"gaia\": \"2.4\", \"extractor\": \"music 1.0\"}}}},"
                + "\"low-level\": {\"lowlevel\": {}, \"rhythm\": {\"bpm\": 128.0}, \"tonal\": {}}}}}"));
        System.setProperty("acousticbrainz.url", server.getURL());
        try {
            final AcousticBrainz acousticBrainz = new AcousticBrainz();
            // Only trackIds is set on the song; every other getter answers with the TestSongs
            // defaults.
            final List<AudioSong> songs = acousticBrainz.lookup(song("trackIds", Set.of(new StandardAudioId("http://calvovan.org", MBID))));
            assertEquals(0.75f, songs.get(0).getDanceability());
            assertTrue(songs.get(0).getMood().getValence() > 0);
            assertTrue(songs.get(0).getMood().getArousal() > 0);
            // An empty trackIds set must give an empty list rather than an error.
            assertTrue(acousticBrainz.lookup(song("trackIds", Set.of())).isEmpty());
        } finally {
            // The server stops before the property is cleared, and both run even when an assertion
            // fails.
            server.stop();
            System.clearProperty("acousticbrainz.url");
        }
    }
}
