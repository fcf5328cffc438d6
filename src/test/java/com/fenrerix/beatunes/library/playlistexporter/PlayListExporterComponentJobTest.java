package com.fenrerix.beatunes.library.playlistexporter;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.PlayListExporterComponent;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.songtable.Views;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * With "Automatically export playlists" on (the default), the running
 * program exports its playlists as M3U8 files at start and again when a playlist changes.
 */
class PlayListExporterComponentJobTest {

    @Test
    void exportsPlayListsAtStartAndOnChange() throws Exception {
        final BeaTunes application = Views.start();
        final PlayListExporterComponent exporter = (PlayListExporterComponent) application.getPluginManager().getImplementation(PlayListExporterComponent.class);
        // The exporter is enabled by default.
        assertTrue(exporter.isEnabled());
        // the preference shows it, so it is stored as enabled and the next start exports too
        assertTrue(application.getGeneralPreferences().isAautomaticallyExportPlaylists());
        final Path base = exporter.getBaseDirectory().toPath();
        // Export runs apart from the test thread, so the file is polled until it exists and lists
        // a song.
        waitFor("the exported music", () -> Files.exists(base.resolve("Music.m3u8"))
                && Files.readString(base.resolve("Music.m3u8")).contains("C.wav"));

        // a new playlist is exported as soon as it changes
        final PlayList playList = application.getMediaLibrary().createPlayList("Exported 18");
        try {
            // Adding song B is the change that must trigger the export of the new playlist.
            playList.addSongs(0, List.of(TestApplication.getSongs().get(1)));
            final Path file = base.resolve("Exported 18.m3u8");
            waitFor("the exported playlist", () -> Files.exists(file) && Files.readString(file).contains("B.wav"));
            // Only the playlist's own song is written, not the other songs of the library.
            assertFalse(Files.readString(file).contains("A.wav"));
        } finally {
            // the other tests of the running program see its playlists as they were
            application.getMediaLibrary().deletePlayList(playList.getId());
        }
        final Path log = TestApplication.getHome().resolve(".local/share/beaTunes/Logs/beaTunes.log");
        // The export runs outside the test, so an error in it is caught here by searching the log.
        assertFalse(Files.readAllLines(log).stream().anyMatch(line -> line.contains("[ERROR]") && line.contains("PlayListExporterComponent")));
    }
}
