/*
 * Checks that CoverartArchive turns the images listed for a release id into the artworks of the
 * returned song. The song carries only albumIds. The server is reached through the
 * coverartarchive.url property, which is cleared after the server stops.
 */
package com.fenrerix.ubermusic.coverartarchive;

import static com.fenrerix.ubermusic.TestSongs.song;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioId;

import java.util.List;
import java.util.Set;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.coverartarchive.CoverartArchiveServer;

/**
 * CoverartArchive against its replacement server, as SongIcon uses it for missing artwork.
 */
class CoverartArchiveTest {

    private static final String MBID = "2d4e6f80-0000-4000-8000-000000000004";

    @Test
    void findsTheArtworkOfTheSongsRelease() throws Exception {
        // The release has one front image, and its image URL is expected back unchanged as the
        // artwork URI.
        final CoverartArchiveServer server = new CoverartArchiveServer(0, (JSONObject) JSONValue.parse("{\"releases\": {\"" + MBID + "\": ["
                + "{\"id\": \"1\", \"image\": \"http://127.0.0.1/front.jpg\", \"front\": true, \"back\": false, \"types\": [\"Front\"]}]}}"));
        System.setProperty("coverartarchive.url", server.getURL());
        try {
            // Looks up by release id only, and the first returned song is expected to carry the
            // artwork.
            final List<AudioSong> songs = new CoverartArchive().lookup(song("albumIds", Set.of(new StandardAudioId("MusicBrainz Album Id", MBID))));
            final AudioArtwork[] artworks = songs.get(0).getArtworks();
            assertEquals(1, artworks.length);
            assertEquals("http://127.0.0.1/front.jpg", artworks[0].getURI().toString());
        } finally {
            server.stop();
            System.clearProperty("coverartarchive.url");
        }
    }
}
