/*
 * Loads a music folder of two WAV files, of 2 and 3 seconds, into a new library, then reopens the
 * database without a refresh to check that the songs were stored. namesAndTimes maps each song
 * name to its total time, which both opens must report as 2000 and 3000 ms, with names taken from
 * the file names without extension.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.TestLibraries;

import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A library is loaded from a music folder, stored in H2 and read back.
 */
class HibernateFileSystemLibraryLoaderTest {

    @TempDir
    Path dir;

    @Test
    void loadsMusicFolderAndReadsItBackFromTheDatabase() throws Exception {
        final Path music = dir.resolve("music");
        TestLibraries.writeWav(music.resolve("Artist/one.wav"), 2);
        // Files at two folder depths check that the scan descends into subfolders.
        TestLibraries.writeWav(music.resolve("Artist/Album/two.wav"), 3);
        final FileSystemLibraryDescriptor descriptor = new FileSystemLibraryDescriptor();
        descriptor.addRoot(music);

        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            library.refresh(true, true);
            assertEquals(Map.of("one", 2000, "two", 3000), namesAndTimes(library));
        } finally {
            library.shutdown();
        }

        // No refresh here, so the songs can only come from the database.
        final HibernateMediaLibrary<TestLibraries.App> reopened = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            assertEquals(2, reopened.countSongs());
            assertEquals(Map.of("one", 2000, "two", 3000), namesAndTimes(reopened));
        } finally {
            reopened.shutdown();
        }
    }

    private static Map<String, Integer> namesAndTimes(final HibernateMediaLibrary<?> library) {
        // Map equality ignores order; a duplicate song name would keep only the last total time.
        final Map<String, Integer> result = new TreeMap<>();
        for (final AudioSong song : library.getSongs()) result.put(song.getName(), song.getTotalTime());
        return result;
    }
}
