/*
 * Round-trips song metadata through an XML file: values set on one song are exported, cleared in
 * the library, then imported so they come back onto the matching song. A second test writes a
 * single entry by hand to check that an entry whose matchers disagree matches nothing, and that a
 * matched entry leaves a property alone when its copier is switched off. Both tests read the
 * library back through a polling helper, because stored changes show up only after a while.
 */
package com.fenrerix.beatunes.importexport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.KeyFactory;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.TestApplication;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Song metadata exported as XML and imported again comes back onto the matching library songs.
 */
class MetadataImportExportTest {

    /**
     * JUnit gives each test a fresh folder, so both tests can write metadata.xml without seeing
     * each other's file.
     */
    @TempDir
    Path folder;

    @Test
    void exportedMetadataIsImportedOntoTheMatchingSongs() throws Exception {
        final BeaTunes application = TestApplication.get();
        final List<AudioSong> songs = TestApplication.getSongs();
        final AudioSong song = songs.get(0);
        song.setBeatsPerMinute(123.5f);
        song.setBeatsPerMinuteAlgorithm("tapped");
        song.setKey(KeyFactory.parseTKEY("Am"));
        song.setTags(new HashSet<>(Set.of("party", "loud")));
        application.getMediaLibrary().store(song);

        final Path xml = folder.resolve("metadata.xml");
        final MetadataExporter exporter = new MetadataExporter();
        exporter.setApplication(application);
        // Exports every test song, so the count of entries in the file equals songs.size();
        // progress reports are ignored.
        exporter.exportMetadata(songs, songs.size(), xml.toFile(), progress -> { });
        assertTrue(Files.readString(xml).contains("ImportExportSong"));

        // the library forgets the values (the song writes its file and the database in the background)
        song.setBeatsPerMinute(0f);
        song.setKey(null);
        song.setTags(null);
        application.getMediaLibrary().store(song);
        // Waiting for the cleared values makes sure the later check sees imported values and not
        // ones left over from before the clearing.
        awaitStored(application, song, stored -> stored.getBeatsPerMinute() == 0f && stored.getKey() == null);

        final MetadataImporter importer = new MetadataImporter(application);
        final MetadataImporter.Result result = importer.importMetadata(xml.toFile(), progress -> { });
        // Every exported entry is read back and each one finds its library song.
        assertEquals(songs.size(), result.getSongsInImportSource());
        assertEquals(songs.size(), result.getMatchedSongs());
        final AudioSong imported = awaitStored(application, song, stored -> stored.getBeatsPerMinute() != 0f);
        assertEquals(123.5f, imported.getBeatsPerMinute(), 0.001f);
        assertEquals("tapped", imported.getBeatsPerMinuteAlgorithm());
        assertEquals(KeyFactory.parseTKEY("Am"), imported.getKey());
        assertEquals(Set.of("party", "loud"), imported.getTags());
    }

    /**
     * Polls the library every 100 ms for up to 20 seconds and returns the last song read even if
     * the condition never held, so the caller's assertions report the failure.
     */
    private static AudioSong awaitStored(final BeaTunes application, final AudioSong song, final Predicate<AudioSong> condition) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 20_000;
        AudioSong stored = application.getMediaLibrary().getSong(song.getId());
        while (!condition.test(stored) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            stored = application.getMediaLibrary().getSong(song.getId());
        }
        return stored;
    }

    @Test
    void disagreeingMatchersAndUncheckedCopiersLeaveTheSongAlone() throws Exception {
        final BeaTunes application = TestApplication.get();
        final List<AudioSong> songs = TestApplication.getSongs();
        // The entry starts as a copy of song 1, with only the genre changed to Polka.
        final ImportExportSong entry = new ImportExportSong(songs.get(1));
        entry.setGenre("Polka");
        final Path xml = folder.resolve("metadata.xml");
        // the name points to one song, file and size to another
        entry.setName(songs.get(2).getName());
        new com.fenrerix.core.XmlDB<ImportExportSong>(xml.toFile()).write(List.of(entry));
        final MetadataImporter importer = new MetadataImporter(application);
        final MetadataImporter.Result mismatch = importer.importMetadata(xml.toFile(), progress -> { });
        assertEquals(1, mismatch.getSongsInImportSource());
        // With name and file pointing to different songs, the one entry is counted in the source
        // but matches none.
        assertEquals(0, mismatch.getMatchedSongs());

        // matched, but the genre copier is switched off
        entry.setName(songs.get(1).getName());
        new com.fenrerix.core.XmlDB<ImportExportSong>(xml.toFile()).write(List.of(entry));
        // Copiers are keyed by property name; switching off "genre" keeps Polka from being copied
        // while the default matchers still pair the entry with song 1.
        final Map<String, PropertyCopier> copiers = importer.createDefaultPropertyCopiers();
        copiers.get("genre").setEnabled(false);
        final MetadataImporter.Result matched = importer.importMetadata(xml.toFile(), copiers, importer.createDefaultImportMatchers(), progress -> { });
        assertEquals(1, matched.getMatchedSongs());
        // The matched song still has no genre, so the disabled copier wrote nothing.
        assertNull(application.getMediaLibrary().getSong(songs.get(1).getId()).getGenre());
    }
}
