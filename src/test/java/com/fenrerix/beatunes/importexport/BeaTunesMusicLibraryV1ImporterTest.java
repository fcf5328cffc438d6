package com.fenrerix.beatunes.importexport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.KeyFactory;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.SongAnnotation;
import com.fenrerix.beatunes.Tags;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.library.MediaLibraryEvent;
import com.fenrerix.core.XmlDB;
import com.fenrerix.tunes.PersistentId;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The annotations of the program's version 1.x (its "beaTunes Music Library.xml") are attached to the songs of
 * the library once, after which the file is kept as the 2.x file.
 */
class BeaTunesMusicLibraryV1ImporterTest {

    @Test
    @Timeout(120)
    void attachesTheVersion1AnnotationsToTheLibrarySongs() throws Exception {
        final BeaTunes application = TestApplication.get();
        final AudioSong song = TestApplication.getSongs().get(2);
        final SongAnnotation annotation = new SongAnnotation();
        // The persistent id made from the song id is what ties the annotation to this library
        // song.
        annotation.setPersistentID(PersistentId.longToIdString(song.getId()));
        annotation.setExactBPM(98.5f);
        annotation.setKey(KeyFactory.parseTKEY("C"));
        annotation.setTags(new Tags(List.of("mellow", "rainy")));
        // Creates the parent folders so the write of the 1.x file does not fail on a fresh home.
        BeaTunesMusicLibraryV1Importer.DEFAULT_BEATUNES1_MUSIC_LIBRARY.getParentFile().mkdirs();
        new XmlDB<SongAnnotation>(BeaTunesMusicLibraryV1Importer.DEFAULT_BEATUNES1_MUSIC_LIBRARY).write(List.of(annotation));

        // the first synchronization of the library imports (the call returns once the import is done)
        new BeaTunesMusicLibraryV1Importer(application).librarySynchronized(new MediaLibraryEvent(application.getMediaLibrary()));

        final AudioSong imported = application.getMediaLibrary().getSong(song.getId());
        // BPM is a float, so it is compared within 0.001.
        assertEquals(98.5f, imported.getBeatsPerMinute(), 0.001f);
        assertEquals(KeyFactory.parseTKEY("C"), imported.getKey());
        assertEquals(Set.of("mellow", "rainy"), imported.getTags());
        // After the import, the 2.x file exists.
        assertTrue(BeaTunesMusicLibraryV1Importer.DEFAULT_BEATUNES2_MUSIC_LIBRARY.exists());
    }
}
