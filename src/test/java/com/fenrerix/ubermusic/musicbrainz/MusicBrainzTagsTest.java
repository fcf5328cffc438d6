/*
 * Checks that MusicBrainzTags fetches the tags of the recording whose id is in the song's trackIds
 * from a local server and orders them by count. The server URL is set with its path before the
 * call and cleared in finally.
 */
package com.fenrerix.ubermusic.musicbrainz;

import static com.fenrerix.ubermusic.TestSongs.song;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.ubermusic.Tag;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.Test;

import servers.musicbrainz.MusicBrainzServer;

/**
 * MusicBrainzTags against its replacement server, as FetchTags uses it.
 */
class MusicBrainzTagsTest {

    private static final String MBID = "3e5f7a91-0000-4000-8000-000000000005";

    @Test
    void fetchesTheRecordingsTagsMostGivenFirst() throws Exception {
        // The third entry has count 9 but no name. The result holds only the two named tags, so a
        // nameless tag is dropped despite its higher count.
        final MusicBrainzServer server = new MusicBrainzServer(0, (JSONObject) JSONValue.parse("{\"recordings\": {\"" + MBID + "\": ["
                + "{\"name\": \"indie\", \"count\": 2}, {\"name\": \"post-punk\", \"count\": 7}, {\"count\": 9}]}}"));
        System.setProperty("musicbrainz.url", server.getURL() + "ws/2/");
        try {
            final List<Tag> tags = new MusicBrainzTags().getTags(song("trackIds", Set.of(new StandardAudioId("http://calvovan.org", MBID))));
            // post-punk, with count 7, comes before indie, with count 2, which reverses the
            // server's order.
            assertEquals(List.of("post-punk", "indie"), tags.stream().map(Tag::getName).collect(Collectors.toList()));
            // The count is carried over unchanged.
            assertEquals(7, tags.get(0).getCount());
        } finally {
            server.stop();
            System.clearProperty("musicbrainz.url");
        }
    }
}
