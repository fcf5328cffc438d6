package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;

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
import javax.swing.SwingUtilities;

import servers.onlinedb.OnlineDBServer;

/**
 * Starts the program once per test run, as its main method does, on a library made from a folder
 * with three short tones and with the online database pointed at its replacement server, and shuts
 * it down when the run ends. Needs a display (xvfb-run under CI).
 */
public final class TestApplication {

    private static BeaTunes beaTunes;
    private static Path home;
    private static OnlineDBServer onlineDBServer;

    private TestApplication() {
    }

    /**
     * @return the running application, its library loaded
     */
    public static synchronized BeaTunes get() throws Exception {
        // Only the first call builds the program; later calls get the same instance, and
        // synchronized keeps two first calls from building two.
        if (beaTunes != null) return beaTunes;
        home = Files.createTempDirectory("beatunes-test");
        // Set before the preferences file path is asked for and before the program is created, so
        // both see the temporary home.
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.resolve("prefs").toString());
        // Port 0 lets the system pick a free port; the host properties below point the program at
        // it.
        onlineDBServer = new OnlineDBServer(0);
        System.setProperty("onlinedb.host", onlineDBServer.getHost());
        System.setProperty("onlinedb.lookup.host", onlineDBServer.getHost());
        final Path music = Files.createDirectories(home.resolve("Music"));
        // Three songs of three seconds each; the wait below counts on exactly three.
        writeTone(music.resolve("A.wav").toFile(), 440, 3);
        writeTone(music.resolve("B.wav").toFile(), 660, 3);
        writeTone(music.resolve("C.wav").toFile(), 880, 3);
        Files.createDirectories(BeaTunesProperties.getInstance().getPreferencesV2File().toPath().getParent());
        Files.writeString(BeaTunesProperties.getInstance().getPreferencesV2File().toPath(),
                "<preferences><components><component id=\"beatunes\">"
                        + "<file-collection persistentid=\"00000000000000B2\" selected=\"true\"><root>" + music + "</root></file-collection>"
                        + "</component></components></preferences>");
        // A one-slot array, because the lambda may only capture effectively final locals.
        final BeaTunes[] application = new BeaTunes[1];
        SwingUtilities.invokeAndWait(() -> application[0] = new BeaTunes());
        beaTunes = application[0];
        // After 60 seconds the method returns anyway, without failing, loaded or not.
        final long deadline = System.currentTimeMillis() + 60_000;
        // waits for the songs and for the first load to finish (it makes the special playlists after them)
        while ((getSongs().size() < 3 || beaTunes.getMediaLibrary().isSynchronizing()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(250);
        }
        // the tests drive each step themselves: a dialog that closes must not start a synchronization under them
        beaTunes.setSynchronizeOnActivation(false);
        // Registered only on the first call, so the program is shut down once, on the event
        // thread.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                SwingUtilities.invokeAndWait(beaTunes::shutdown);
            } catch (Exception e) {
                // the run ends anyway
            }
        }));
        return beaTunes;
    }

    /**
     * @return the songs of the library, ordered by name
     */
    public static List<AudioSong> getSongs() {
        final List<AudioSong> songs = new ArrayList<>();
        for (final AudioSong song : beaTunes.getMediaLibrary().getSongs()) songs.add(song);
        // String.valueOf sorts a null name as "null" instead of throwing.
        songs.sort((a, b) -> String.valueOf(a.getName()).compareTo(String.valueOf(b.getName())));
        return songs;
    }

    /**
     * @return the replacement server of the online database the application talks to
     */
    public static OnlineDBServer getOnlineDBServer() {
        return onlineDBServer;
    }

    /**
     * @return the test's home folder
     */
    public static Path getHome() {
        return home;
    }

    /** A tone of the given frequency and length, 16 bit mono. */
    private static void writeTone(final File file, final int frequency, final int seconds) throws Exception {
        final AudioFormat format = new AudioFormat(44100, 16, 1, true, false);
        // Two bytes per frame: 3 seconds give 44100 * 2 * 3 = 264600 bytes.
        final byte[] data = new byte[44100 * 2 * seconds];
        for (int i = 0; i < 44100 * seconds; i++) {
            // Amplitude 8000 of 32767, well inside the 16-bit range.
            final short sample = (short) (Math.sin(2 * Math.PI * frequency * i / 44100.0) * 8000);
            // Low byte first, as the format's bigEndian false requires.
            data[2 * i] = (byte) sample;
            data[2 * i + 1] = (byte) (sample >> 8);
        }
        // The length is given in frames: 132300 for 3 seconds.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, 44100L * seconds), AudioFileFormat.Type.WAVE, file);
    }
}
