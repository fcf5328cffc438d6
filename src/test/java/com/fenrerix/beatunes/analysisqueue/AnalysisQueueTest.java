package com.fenrerix.beatunes.analysisqueue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.MajorKey;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesProperties;
import com.fenrerix.beatunes.analysis.AnalysisTasksDialog;
import com.fenrerix.beatunes.analysis.AnalyzeKey;
import com.fenrerix.beatunes.analysis.AudioPumpAnalysisTask;
import com.fenrerix.beatunes.analysis.EstimateBPM;
import com.fenrerix.beatunes.analysis.FetchTags;
import com.fenrerix.beatunes.analysis.ImportMetaData;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.analysis.TaskFactory;
import com.fenrerix.beatunes.library.TestLibraries;
import com.fenrerix.beatunes.songtable.SongTableModel;
import com.fenrerix.beatunes.subscription.AnalysisAllowance;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.prefs.Preferences;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Analyzes a song the test makes (clicks at 120 BPM over an A major chord) through the task
 * queue of the running program, as the analysis dialog sets the tasks up. Needs a display
 * (xvfb-run under CI).
 */
class AnalysisQueueTest {

    /**
     * Static, so all tests of the class share one home and one Music folder; songs written by
     * earlier tests stay there.
     */
    @TempDir
    static Path home;

    /**
     * What the analysis dialog creates when tempo and key are chosen: the tasks that need the
     * audio below one pump.
     */
    private static final TaskFactory TEMPO_AND_KEY = () -> {
        // Each call builds a new task, so each offered song gets its own.
        final Task task = new Task();
        final AudioPumpAnalysisTask pump = new AudioPumpAnalysisTask();
        pump.add(new EstimateBPM());
        pump.add(new AnalyzeKey());
        task.add(pump);
        return task;
    };

    @Test
    void storesTempoAndKeyOfAnOfferedSong() throws Exception {
        final BeaTunes beaTunes = start("Clicks in A");
        try {
            final AudioSong song = song(beaTunes, "Clicks in A");
            // the song table shows the song's row, and is told of the row once it holds the tempo
            final SongTableModel model = beaTunes.getMainWindow().getSongTable().getSongTableModel();
            waitFor(() -> shown(model, song) != null, 30_000);
            final boolean[] told = new boolean[1];
            // Once the listener has seen the row with a tempo, the flag stays true.
            model.addTableModelListener(e -> told[0] |= shown(model, song) != null && shown(model, song).getBeatsPerMinute() > 0);
            final AnalysisQueue queue = beaTunes.getAnalysisQueue();
            queue.offer(List.of(song), TEMPO_AND_KEY, false);
            // the results are stored in the library
            waitFor(() -> stored(beaTunes, song.getId()).getBeatsPerMinute() > 0 && done(queue), 120_000);
            waitFor(() -> told[0], 10_000);
            final AudioSong stored = stored(beaTunes, song.getId());
            // Within 2 BPM: 118 to 122 passes.
            assertEquals(120f, stored.getBeatsPerMinute(), 2f);
            assertEquals(MajorKey.A_MAJOR, stored.getKey());
            // the tempo keeps the name of the algorithm that found it
            assertNotNull(stored.getBeatsPerMinuteAlgorithm());
        } finally {
            stop(beaTunes);
        }
    }

    @Test
    void storesTempoAndFingerprintChosenInTheAnalysisDialog() throws Exception {
        final BeaTunes beaTunes = start("Dialog clicks");
        try {
            final AudioSong song = song(beaTunes, "Dialog clicks");
            // the user ticks the tempo task, with the tempo algorithm its editor offers
            Preferences.userNodeForPackage(AnalysisTasksDialog.class).putBoolean(EstimateBPM.class.getName() + ".enabled", true);
            final AnalysisTasksDialog[] dialog = new AnalysisTasksDialog[1];
            SwingUtilities.invokeAndWait(() -> dialog[0] = new AnalysisTasksDialog(beaTunes.getMainWindow()));
            final AnalysisQueue queue = beaTunes.getAnalysisQueue();
            queue.offer(List.of(song), dialog[0]::createTask, false);
            SwingUtilities.invokeAndWait(dialog[0]::dispose);
            // the dialog adds a fingerprint to every analysis of the audio
            waitFor(() -> stored(beaTunes, song.getId()).getFingerprint() != null && done(queue), 120_000);
            assertEquals(120f, stored(beaTunes, song.getId()).getBeatsPerMinute(), 2f);
        } finally {
            stop(beaTunes);
        }
    }

    @Test
    void importsTheTimeSignatureOfTheFileWithItsAlgorithm() throws Exception {
        final BeaTunes beaTunes = start("Signed clicks");
        try {
            final AudioSong song = song(beaTunes, "Signed clicks");
            // the file holds a time signature, with the name of the algorithm that found it
            final AudioMetaData file = AudioMetaData.get(song.getFile());
            file.setTimeSignature(new TimeSignature(3, 4));
            file.setTimeSignatureAlgorithm("Counted by hand");
            final AnalysisQueue queue = beaTunes.getAnalysisQueue();
            queue.offer(List.of(song), () -> {
                final Task task = new Task();
                task.add(new ImportMetaData());
                return task;
            }, false);
            waitFor(() -> stored(beaTunes, song.getId()).getTimeSignature() != null && done(queue), 60_000);
            final AudioSong stored = stored(beaTunes, song.getId());
            assertEquals(new TimeSignature(3, 4), stored.getTimeSignature());
            assertEquals("Counted by hand", stored.getTimeSignatureAlgorithm());
            // Only the time signature's algorithm is taken from the file; the tuning algorithm
            // stays unset.
            assertNull(stored.getTuningAlgorithm());
        } finally {
            stop(beaTunes);
        }
    }

    @Test
    void keepsTheTagsOfASongWhenLastFmCannotBeReached() throws Exception {
        // Last.fm is asked at an address of this machine where nothing listens
        final int port;
        // The socket is closed right away, leaving a port where nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("lastfm.url", "http://127.0.0.1:" + port + "/2.0/");
        final BeaTunes beaTunes = start("Tagged clicks");
        try {
            final AudioSong song = song(beaTunes, "Tagged clicks");
            song.setArtist("Someone");
            song.setTags(Set.of("jazz"));
            // Waits until the edited tags are stored before the task runs.
            waitFor(() -> Set.of("jazz").equals(stored(beaTunes, song.getId()).getTags()), 30_000);
            final AnalysisQueue queue = beaTunes.getAnalysisQueue();
            // the queue shrinks once the task is done
            final boolean[] analyzed = new boolean[1];
            // A drop from old size to new size means a task left the queue.
            queue.addPropertyChangeListener("size", e -> analyzed[0] |= (Integer) e.getOldValue() > (Integer) e.getNewValue());
            queue.offer(List.of(song), () -> {
                final FetchTags fetchTags = new FetchTags();
                fetchTags.setReplaceExistingValue(true);
                // no look-up in the online database
                fetchTags.setUseOnlineResources(false);
                final Task task = new Task();
                task.add(fetchTags);
                return task;
            }, false);
            waitFor(() -> analyzed[0] && done(queue), 60_000);
            // a failed fetch is no answer: the tags the song had stay
            assertEquals(Set.of("jazz"), stored(beaTunes, song.getId()).getTags());
        } finally {
            stop(beaTunes);
            // Cleared so later tests in the same run do not use the dead address.
            System.clearProperty("lastfm.url");
        }
    }

    @Test
    void keepsPendingTasksAcrossARestartPausedUntilResumed() throws Exception {
        BeaTunes beaTunes = start("Kept clicks");
        final long songId;
        try {
            final AudioSong song = song(beaTunes, "Kept clicks");
            songId = song.getId();
            final AnalysisQueue queue = beaTunes.getAnalysisQueue();
            // Paused before the offer, so the task is queued but not started.
            pause(queue);
            queue.offer(List.of(song), TEMPO_AND_KEY, false);
            waitFor(() -> queue.getSize() == 1, 30_000);
            // Two seconds to show that the paused task really does not run.
            Thread.sleep(2000);
            // paused: the task waits
            assertEquals(1, queue.getSize());
            // A tempo of 0 means none was found yet.
            assertEquals(0f, stored(beaTunes, songId).getBeatsPerMinute());
        } finally {
            stop(beaTunes);
        }

        // The same name reuses the existing file, so the restarted library holds the same song.
        beaTunes = start("Kept clicks");
        try {
            final AnalysisQueue queue = beaTunes.getAnalysisQueue();
            // the task was kept, and a queue that comes back with tasks starts paused
            assertEquals(1, queue.getSize());
            assertTrue(queue.isPaused());
            // beaTunes is reassigned, so the lambda needs this final copy.
            final BeaTunes restarted = beaTunes;
            queue.setPaused(false);
            waitFor(() -> stored(restarted, songId).getBeatsPerMinute() > 0 && done(queue), 120_000);
            final AudioSong song = stored(beaTunes, songId);

            // clearing removes what waits
            pause(queue);
            queue.offer(List.of(song), TEMPO_AND_KEY, false);
            waitFor(() -> queue.getSize() == 1, 30_000);
            queue.clear();
            waitFor(() -> queue.getSize() == 0, 30_000);
            assertNull(queue.getQueue().get(0));
        } finally {
            stop(beaTunes);
        }
    }

    @Test
    void pausesOnceTheFreeAllowanceIsSpent() throws Exception {
        final Path music = Files.createDirectories(home.resolve("Music"));
        // The <= writes one song more than the free allowance; with an allowance of 10, 11 songs.
        for (int i = 0; i <= AnalysisAllowance.FREE_SONGS_PER_START; i++) TestLibraries.writeWav(music.resolve("Song " + i + ".wav"), 1);
        final BeaTunes beaTunes = start();
        try {
            final List<AudioSong> songs = songs(beaTunes);
            final AnalysisQueue queue = beaTunes.getAnalysisQueue();
            // without a subscription, the songs after the free ones wait in the paused queue
            queue.offer(songs, Task::new, false);
            waitFor(() -> queue.isPaused() && queue.getCurrentlyAnalyzedTasks().isEmpty(), 60_000);
            // The library also holds songs from earlier tests in the shared folder, so the count
            // is taken from songs.size().
            assertEquals(songs.size() - AnalysisAllowance.FREE_SONGS_PER_START, queue.getSize());
            assertTrue(queue.getAnalysisAllowance().isExhausted());
            queue.clear();
            waitFor(() -> queue.getSize() == 0, 30_000);
        } finally {
            stop(beaTunes);
        }
    }

    /**
     * Starts the program on the folder library of the test's home, with the named songs in it,
     * and waits until the library holds all files of the folder.
     */
    private static BeaTunes start(final String... songNames) throws Exception {
        // Set before the preferences file path is asked for and the program is created.
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.resolve("prefs").toString());
        final Path music = Files.createDirectories(home.resolve("Music"));
        for (final String name : songNames) {
            // Existing files are kept, so a restart finds the same songs.
            if (!Files.exists(music.resolve(name + ".wav"))) writeSong(music.resolve(name + ".wav"));
        }
        Files.writeString(BeaTunesProperties.getInstance().getPreferencesV2File().toPath(),
                "<preferences><components><component id=\"beatunes\">"
                        + "<file-collection persistentid=\"00000000000000A1\" selected=\"true\"><root>" + music + "</root></file-collection>"
                        + "</component></components></preferences>");
        final BeaTunes[] application = new BeaTunes[1];
        SwingUtilities.invokeAndWait(() -> application[0] = new BeaTunes());
        final long files;
        try (var list = Files.list(music)) {
            files = list.filter(f -> f.toString().endsWith(".wav")).count();
        }
        // Waits until the library holds every .wav in the folder, including files from earlier
        // tests.
        waitFor(() -> songs(application[0]).size() == files, 60_000);
        return application[0];
    }

    private static void stop(final BeaTunes beaTunes) throws Exception {
        SwingUtilities.invokeAndWait(beaTunes::shutdown);
    }

    /**
     * Pauses the queue. A worker that was already waiting for a task when the pause came still
     * takes one that arrives within its second of waiting, so this waits that second out.
     */
    private static void pause(final AnalysisQueue queue) throws InterruptedException {
        queue.setPaused(true);
        // 1.5 seconds covers the worker's second of waiting, with some margin.
        Thread.sleep(1500);
    }

    /** Nothing waits and nothing runs. */
    private static boolean done(final AnalysisQueue queue) {
        return queue.isEmpty() && queue.getCurrentlyAnalyzedTasks().isEmpty();
    }

    /** The song as the row of the song table shows it, null while the row is not loaded. */
    private static AudioSong shown(final SongTableModel model, final AudioSong song) {
        final int row = model.indexOf(song);
        // A negative index means the row is not loaded.
        return row < 0 ? null : model.getValueAt(row);
    }

    private static AudioSong stored(final BeaTunes beaTunes, final long songId) {
        return beaTunes.getMediaLibrary().getSong(songId);
    }

    private static List<AudioSong> songs(final BeaTunes beaTunes) {
        final List<AudioSong> songs = new ArrayList<>();
        for (final AudioSong song : beaTunes.getMediaLibrary().getSongs()) songs.add(song);
        return songs;
    }

    private static AudioSong song(final BeaTunes beaTunes, final String name) {
        // get() throws NoSuchElementException when no song has the name.
        return songs(beaTunes).stream().filter(s -> name.equals(s.getName())).findFirst().get();
    }

    /**
     * Checked before the deadline, so a condition already true passes even late; otherwise it
     * fails with "timed out", polling every 200 ms.
     */
    private static void waitFor(final BooleanSupplier condition, final long millis) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, "timed out");
            Thread.sleep(200);
        }
    }

    /**
     * 30 seconds, 44.1 kHz, 16 bit mono: an A major chord (A, C sharp, E) with a short click at
     * every beat of 120 BPM.
     */
    static void writeSong(final Path file) throws Exception {
        final int rate = 44100;
        // 44100 * 30 = 1323000 frames, 2646000 bytes.
        final int frames = rate * 30;
        final byte[] data = new byte[frames * 2];
        // Each tone at 0.12, so the chord peaks at 0.48.
        final double[] chord = {220.0, 277.18, 329.63, 440.0};
        for (int i = 0; i < frames; i++) {
            double v = 0;
            for (final double f : chord) v += Math.sin(2 * Math.PI * f * i / rate) * 0.12;
            // rate / 2 = 22050 frames, half a second: one beat at 120 BPM.
            final int sinceBeat = i % (rate / 2);
            // rate / 50 = 882 frames, 20 ms of 2000 Hz at up to 0.5, fading linearly to zero.
            if (sinceBeat < rate / 50) v += Math.sin(2 * Math.PI * 2000 * i / rate) * 0.5 * (1 - sinceBeat / (rate / 50.0));
            // At most (0.48 + 0.5) * 0.8 = 0.784 of full scale, about 25690, so the cast to short
            // never wraps.
            final short sample = (short) (v * 32767 * 0.8);
            data[2 * i] = (byte) sample;
            data[2 * i + 1] = (byte) (sample >> 8);
        }
        final AudioFormat format = new AudioFormat(rate, 16, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, frames), AudioFileFormat.Type.WAVE, file.toFile());
    }
}
