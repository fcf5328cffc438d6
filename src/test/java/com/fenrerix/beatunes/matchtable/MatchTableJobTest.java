/*
 * Drives the running program to check the match table and the "matchsort" action. Setup gives
 * songs A, B and C a tempo, key and genre. It then zeroes the color and mood rule weights of the
 * selected rule set and keeps the old weights in static fields, which restoreRules puts back after
 * all tests. One test opens the match table and reads its rows for two selections. The other two
 * build a playlist, run "matchsort" on it and confirm the dialog, then check the new order or, for
 * an empty playlist, that no thread threw.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.MajorKey;
import com.fenrerix.audiokern.key.MinorKey;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.songtable.Views;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.edt;
import static com.fenrerix.beatunes.songtable.Views.query;
import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The match table of the running program shows the songs that match the selected one under the
 * rules of its rule set, and a playlist is re-arranged by similarity.
 */
class MatchTableJobTest {

    /**
     * The table and rule set come from the running program, and the two weights are the values
     * restoreRules puts back.
     */
    private static MatchTable matchTable;
    private static MatchRuleSet ruleSet;
    private static float colorWeight;
    private static float moodWeight;

    @BeforeAll
    static void start() throws Exception {
        Views.start();
        // A and B are 2 BPM apart and C is a little over half as fast; A minor is the relative
        // minor of C major, and E minor lies a fifth above A minor.
        Views.set("A", Property.TEMPO_PROPERTY, new Tempo(120f, TempoUnit.BPM));
        Views.set("B", Property.TEMPO_PROPERTY, new Tempo(122f, TempoUnit.BPM));
        Views.set("C", Property.TEMPO_PROPERTY, new Tempo(70f, TempoUnit.BPM));
        Views.set("A", Property.KEY_PROPERTY, MinorKey.A_MINOR);
        Views.set("B", Property.KEY_PROPERTY, MajorKey.C_MAJOR);
        Views.set("C", Property.KEY_PROPERTY, MinorKey.E_MINOR);
        Views.set("A", Property.GENRE_PROPERTY, "Rock");
        Views.set("B", Property.GENRE_PROPERTY, "Rock");
        Views.set("C", Property.GENRE_PROPERTY, "Jazz");
        matchTable = Views.application().getPluginManager().getImplementation(MatchTable.class);
        // the songs were never analyzed: without timbre and mood, those rules get no weight
        ruleSet = ((MatchTablePreferences) matchTable.getConfiguration()).getSelectedMatchRuleSet();
        colorWeight = ruleSet.getScoreRule("color").getWeight();
        moodWeight = ruleSet.getScoreRule("mood").getWeight();
        // The rule set is part of the running program's configuration, so this change would
        // outlast the class if restoreRules did not undo it.
        ruleSet.getScoreRule("color").setWeight(0f);
        ruleSet.getScoreRule("mood").setWeight(0f);
        Views.start();
    }

    @AfterAll
    static void restoreRules() {
        ruleSet.getScoreRule("color").setWeight(colorWeight);
        ruleSet.getScoreRule("mood").setWeight(moodWeight);
    }

    @Test
    void showsTheSongsThatMatchTheSelectedSong() throws Exception {
        // The action runs only while the table is hidden, so a table that an earlier test left
        // open stays open.
        if (!query(() -> matchTable.getComponent().isShowing())) Views.action("match.show.hide");
        waitFor("the match table", () -> matchTable.getComponent().isShowing());
        final JTable table = matchTable.getTable();

        // same genre, a close tempo and the relative major key: B; C has only a neighbouring key
        Views.select("A");
        // The table may fill some time after the selection changes, so the test waits for exactly
        // one row, named B, instead of reading the table at once.
        waitFor("the match of A", () -> table.getRowCount() == 1 && "B".equals(Views.nameAt(table, 0)));

        // with the selection of C, nothing matches
        Views.select("C");
        waitFor("no match of C", () -> table.getRowCount() == 0);
    }

    @Test
    void rearrangesAPlayListBySimilarityToTheSelectedSong() throws Exception {
        Views.start();
        // The new playlist is made from these three selected songs.
        Views.select("C", "A", "B");
        Views.action("playlist.newfromselection");
        // A new playlist opens a name editor in the tree, and stopping the editor keeps the name
        // it holds so the playlist can be shown.
        waitFor("the new playlist", () -> Views.playListTree().isEditing());
        edt(() -> Views.playListTree().stopEditing());
        waitFor("the songs of the new playlist", () -> Views.table().getRowCount() == 3);
        // The playlist object is read once here and polled later for its order, so the check
        // follows the playlist itself, not the table.
        final PlayList playList = query(() -> Views.songTable().getSongTableModel().getPlayList());

        Views.select("C");
        Views.action("matchsort");
        // The action first shows a message dialog, which is answered here with the localized
        // "Yes".
        Views.press(Views.dialog(MessageDialog.class), Views.application().localize("Yes"));

        // from C on, each song is followed by the one most similar to it: A, whose best match is B
        waitFor("the new order", () -> Arrays.asList("C", "A", "B").equals(names(playList)));
        assertEquals(Arrays.asList("C", "A", "B"), names(playList));
    }

    @Test
    void leavesAnEmptyPlayListAsItIsWhenAskedToRearrangeIt() throws Exception {
        Views.start();
        Views.action("playlist.new");
        waitFor("the new playlist", () -> Views.playListTree().isEditing());
        edt(() -> Views.playListTree().stopEditing());
        // The playlist must be shown, empty and not the master playlist, so that the action works
        // on the new playlist and not on the whole library.
        waitFor("the empty playlist", () -> Views.table().getRowCount() == 0
                && Views.songTable().getSongTableModel().getPlayList() != null
                && !Views.songTable().getSongTableModel().getPlayList().isMaster());
        // Waiting until the action is enabled makes sure the action really runs.
        waitFor("matchsort enabled", () -> Views.application().getActionManager().getAction("matchsort").isEnabled());

        final List<Throwable> failures = new ArrayList<>();
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on other threads, among them the event dispatch thread, do not fail
        // the test on their own, so this default handler collects them.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failures.add(e));
        try {
            Views.action("matchsort");
            Views.press(Views.dialog(MessageDialog.class), Views.application().localize("Yes"));
            // An empty task on the event thread runs only after everything the action queued
            // before it, so any failure is collected before the handler is reset.
            edt(() -> { });
        } finally {
            // The earlier handler is put back even if pressing the dialog fails, so later tests
            // get the usual handling.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(Collections.emptyList(), failures);
    }

    /**
     * Reads the song names in the order the playlist holds them.
     */
    private static List<String> names(final PlayList playList) {
        final List<String> names = new ArrayList<>();
        for (final AudioSong song : playList.getSongs()) names.add(song.getName());
        return names;
    }
}
