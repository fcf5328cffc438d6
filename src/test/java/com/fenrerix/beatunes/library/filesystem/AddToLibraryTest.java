/*
 * Adds a WAV from outside both roots through the wrapped library, as the add-to-library action
 * does, and checks that it is copied into the first root under Unknown Artist/Unknown Album, the
 * source stays in place and the library holds the copy. The library is refreshed first, so it
 * already holds one.wav from the music root.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.TestLibraries;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * "addto.library": a file from outside the music folder is added to the library as
 * AddToLibraryAction adds it, copied into the first root.
 */
class AddToLibraryTest {

    @TempDir
    Path dir;

    @Test
    void addedFileIsCopiedIntoTheFirstRootAndJoinsTheLibrary() throws Exception {
        final Path music = dir.resolve("music");
        // Two and three seconds long; the files only need to be readable WAVs.
        TestLibraries.writeWav(music.resolve("one.wav"), 2);
        TestLibraries.writeWav(dir.resolve("outside/two.wav"), 3);
        final FileSystemLibraryDescriptor descriptor = new FileSystemLibraryDescriptor();
        descriptor.addRoot(music);
        // The second root exists but stays empty, so the copy landing in music shows the first
        // root receives it.
        descriptor.addRoot(Files.createDirectories(dir.resolve("other")));

        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            library.refresh(true, true);
            // the program adds through its wrapped library, as the action does
            library.getWrappingProxy().getLibrary().addSongs(-1, new AudioSongLocation(dir.resolve("outside/two.wav").toFile()).getLocation());

            // The written WAV carries no artist or album, so the copy goes to the Unknown Artist
            // and Unknown Album folders.
            final Path copy = music.resolve("Unknown Artist/Unknown Album/two.wav");
            assertTrue(Files.exists(copy));
            assertTrue(Files.exists(dir.resolve("outside/two.wav")));
            final List<String> locations = new ArrayList<>();
            for (final AudioSong song : library.getSongs()) locations.add(song.getLocation());
            // Exactly one location contains two, and it must be the copy's, in the form
            // AudioSongLocation gives.
            assertEquals(List.of(new AudioSongLocation(copy.toFile()).getLocation()),
                    locations.stream().filter(location -> location.contains("two")).toList());
            // one.wav plus the copy; the outside file did not become a second new song.
            assertEquals(2, locations.size());
        } finally {
            library.shutdown();
        }
    }
}
