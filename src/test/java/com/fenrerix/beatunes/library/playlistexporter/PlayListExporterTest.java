package com.fenrerix.beatunes.library.playlistexporter;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.beatunes.library.TestLibraries;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A stored playlist is exported to M3U, M3U8, PLS, WPL, XSPF, CSV and Serato crate.
 */
class PlayListExporterTest {

    @TempDir
    Path dir;

    @Test
    void exportsPlaylistInEachFormat() throws Exception {
        final ITunesLibraryDescriptor descriptor = new ITunesLibraryDescriptor(TestLibraries.writeITunesXml(dir));
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            library.refresh(true, true);
            final PlayList jazz = library.getPlayList(0xB2L);
            final Map<PlayListExporter, String> exporters = Map.of(
                    new M3UPlayListExporter(), "/music/blue.mp3",
                    new M3U8PlayListExporter(), "#EXTINF:337,Miles Davis - Blue in Green\n/music/blue.mp3",
                    new PLSv2PlayListExporter(), "File1=/music/blue.mp3\nTitle1=Miles Davis - Blue in Green\nLength1=337\nNumberOfEntries=1",
                    new WPLPlayListExporter(), "<media src=\"/music/blue.mp3\"/>",
                    new XSPFPlayListExporter(), "<location>file:///music/blue.mp3</location>",
                    new CSVPlayListExporter(), "\n\"Blue in Green\",",
                    new CratePlayListExporter(), "1.0/Serato ScratchLive Crate");
            final List<Float> progress = new ArrayList<>();
            for (final Map.Entry<PlayListExporter, String> entry : exporters.entrySet()) {
                final PlayListExporter exporter = entry.getKey();
                final Path file = dir.resolve("jazz." + exporter.getFileExtension());
                exporter.export(file, jazz, false, progress::add);
                final byte[] bytes = Files.readAllBytes(file);
                final String text = new String(bytes, exporter instanceof CratePlayListExporter ? StandardCharsets.UTF_16BE : StandardCharsets.UTF_8);
                assertTrue(text.replace("\r\n", "\n").contains(entry.getValue()), exporter.getId() + ": " + text);
                assertFalse(text.contains("So What"), exporter.getId() + " exported a song of another playlist");
            }
            assertTrue(new String(Files.readAllBytes(dir.resolve("jazz.crate")), StandardCharsets.ISO_8859_1).contains("otrk"));
            assertFalse(Files.readString(dir.resolve("jazz.m3u"), StandardCharsets.ISO_8859_1).contains("#EXTM3U"));
            assertEquals(1f, progress.get(progress.size() - 1));
        } finally {
            library.shutdown();
        }
    }

    @Test
    void xspfStaysWellFormedWithBadReleaseUrlAndControlCharacter() throws Exception {
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), new ITunesLibraryDescriptor(TestLibraries.writeITunesXml(dir)));
        try {
            library.refresh(true, true);
            final PlayList jazz = library.getPlayList(0xB2L);
            final AudioSong song = jazz.getSongs().iterator().next();
            song.setName("Blue\u0001in Green");
            song.getAlbumIds().add(new StandardAudioId("Official Release URL", "not a uri"));
            library.store(List.of(song));
            final Path file = dir.resolve("jazz.xspf");
            new XSPFPlayListExporter().export(file, jazz, false, null);
            final String text = Files.readString(file);
            assertEquals(1, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile())
                    .getElementsByTagName("track").getLength(), text);
            assertTrue(text.contains("<title>Bluein Green</title>"), text);
        } finally {
            library.shutdown();
        }
    }
}
