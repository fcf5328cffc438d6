/*
 * Loads the test iTunes XML file into a database and shuts it down, then opens the same database
 * directory with a PlainLibraryDescriptor. A refresh there must build a library playlist with both
 * stored songs, a music playlist with the same two songs and an empty podcasts playlist.
 */
package com.fenrerix.beatunes.library.plain;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.TestLibraries;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;

import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A plain library shows the songs of its database in a library playlist and one playlist
 * per media kind.
 */
class PlainLibraryLoaderTest {

    @TempDir
    Path dir;

    @Test
    void buildsLibraryAndKindPlaylistsFromStoredSongs() throws Exception {
        // songs stored by loading a library XML file into the database of library 0123456789ABCDEF
        final HibernateMediaLibrary<TestLibraries.App> iTunesLibrary = TestLibraries.open(dir.resolve("db"), new ITunesLibraryDescriptor(TestLibraries.writeITunesXml(dir)));
        try {
            iTunesLibrary.refresh(true, true);
        } finally {
            // The first library is shut down before the second opens the same database directory.
            iTunesLibrary.shutdown();
        }

        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), new PlainLibraryDescriptor("0123456789ABCDEF"));
        try {
            library.refresh(true, true);
            // The library playlist of a plain library has the id Long.MIN_VALUE.
            assertEquals(Long.MIN_VALUE, library.getLibrary().getId());
            assertEquals(2, library.getLibrary().getSize());
            // Kind playlists are looked up by the negated id of their kind.
            final PlayList music = library.getPlayList(-PlayList.Kind.MUSIC.getId());
            final Set<String> names = new TreeSet<>();
            for (final AudioSong song : music.getSongs()) names.add(song.getName());
            assertEquals(Set.of("Blue in Green", "So What"), names);
            // Empty, as neither song of the XML file is a podcast.
            assertEquals(0, library.getPlayList(-PlayList.Kind.PODCASTS.getId()).getSize());
        } finally {
            library.shutdown();
        }
    }
}
