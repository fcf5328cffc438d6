/*
 * Checks that a change to the iTunes library XML file, after a first refresh, makes needsRefresh
 * report true, and that the next refresh loads the new song name and playlist name and clears that
 * flag. The file is rewritten with replaced strings and its modification time moved forward, then
 * song 0xA1, playlist 0xB2 and the song count are read back.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.TestLibraries;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * What changed in the iTunes library XML file shows in the library after a synchronization
 * ("itunes.synchronize" refreshes when the library needs it).
 */
class ITunesLibrarySynchronizationTest {

    @TempDir
    Path dir;

    @Test
    void changedXmlShowsAfterSynchronization() throws Exception {
        final Path xml = TestLibraries.writeITunesXml(dir);
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), new ITunesLibraryDescriptor(xml));
        try {
            library.refresh(true, true);
            assertFalse(library.needsRefresh());

            // Renames a song and a playlist and changes a date in the XML text, so that both songs
            // and playlists have something to update.
            Files.writeString(xml, Files.readString(xml).replace("So What", "So What (Live)").replace("2020-01-02", "2021-01-02")
                    .replace("<string>Jazz</string>", "<string>Cool Jazz</string>"));
            // Moves the modification time a minute past its current value, so the file is newer
            // than at the first refresh even if the rewrite left the old time.
            Files.setLastModifiedTime(xml, FileTime.fromMillis(Files.getLastModifiedTime(xml).toMillis() + 60_000));
            assertTrue(library.needsRefresh());
            library.refresh(true, true);

            assertFalse(library.needsRefresh());
            assertEquals("So What (Live)", library.getSong(0xA1L).getName());
            assertEquals("Cool Jazz", library.getPlayList(0xB2L).getName());
            // Two songs as before: the rename changes 0xA1 in place rather than adding a song.
            assertEquals(2, library.countSongs());
        } finally {
            library.shutdown();
        }
    }
}
