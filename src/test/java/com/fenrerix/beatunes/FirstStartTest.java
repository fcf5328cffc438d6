package com.fenrerix.beatunes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.beatunes.library.TestLibraries;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A first start from an empty home, where the user answers "Use iTunes library" and there is
 * no iTunes library file, then chooses libraries and switches between them. Needs a display
 * (xvfb-run under CI).
 */
class FirstStartTest {

    @TempDir
    static Path home;

    @Test
    void showsTheDialogsOnTheScreenAndTheMainWindowWithoutALibrary() throws Exception {
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.resolve("prefs").toString());
        // answers each dialog of the start with OK, as a user would, and notes where it opened
        final Map<Window, Rectangle> dialogs = new LinkedHashMap<>();
        // The Timer fires on the event thread, and it keeps firing while the modal dialogs opened
        // by the constructor pump events. putIfAbsent records each dialog's bounds when first seen
        // and clicks OK only once per dialog.
        final Timer user = new Timer(200, e -> {
            for (final Window window : Window.getWindows()) {
                if (window instanceof MessageDialog && window.isShowing() && dialogs.putIfAbsent(window, window.getBounds()) == null) {
                    ((MessageDialog) window).getOKButton().doClick();
                }
            }
        });
        user.start();
        final BeaTunes[] application = new BeaTunes[1];
        SwingUtilities.invokeAndWait(() -> application[0] = new BeaTunes());
        // Stopped once construction returns, so that later dialogs are left alone.
        user.stop();
        final BeaTunes beaTunes = application[0];
        try {
            // the first-run question, then the message about the missing library file, both whole on the screen
            assertEquals(2, dialogs.size());
            for (final Rectangle bounds : dialogs.values()) {
                assertTrue(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()).contains(bounds), bounds.toString());
            }
            assertTrue(beaTunes.getMainWindow().isVisible());
            // With no iTunes library file, no library is chosen.
            assertNull(beaTunes.getMediaLibrary().getLibraryDescriptor());

            // a library chosen in the preferences then loads, and so does each library switched to after it
            final Path music = Files.createDirectories(home.resolve("Songs"));
            // 88200 zero bytes make one second of silence at 44100 Hz, 16 bit, mono.
            AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[88200]), new AudioFormat(44100, 16, 1, true, false), 44100),
                    AudioFileFormat.Type.WAVE, music.resolve("Silence.wav").toFile());
            final FileSystemLibraryDescriptor folder = new FileSystemLibraryDescriptor();
            folder.addRoot(music);
            beaTunes.getGeneralPreferences().switchTo(folder);
            assertEquals(1, countSongs(beaTunes, 1));

            // an iTunes library, the folder again and the same, unchanged iTunes library again each show their songs
            final ITunesLibraryDescriptor iTunes = new ITunesLibraryDescriptor(TestLibraries.writeITunesXml(home));
            // Reads the library's id from the written file before switching to it.
            iTunes.readId();
            beaTunes.getGeneralPreferences().switchTo(iTunes);
            assertEquals(2, countSongs(beaTunes, 2));
            beaTunes.getGeneralPreferences().switchTo(folder);
            assertEquals(1, countSongs(beaTunes, 1));
            // Switching back to the same, unchanged iTunes library must still show its songs.
            beaTunes.getGeneralPreferences().switchTo(iTunes);
            assertEquals(2, countSongs(beaTunes, 2));
        } finally {
            SwingUtilities.invokeAndWait(beaTunes::shutdown);
        }
    }

    /** Counts the library's songs until there are <code>expected</code> of them and the load has ended, for a minute at most. */
    private static int countSongs(final BeaTunes beaTunes, final int expected) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 60_000;
        // -1 never equals an expected count, so the loop always runs at least once.
        int songs = -1;
        // Waits until the count matches and synchronizing has ended. After a minute it gives up
        // and returns the last count, which fails the caller's assertion.
        while ((songs != expected || beaTunes.getMediaLibrary().isSynchronizing()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(250);
            try {
                // Reset on each pass. If the old database throws midway, the partial count stays
                // and the loop goes on.
                songs = 0;
                for (final Object song : beaTunes.getMediaLibrary().getSongs()) songs++;
            } catch (RuntimeException e) {
                // the old library's database closes while the switch goes on
            }
        }
        return songs;
    }
}
