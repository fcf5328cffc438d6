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
 * Inspects a small library of the running program with planted issues: a misspelled artist and a
 * missing file. Needs a display (xvfb-run under CI).
 */
class InspectionTest {

    @TempDir
    static Path home;
    private static BeaTunes beaTunes;
    private static final Map<String, AudioSong> songs = new HashMap<>();
    private static final InspectionProgressListener NO_PROGRESS = new InspectionProgressListener() {
        public void progress(final Inspector inspector, final String message, final float progress) {
        }

        public void progress(final Inspector inspector, final float progress) {
        }
    };

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("user.home", home.toString());
        System.setProperty("java.util.prefs.userRoot", home.resolve("prefs").toString());
        final Path music = Files.createDirectories(home.resolve("Music"));
        for (final String name : List.of("Yesterday", "Help", "Taxman", "So What")) TestLibraries.writeWav(music.resolve(name + ".wav"), 1);
        Files.writeString(BeaTunesProperties.getInstance().getPreferencesV2File().toPath(),
                "<preferences><components><component id=\"beatunes\">"
                        + "<file-collection persistentid=\"00000000000000A1\" selected=\"true\"><root>" + music + "</root></file-collection>"
                        + "</component></components></preferences>");
        final BeaTunes[] application = new BeaTunes[1];
        SwingUtilities.invokeAndWait(() -> application[0] = new BeaTunes());
        beaTunes = application[0];
        waitFor(() -> {
            songs.clear();
            for (final AudioSong song : beaTunes.getMediaLibrary().getSongs()) songs.put(song.getName(), song);
            return songs.size() == 4;
        });
        // planted: one song of the Beatles misspelled, and a song whose file is gone
        songs.get("Yesterday").setArtist("The Beatles");
        songs.get("Help").setArtist("The Beatles");
        songs.get("Taxman").setArtist("The Beetles");
        songs.get("So What").setArtist("Miles Davis");
        waitFor(() -> beaTunes.getMediaLibrary().getSongPropertyValues("artist").containsAll(List.of("The Beatles", "The Beetles", "Miles Davis")));
        Files.delete(songs.get("So What").getFile());
    }

    @AfterAll
    static void stop() throws Exception {
        SwingUtilities.invokeAndWait(beaTunes::shutdown);
    }

    @Test
    void listsThePlantedIssues() throws Exception {
        final Inspection inspection = beaTunes.getPluginManager().getImplementation(Inspection.class);
        inspection.inspect();
        waitFor(() -> !inspection.isInspecting());

        final ArtistTypoInspector typos = beaTunes.getPluginManager().getImplementation(ArtistTypoInspector.class);
        assertEquals(1, typos.issueCount());
        final Issue<?> typo = typos.getIssues().get(0);
        assertEquals(ids("Yesterday", "Help", "Taxman"), new HashSet<>(typo.getSongIds()));
        // the most used spelling is offered first
        assertTrue(typo.getSolutions()[0].isPreferred());
        assertTrue(typo.getSolutions()[0].getDescription().contains("The Beatles"));
        // the view lists the issue, and the song knows it
        assertEquals(1, typos.getIssueModel().getSize());
        assertTrue(inspection.getIssues(songs.get("Taxman").getId()).contains(typo));

        final MissingFileInspector missing = beaTunes.getPluginManager().getImplementation(MissingFileInspector.class);
        assertEquals(1, missing.issueCount());
        assertEquals(ids("So What"), new HashSet<>(missing.getIssues().get(0).getSongIds()));
    }

    @Test
    void aSpellingConfirmedAsMeantIsNotReportedAgain() throws Exception {
        final ArtistTypoInspector typos = beaTunes.getPluginManager().getImplementation(ArtistTypoInspector.class);
        typos.performInspection(NO_PROGRESS);
        final Issue<?> typo = typos.getIssues().get(0);
        final Solution noTypo = Arrays.stream(typo.getSolutions()).filter(s -> s instanceof NoTypoSolution).findFirst().get();

        final Inspection inspection = typos.getInspection();
        assertTrue(noTypo.solveIssue(typo.getSongs(), true));
        // committing is delayed by default: the solution waits until it is committed
        assertEquals(1, inspection.asynchronousSolutionCount());
        inspection.commitAsynchronousSolutions();
        waitFor(() -> inspection.getIgnoredIssuesSet().contains(new DistinctAttributes("The Beetles", "The Beatles")));

        typos.performInspection(NO_PROGRESS);
        assertEquals(0, typos.issueCount());
    }

    private static Set<Long> ids(final String... names) {
        final Set<Long> ids = new HashSet<>();
        for (final String name : names) ids.add(songs.get(name).getId());
        return ids;
    }

    private static void waitFor(final BooleanSupplier condition) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, "timed out");
            Thread.sleep(200);
        }
    }
}
