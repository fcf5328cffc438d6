/*
 * Starts a fresh program in a temporary home whose library holds four small WAV songs, plants
 * metadata issues in them and runs the inspectors on that library. The start method writes the
 * preferences, builds the program on the event dispatch thread and waits until the library shows
 * the four songs and then the planted changes. Each test runs one or more inspectors and checks
 * their issues, solutions or library effects. Tests that change songs or ignored issues undo the
 * changes in finally blocks and wait until the library reflects the undo, so the other tests still
 * see the planted state.
 */
package com.fenrerix.beatunes.inspection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesProperties;
import com.fenrerix.beatunes.library.TestLibraries;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Inspects a small library of the running program with planted issues: a misspelled artist, an
 * album with two release years and an artist in a title (no song has an album artist). Needs a
 * display (xvfb-run under CI).
 */
class InspectionTest {

    /**
     * Static so the one temporary directory serves as home for all tests of the class.
     */
    @TempDir
    static Path home;
    private static BeaTunes beaTunes;
    /**
     * Keyed by each song's name at load time, so "So What" stays its key after the rename below.
     */
    private static final Map<String, AudioSong> songs = new HashMap<>();
    /**
     * Discards progress reports for inspectors run directly through performInspection.
     */
    private static final InspectionProgressListener NO_PROGRESS = new InspectionProgressListener() {
        public void progress(final Inspector inspector, final String message, final float progress) {
        }

        public void progress(final Inspector inspector, final float progress) {
        }
    };

    @BeforeAll
    static void start() throws Exception {
        // Set before the program or BeaTunesProperties is first used, so that preferences and data
        // end up in the temporary directory.
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.resolve("prefs").toString());
        final Path music = Files.createDirectories(home.resolve("Music"));
        for (final String name : List.of("Yesterday", "Help", "Taxman", "So What")) TestLibraries.writeWav(music.resolve(name + ".wav"), 1);
        // Preferences with one selected file collection rooted at the Music folder, so the library
        // scans the four WAV files written above.
        Files.writeString(BeaTunesProperties.getInstance().getPreferencesV2File().toPath(),
                "<preferences><components><component id=\"beatunes\">"
                        + "<file-collection persistentid=\"00000000000000A1\" selected=\"true\"><root>" + music + "</root></file-collection>"
                        + "</component></components></preferences>");
        // A one-element array carries the instance out of the lambda; the program is built on the
        // event dispatch thread.
        final BeaTunes[] application = new BeaTunes[1];
        SwingUtilities.invokeAndWait(() -> application[0] = new BeaTunes());
        beaTunes = application[0];
        // Rebuilds the map on each poll until the library has loaded all four songs.
        waitFor(() -> {
            songs.clear();
            for (final AudioSong song : beaTunes.getMediaLibrary().getSongs()) songs.put(song.getName(), song);
            return songs.size() == 4;
        });
        // planted: one song of the Beatles misspelled, and an album with songs of two years
        songs.get("Yesterday").setArtist("The Beatles");
        // Two Beatles songs against one Beetles song, so the typo inspector sees "The Beatles" as
        // the more used spelling.
        songs.get("Help").setArtist("The Beatles");
        songs.get("Taxman").setArtist("The Beetles");
        songs.get("So What").setArtist("Miles Davis");
        songs.get("Yesterday").setAlbum("Help!");
        songs.get("Help").setAlbum("Help!");
        songs.get("Yesterday").setYear(1965);
        songs.get("Help").setYear(1966);
        songs.get("So What").setName("So What (Miles Davis)");
        // The setters above take effect in the library asynchronously, so this waits until its
        // queries return the new artist, album and title values.
        waitFor(() -> beaTunes.getMediaLibrary().getSongPropertyValues("artist").containsAll(List.of("The Beatles", "The Beetles", "Miles Davis"))
                && beaTunes.getMediaLibrary().getSongIdsWithProperties(Map.of("album", "Help!")).size() == 2
                && beaTunes.getMediaLibrary().getSongIdsWithProperties(Map.of("name", "So What (Miles Davis)")).size() == 1);
    }

    @AfterAll
    static void stop() throws Exception {
        // Shuts the program down on the event dispatch thread once all tests are done.
        SwingUtilities.invokeAndWait(beaTunes::shutdown);
    }

    @Test
    void listsThePlantedIssues() throws Exception {
        final Inspection inspection = beaTunes.getPluginManager().getImplementation(Inspection.class);
        // Starts a full inspection, then polls until it has finished.
        inspection.inspect();
        waitFor(() -> !inspection.isInspecting());

        final ArtistTypoInspector typos = beaTunes.getPluginManager().getImplementation(ArtistTypoInspector.class);
        // One typo issue covering all three songs that carry either artist spelling.
        assertEquals(1, typos.issueCount());
        final Issue<?> typo = typos.getIssues().get(0);
        assertEquals(ids("Yesterday", "Help", "Taxman"), new HashSet<>(typo.getSongIds()));
        // the most used spelling is offered first
        assertTrue(typo.getSolutions()[0].isPreferred());
        assertTrue(typo.getSolutions()[0].getDescription().contains("The Beatles"));
        // the view lists the issue, and the song knows it
        assertEquals(1, typos.getIssueModel().getSize());
        // The inspection also indexes issues by song, so the issue can be found from the
        // misspelled song's id.
        assertTrue(inspection.getIssues(songs.get("Taxman").getId()).contains(typo));

        // Yesterday has the year 1965 and Help the year 1966 on the same album "Help!", which
        // makes one issue.
        final DifferentYearInspector years = beaTunes.getPluginManager().getImplementation(DifferentYearInspector.class);
        assertEquals(1, years.issueCount());
        assertEquals(ids("Yesterday", "Help"), new HashSet<>(years.getIssues().get(0).getSongIds()));

        final ArtistInTitleInspector artistInTitle = beaTunes.getPluginManager().getImplementation(ArtistInTitleInspector.class);
        assertEquals(ids("So What"), new HashSet<>(artistInTitle.getIssues().get(0).getSongIds()));
        // the playlist tree holds the inspectors, so an issue's inspector can be opened there
        SwingUtilities.invokeAndWait(() -> beaTunes.getMainWindow().getPlayListTree().select(typos));
        assertEquals(typos, beaTunes.getMainWindow().getPlayListTree().getSelectedDetailView());
    }

    @Test
    void aSpellingConfirmedAsMeantIsNotReportedAgain() throws Exception {
        final ArtistTypoInspector typos = beaTunes.getPluginManager().getImplementation(ArtistTypoInspector.class);
        // Runs only this inspector, without the rest of the inspection.
        typos.performInspection(NO_PROGRESS);
        final Issue<?> typo = typos.getIssues().get(0);
        // Picks the solution that declares the spelling as intended.
        final Solution noTypo = Arrays.stream(typo.getSolutions()).filter(s -> s instanceof NoTypoSolution).findFirst().get();

        final Inspection inspection = typos.getInspection();
        try {
            // The second argument is true, and solveIssue must report success.
            assertTrue(noTypo.solveIssue(typo.getSongs(), true));
            // committing is delayed by default: the solution waits until it is committed
            assertEquals(1, inspection.asynchronousSolutionCount());
            // Commits the waiting solution, then waits until the ignored set holds the pair of
            // spellings it records.
            inspection.commitAsynchronousSolutions();
            waitFor(() -> inspection.getIgnoredIssuesSet().contains(new DistinctAttributes("The Beetles", "The Beatles")));

            typos.performInspection(NO_PROGRESS);
            // With the pair ignored, a new run finds no typo.
            assertEquals(0, typos.issueCount());
        } finally {
            // Empties the ignored set so that tests running later still find the typo issue.
            inspection.getIgnoredIssuesSet().clear();
        }
    }

    @Test
    void removingALeadingTrackNumberKeepsTheSameDigitsLaterInTheTitle() throws Exception {
        final AudioSong taxman = songs.get("Taxman");
        // Kept so the finally block can restore it.
        final int trackNumber = taxman.getTrackNumber();
        final TitleStartsWithTrackNumberInspector inspector = beaTunes.getPluginManager().getImplementation(TitleStartsWithTrackNumberInspector.class);
        try {
            taxman.setTrackNumber(1);
            taxman.setName("01 Summer of 2001");
            // The library must list the song as possibly starting with a track number before the
            // inspector can find it.
            waitFor(() -> beaTunes.getMediaLibrary().getSongIdsWithPossibleTrackNumberInTitle().contains(taxman.getId()));
            inspector.performInspection(NO_PROGRESS);
            assertEquals(1, inspector.issueCount());
            // Runs the first solution of the issue on Taxman directly through its callable.
            inspector.getIssues().get(0).getSolutions()[0].createCallable(List.of(taxman), false).call();
            // only the track number in front goes, the "01" of "2001" stays
            assertEquals("Summer of 2001", beaTunes.getMediaLibrary().getSong(taxman.getId()).getName());
        } finally {
            // Restores title and track number, then waits until the library no longer flags the
            // song.
            taxman.setName("Taxman");
            taxman.setTrackNumber(trackNumber);
            waitFor(() -> beaTunes.getMediaLibrary().getSongIdsWithProperties(Map.of("name", "Taxman")).size() == 1
                    && !beaTunes.getMediaLibrary().getSongIdsWithPossibleTrackNumberInTitle().contains(taxman.getId()));
        }
    }

    @Test
    void findsDuplicateTitlesThatSortFirst() throws Exception {
        // "Help" is the first title in sort order, so the duplicate search must read the first row
        songs.get("Yesterday").setName("Help");
        try {
            // Two songs are now called "Help"; this waits until the library shows both.
            waitFor(() -> beaTunes.getMediaLibrary().getSongIdsWithProperties(Map.of("name", "Help")).size() == 2);
            final DuplicatesInspector duplicates = beaTunes.getPluginManager().getImplementation(DuplicatesInspector.class);
            duplicates.performInspection(NO_PROGRESS);
            assertEquals(1, duplicates.issueCount());
            assertEquals(ids("Yesterday", "Help"), new HashSet<>(duplicates.getIssues().get(0).getSongIds()));
        } finally {
            // Renames the song back and waits until only one "Help" is left.
            songs.get("Yesterday").setName("Yesterday");
            waitFor(() -> beaTunes.getMediaLibrary().getSongIdsWithProperties(Map.of("name", "Help")).size() == 1);
        }
    }

    @Test
    void reportsASongWhoseTitleContainsItsArtist() {
        // Built directly rather than taken from the plugin manager.
        final AlbumOrArtistInTitleInspector inspector = new AlbumOrArtistInTitleInspector(beaTunes);
        inspector.performInspection(NO_PROGRESS);
        // Asks for the issues of the "So What" song by its id, since the map key keeps the old
        // name.
        final List<Issue> issues = inspector.getIssues(songs.get("So What").getId());
        assertEquals(1, issues.size());
        assertEquals("Title contains 'Miles Davis'", issues.get(0).getDescription());
    }

    /**
     * Looks up ids by the names the songs had at load time.
     */
    private static Set<Long> ids(final String... names) {
        final Set<Long> ids = new HashSet<>();
        for (final String name : names) ids.add(songs.get(name).getId());
        return ids;
    }

    /**
     * Checks the condition before the deadline, so a condition that is already true returns at
     * once. Otherwise it polls every 200 ms and fails with "timed out" after 60 s.
     */
    private static void waitFor(final BooleanSupplier condition) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, "timed out");
            Thread.sleep(200);
        }
    }
}
