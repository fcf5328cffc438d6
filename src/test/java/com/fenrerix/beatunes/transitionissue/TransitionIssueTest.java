/*
 * Starts the full application once on the Swing event thread, with a temporary home folder holding
 * two WAV files, and tests the transition inspectors it registers as plugins. One test sets the
 * two library songs' tempo and year, shows them as a playlist in the song table and collects the
 * tooltips the transition column renders. The other tests call the inspectors directly on detached
 * Song objects. The application and home folder are static and shared by all tests, set up in
 * start() and shut down in stop(), and background work is awaited by polling with waitFor.
 */
package com.fenrerix.beatunes.transitionissue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.MajorKey;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesProperties;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.TestLibraries;
import com.fenrerix.beatunes.songtable.SongTableColumnModel;
import com.fenrerix.beatunes.songtable.renderer.TransitionTableCellRenderer;

import java.awt.event.MouseEvent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Checks the transitions between consecutive songs with the inspectors the running program
 * declares, and as a playlist in the song table shows them. Needs a display (xvfb-run under CI).
 */
class TransitionIssueTest {

    /**
     * Static, so one directory serves the whole class, matching the single application started in
     * start().
     */
    @TempDir
    static Path home;
    private static BeaTunes beaTunes;

    @BeforeAll
    static void start() throws Exception {
        // Set before the application or its properties are first used, so home and preferences
        // point into the temp folder.
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.resolve("prefs").toString());
        final Path music = Files.createDirectories(home.resolve("Music"));
        TestLibraries.writeWav(music.resolve("One.wav"), 1);
        TestLibraries.writeWav(music.resolve("Two.wav"), 1);
        // Preferences naming the Music folder as the one selected file collection, so the library
        // is filled from the two WAV files.
        Files.writeString(BeaTunesProperties.getInstance().getPreferencesV2File().toPath(),
                "<preferences><components><component id=\"beatunes\">"
                        + "<file-collection persistentid=\"00000000000000A1\" selected=\"true\"><root>" + music + "</root></file-collection>"
                        + "</component></components></preferences>");
        // The one-element array carries the instance out of the lambda; the constructor runs on
        // the event thread, where Swing objects are to be created.
        final BeaTunes[] application = new BeaTunes[1];
        SwingUtilities.invokeAndWait(() -> application[0] = new BeaTunes());
        beaTunes = application[0];
        // Songs enter the library in the background, so the test waits until both are there.
        waitFor(() -> librarySongs().size() == 2);
    }

    @AfterAll
    static void stop() throws Exception {
        SwingUtilities.invokeAndWait(beaTunes::shutdown);
    }

    @Test
    void aPlayListShowsTheIssuesBetweenItsSongs() throws Exception {
        final List<AudioSong> songs = librarySongs();
        // Sorted by name so which song is first doesn't depend on the library's order.
        songs.sort(Comparator.comparing(AudioSong::getName));
        final AudioSong one = songs.get(0);
        final AudioSong two = songs.get(1);
        one.setBeatsPerMinute(120);
        one.setYear(1965);
        two.setBeatsPerMinute(140);
        two.setYear(1995);
        // The new values reach the library asynchronously; the test waits until the library,
        // looked up by id, returns them.
        waitFor(() -> beaTunes.getMediaLibrary().getSong(two.getId()).getYear() == 1995
                && beaTunes.getMediaLibrary().getSong(two.getId()).getBeatsPerMinute() == 140);
        final PlayList playList = beaTunes.getMediaLibrary().createPlayList("Mix");
        playList.addSongs(0, List.of(one, two));

        final JTable[] table = new JTable[1];
        SwingUtilities.invokeAndWait(() -> {
            // The song table's model and table are touched only on the event thread.
            beaTunes.getMainWindow().getSongTable().getSongTableModel().setPlayList(playList);
            table[0] = beaTunes.getMainWindow().getSongTable().getTable();
        });
        // getValueAt(row) on this model gives the row object the renderer is handed below; it is
        // null until the row has been loaded.
        final FilterTableModel<?> rows = (FilterTableModel<?>) table[0].getModel();
        // the rows are loaded in the background
        waitFor(() -> table[0].getRowCount() == 2 && rows.getValueAt(0) != null && rows.getValueAt(1) != null);

        // the transition column's renderer tells, below the first song, what changes into the second
        final Set<String> shown = new HashSet<>();
        SwingUtilities.invokeAndWait(() -> {
            // All possible columns are searched, not only visible ones, so the transition column
            // needn't be shown.
            for (final TableColumn column : ((SongTableColumnModel) table[0].getColumnModel()).getPossibleTableColumns()) {
                if (!(column.getCellRenderer() instanceof TransitionTableCellRenderer)) continue;
                final TransitionTableCellRenderer renderer = (TransitionTableCellRenderer) column.getCellRenderer();
                // Rendering row 0 prepares the renderer with the first song, whose change into the
                // second song the tooltips then describe.
                renderer.getTableCellRendererComponent(table[0], rows.getValueAt(0), false, false, 0, 0);
                // Sweeps 200 pixels right of LEFT at a fixed height so every issue icon's tooltip
                // is hit; the set drops repeats of the same tooltip.
                for (int x = 0; x < 200; x++) {
                    final String tip = renderer.getToolTipText(new MouseEvent(renderer, MouseEvent.MOUSE_MOVED, 0, 0,
                            TransitionTableCellRenderer.LEFT + x, 100, 0, false));
                    if (tip != null && !tip.isEmpty()) shown.add(tip);
                }
            }
        });
        // Only tempo and year were set to differ, so exactly these two descriptions appear.
        assertEquals(Set.of(beaTunes.localize("Speed_Up", "120", "140"), beaTunes.localize("Era_Change", "1965", "1995")), shown);
    }

    @Test
    void reportsEachChangeBetweenTwoSongs() {
        // Detached songs that differ in tempo, key, year and genre, so each kind of transition
        // should report once.
        final AudioSong a = song(120, MajorKey.A_MAJOR, 1965, "Rock");
        final AudioSong b = song(140, MajorKey.F_MAJOR, 1995, "Jazz");
        final List<String> issues = new ArrayList<>();
        for (final TransitionInspector inspector : beaTunes.getPluginManager().getImplementations(TransitionInspector.class)) {
            final TransitionIssue issue = inspector.inspect(a, b, null);
            if (issue != null) {
                assertNotNull(issue.getIcon());
                issues.add(issue.getDescription());
            }
        }
        // Four differences give four issues; the list is printed when the assertion fails.
        assertEquals(4, issues.size(), issues.toString());
        assertTrue(issues.contains(beaTunes.localize("Speed_Up", "120", "140")), issues.toString());
        assertTrue(issues.contains(beaTunes.localize("Era_Change", "1965", "1995")), issues.toString());
        assertTrue(issues.contains(beaTunes.localize("Genre_Change", "Rock", "Jazz")), issues.toString());
        // a key change names both keys with their mode
        assertTrue(issues.contains(beaTunes.localize("Incompatible_Key_Change", "A major (4d)", "F major (12d)")), issues.toString());
        // nothing to report between a song and itself, nor at the end of a playlist
        for (final TransitionInspector inspector : beaTunes.getPluginManager().getImplementations(TransitionInspector.class)) {
            // A song followed by itself, and a song with no successor, as at the end of a
            // playlist, give no issue from any inspector.
            assertNull(inspector.inspect(a, a, null));
            assertNull(inspector.inspect(a, null, null));
        }
    }

    @Test
    void tempoChangesWithinFivePercentOrDoubledAreTold() {
        final TempoTransition tempo = beaTunes.getPluginManager().getImplementation(TempoTransition.class);
        // 125 is about 4.2% above 120, so no issue; 113 is about 5.8% below, a slow-down; 238 is
        // near 2 × 120 = 240, a doubling; 61 is near 120 / 2 = 60, a halving.
        assertNull(tempo.inspect(song(120, null, 0, null), song(125, null, 0, null), null));
        assertEquals(beaTunes.localize("Slow_Down", "120", "113"), tempo.inspect(song(120, null, 0, null), song(113, null, 0, null), null).getDescription());
        assertEquals(beaTunes.localize("Tempo_Doubled", "120", "238"), tempo.inspect(song(120, null, 0, null), song(238, null, 0, null), null).getDescription());
        assertEquals(beaTunes.localize("Tempo_Halved", "120", "61"), tempo.inspect(song(120, null, 0, null), song(61, null, 0, null), null).getDescription());
        // an unknown tempo is no change
        assertNull(tempo.inspect(song(120, null, 0, null), song(0, null, 0, null), null));
    }

    @Test
    void eraChangesStartAfterTenYears() {
        final YearTransition year = beaTunes.getPluginManager().getImplementation(YearTransition.class);
        // A gap of exactly 10 years is no issue; 11 years is, so the gap must exceed ten years.
        assertNull(year.inspect(song(0, null, 1960, null), song(0, null, 1970, null), null));
        assertNotNull(year.inspect(song(0, null, 1960, null), song(0, null, 1971, null), null));
    }

    /**
     * Copies the library's songs into a list that can be counted and sorted.
     */
    private static List<AudioSong> librarySongs() {
        final List<AudioSong> songs = new ArrayList<>();
        for (final AudioSong song : beaTunes.getMediaLibrary().getSongs()) songs.add(song);
        return songs;
    }

    /**
     * Polls every 200 ms for up to 60 seconds and fails the test with "timed out" once the
     * deadline passes; the condition runs on the test thread.
     */
    private static void waitFor(final BooleanSupplier condition) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, "timed out");
            Thread.sleep(200);
        }
    }

    /**
     * Builds a Song outside any library; the tests pass 0 bpm, year 0 and null key or genre where
     * a value doesn't matter, and 0 bpm counts as an unknown tempo.
     */
    private static AudioSong song(final float bpm, final MajorKey key, final int year, final String genre) {
        final Song song = new Song();
        song.setBeatsPerMinute(bpm);
        song.setKey(key);
        song.setYear(year);
        song.setGenre(genre);
        return song;
    }
}
