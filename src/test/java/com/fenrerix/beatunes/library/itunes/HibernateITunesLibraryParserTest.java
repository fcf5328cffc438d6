/*
 * Loads the generated iTunes XML into a library, shuts it down and reopens it to check that the
 * songs, the Jazz playlist and the library size were stored. Songs and playlists are looked up by
 * their persistent IDs read as hexadecimal numbers, and the descriptor's id is the XML's Library
 * Persistent ID.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.TestLibraries;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A library is loaded from an iTunes library XML file, stored in H2 and read back.
 */
class HibernateITunesLibraryParserTest {

    @TempDir
    Path dir;

    @Test
    void loadsITunesXmlAndReadsSongsAndPlaylistsBack() throws Exception {
        final ITunesLibraryDescriptor descriptor = new ITunesLibraryDescriptor(TestLibraries.writeITunesXml(dir));
        // The descriptor reads the library id from the XML before any database exists.
        assertEquals("0123456789ABCDEF", descriptor.getIdAsString());

        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            library.refresh(true, true);
        } finally {
            library.shutdown();
        }

        final HibernateMediaLibrary<TestLibraries.App> reopened = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            final Map<Long, String> songs = new TreeMap<>();
            // Name and total time in ms, joined as in "So What/562000".
            for (final AudioSong song : reopened.getSongs()) songs.put(song.getId(), song.getName() + "/" + song.getTotalTime());
            assertEquals(Map.of(0xA1L, "So What/562000", 0xA2L, "Blue in Green/337000"), songs);

            final PlayList jazz = reopened.getPlayList(0xB2L);
            assertEquals("Jazz", jazz.getName());
            final List<String> names = new ArrayList<>();
            for (final AudioSong song : jazz.getSongs()) names.add(song.getName());
            assertEquals(List.of("Blue in Green"), names);
            // The library holds both tracks, though Jazz holds only one.
            assertEquals(2, reopened.getLibrary().getSize());
        } finally {
            reopened.shutdown();
        }
    }
}
