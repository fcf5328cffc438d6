/*
 * Starts the whole application on the Swing event thread in a temporary home, after writing a
 * one-second WAV tone into a Music folder and a preferences file that selects that folder as the
 * library. The test checks that the main window is visible and reads the ids of the
 * ApplicationAction items in several menus. It then polls the media library until a song appears
 * whose real path matches the written file. Shutdown runs in the finally block, so the application
 * is closed whether the assertions pass or fail.
 */
package com.fenrerix.beatunes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.app.ApplicationAction;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the program as its main method does, on a library made from a folder with one audio file,
 * chosen in the stored general preferences. Needs a display (xvfb-run under CI).
 */
class BeaTunesStartTest {

    /**
     * Being static, JUnit creates this folder once for the class and removes it after the class's
     * tests have run.
     */
    @TempDir
    static Path home;

    @Test
    void opensTheMainWindowOnAFolderLibraryWithTheActionsInItsMenus() throws Exception {
        // The program keeps its files below the user's home, its settings in the user preferences
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.resolve("prefs").toString());
        final Path music = Files.createDirectories(home.resolve("Music"));
        writeTone(music.resolve("Tone.wav").toFile());
        // Written before the application is constructed, so the file-collection element marked
        // selected, with the Music folder as its root, is already there when the program starts.
        Files.writeString(BeaTunesProperties.getInstance().getPreferencesV2File().toPath(),
                "<preferences><components><component id=\"beatunes\">"
                        + "<file-collection persistentid=\"00000000000000A1\" selected=\"true\"><root>" + music + "</root></file-collection>"
                        + "</component></components></preferences>");

        // A one-element array lets the lambda that runs on the event thread hand the new instance
        // back, since a lambda can only capture effectively final locals.
        final BeaTunes[] application = new BeaTunes[1];
        // invokeAndWait blocks until construction has finished on the event thread, and returns
        // any exception thrown there wrapped in an InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> application[0] = new BeaTunes());
        final BeaTunes beaTunes = application[0];
        try {
            final MainWindow mainWindow = beaTunes.getMainWindow();
            assertTrue(mainWindow.isVisible());

            // the seven menus, each with the actions listed for it or placed into it
            final JMenuBar menuBar = mainWindow.getJMenuBar();
            // The indexes 0, 1, 4 and 6 below are menu positions in the bar, so a change in menu
            // order breaks these checks.
            assertEquals(7, menuBar.getMenuCount());
            assertEquals("playlist.new", actionIds(menuBar.getMenu(0)).get(0));
            assertTrue(actionIds(menuBar.getMenu(1)).contains("undo"));
            assertTrue(actionIds(menuBar.getMenu(4)).containsAll(List.of("queue", "inspect.all", "blog")));
            assertTrue(actionIds(menuBar.getMenu(6)).contains("about.show"));
            assertTrue(mainWindow.getMasterButtonPanel().getComponentCount() >= 3);

            // the library is loaded from the folder
            final long deadline = System.currentTimeMillis() + 60_000;
            AudioSong song = null;
            // Each pass keeps the last song the library yields, so song stays null until at least
            // one is there; at 250 ms a pass, the 60-second deadline allows about 240 polls before
            // assertNotNull fails.
            while (song == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(250);
                for (final AudioSong s : beaTunes.getMediaLibrary().getSongs()) song = s;
            }
            assertNotNull(song);
            // toRealPath on both sides resolves symbolic links, for example a temp folder under a
            // linked directory, so the check does not depend on how the library stored the path.
            assertEquals(music.resolve("Tone.wav").toRealPath(), song.getFile().toRealPath());
        } finally {
            SwingUtilities.invokeAndWait(beaTunes::shutdown);
        }
    }

    /**
     * getItem returns null for separators and other entries that are not JMenuItems, and items
     * whose action is not an ApplicationAction are skipped. As a result, index 0 at the first
     * check is the first such action, not necessarily the first entry in the menu.
     */
    private static List<String> actionIds(final JMenu menu) {
        final List<String> ids = new ArrayList<>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            final JMenuItem item = menu.getItem(i);
            if (item != null && item.getAction() instanceof ApplicationAction) ids.add(((ApplicationAction) item.getAction()).getId());
        }
        return ids;
    }

    /** One second of a 440 Hz tone, 16 bit mono. */
    private static void writeTone(final File file) throws Exception {
        // 44100 Hz, 16 bit, one channel, signed, little-endian (the last argument is bigEndian).
        final AudioFormat format = new AudioFormat(44100, 16, 1, true, false);
        // Two bytes per sample for 44100 samples, which gives 88200 bytes.
        final byte[] data = new byte[44100 * 2];
        for (int i = 0; i < 44100; i++) {
            // The amplitude is 8000 out of 32767, so the tone stays clear of clipping; for
            // example, i = 25 gives sin(1.567) ≈ 1.0 and a sample of about 8000.
            final short sample = (short) (Math.sin(2 * Math.PI * 440 * i / 44100.0) * 8000);
            // The low byte comes first for little-endian order: 8000 = 0x1F40 is stored as 0x40,
            // then 0x1F, and the arithmetic shift keeps the sign bits for negative samples.
            data[2 * i] = (byte) sample;
            data[2 * i + 1] = (byte) (sample >> 8);
        }
        // A length of 44100 frames at 44100 Hz makes exactly one second.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, 44100), AudioFileFormat.Type.WAVE, file);
    }
}
