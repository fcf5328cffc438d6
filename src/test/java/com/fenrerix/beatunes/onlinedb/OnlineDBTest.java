package com.fenrerix.beatunes.onlinedb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.TestApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The online database client submits the library to the replacement server and looks songs up there.
 */
class OnlineDBTest {

    @Test
    void submittedSongsCanBeLookedUpByIdAndFingerprint() throws Exception {
        final BeaTunes application = TestApplication.get();
        final OnlineDB onlineDB = application.getPluginManager().getImplementation(OnlineDB.class);
        final List<AudioSong> songs = TestApplication.getSongs();
        final byte[] fingerprint = new TuneCortexFingerprint().createFingerprint(songs.get(0).getFile());
        // Only this song carries a fingerprint into the submission, which is why a lookup by the
        // fingerprint of song 1 finds nothing.
        songs.get(0).setFingerprint(fingerprint);
        songs.get(0).setRating(80);

        final List<ReferenceSong> references = new ArrayList<>();
        // The callback adds one reference per item the server sends back, and the next line
        // expects one item per submitted song.
        onlineDB.submitWithSongs(songs, (handler, item) -> references.add(ReferenceSong.createWithNumericPersistentID(item)));
        assertEquals(songs.size(), references.size());
        final ReferenceSong first = references.get(0);
        assertEquals(songs.get(0).getNumericPersistentID(), first.getNumericPersistentID());
        assertEquals(songs.get(0).getName(), first.getName());
        assertEquals(80, first.getRemoteRating());
        assertTrue(first.hasFingerprint());
        // the song as the program writes it out: the database's values read back, no Java object names
        final String json = JSONSongSerializer.toJSONString(first);
        assertTrue(json.contains("\"remoteRating\":80"), json);
        // "[L" begins Java's default string form of an object array, so its absence shows arrays
        // went out as JSON.
        assertFalse(json.contains("[L"), json);

        // by the TuneCortex id the database gave the song
        final List<AudioSong> byId = onlineDB.lookup(first);
        assertEquals(1, byId.size());
        assertEquals(songs.get(0).getName(), byId.get(0).getName());
        // by the fingerprint
        assertEquals(songs.get(0).getName(), onlineDB.lookup(fingerprint).get(0).getName());
        // unknown to the database
        assertTrue(onlineDB.lookup(new TuneCortexFingerprint().createFingerprint(songs.get(1).getFile())).isEmpty());

        // the library is submitted again under the same remote id and keeps its reference songs
        final List<ReferenceSong> again = new ArrayList<>();
        onlineDB.submitWithSongs(songs, (handler, item) -> again.add(ReferenceSong.createWithNumericPersistentID(item)));
        // The reference id is stable across submissions, and the TuneCortex track id carries the
        // same number as text.
        assertEquals(first.getId(), again.get(0).getId());
        // get() throws if the reference has no id from the TuneCortex generator.
        final AudioId tuneCortexId = first.getTrackIds().stream().filter(id -> "TuneCortex".equals(id.getGeneratorName())).findFirst().get();
        assertEquals(String.valueOf(first.getId()), tuneCortexId.getId());
    }
}
