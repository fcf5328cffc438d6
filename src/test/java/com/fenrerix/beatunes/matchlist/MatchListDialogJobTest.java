/*
 * Drives the match list editor of the running program through its Swing controls to create match
 * lists and check their songs. The shared Views helper starts the program and selects seed songs.
 * It runs actions by name, finds dialogs and presses their buttons. Controls are found by type and
 * by their items or labels, and changed on the event dispatch thread through edt. Each test gives
 * the songs A, B and C the properties it needs, builds a list from seeds and a filter, and reads
 * the sorted song names of the resulting special playlist. Changed song properties are restored
 * afterwards.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.songtable.Views;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.edt;
import static com.fenrerix.beatunes.songtable.Views.find;
import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A match list made in the match list editor of the running program, from a seed song and a
 * filter, and updated after a song changed.
 */
class MatchListDialogJobTest {

    /**
     * Gives A and B genres that contain "Rock" and C one that does not. The tests expect a "rock"
     * filter to match A and B.
     */
    @BeforeAll
    static void start() throws Exception {
        Views.start();
        Views.set("A", Property.GENRE_PROPERTY, "Rock");
        Views.set("B", Property.GENRE_PROPERTY, "Hard Rock");
        Views.set("C", Property.GENRE_PROPERTY, "Jazz");
        Views.start();
    }

    @Test
    void createsAndUpdatesAMatchList() throws Exception {
        // A is the seed of the new match list.
        Views.select("A");
        Views.action("matchlist.newfromselection");
        final MatchListDialog dialog = Views.dialog(MatchListDialog.class);
        final String match = Views.application().localize("Match");
        edt(() -> {
            // no minimum match quality: the filter "genre contains rock" alone decides
            find(dialog, JSlider.class, slider -> true).setValue(0);
            // Ticks the check box labelled with the localized "Match" text before the filter's
            // property, operator and value are set.
            find(dialog, JCheckBox.class, box -> match.equals(box.getText())).doClick();
            // The property combo box is told apart from the other combo boxes by the type of its
            // first item.
            final JComboBox properties = find(dialog, JComboBox.class, box -> box.getItemCount() > 0 && box.getItemAt(0) instanceof MutableSongPropertyFilter);
            for (int i = 0; i < properties.getItemCount(); i++) {
                if ("Genre".equals(((MutableSongPropertyFilter) properties.getItemAt(i)).getName())) properties.setSelectedIndex(i);
            }
            final JComboBox operators = find(dialog, JComboBox.class, box -> box.getItemCount() > 0 && box.getItemAt(0) instanceof FilterOperator);
            // Genre starts with the operator "contains".
            assertEquals("contains", ((FilterOperator) operators.getSelectedItem()).getName());
            // each operator the list offers has its text in the strings
            for (int i = 0; i < operators.getItemCount(); i++) {
                assertTrue(BeaTunes.STRING_BUNDLE.containsKey(((FilterOperator) operators.getItemAt(i)).getName()));
            }
            // JSpinner editors also hold a JFormattedTextField, so those are left out to reach the
            // filter's value field.
            find(dialog, JFormattedTextField.class, field -> field.isShowing() && field.isEditable() && field.getParent() != null
                    && !(field.getParent() instanceof javax.swing.JSpinner.DefaultEditor)).setText("rock");
        });
        // Buttons are found by their localized label.
        Views.press(dialog, Views.application().localize("OK"));

        // Names are sorted, so the check does not depend on the order of the list.
        waitFor("the match list", () -> matchList() != null && names(matchList()).size() == 2);
        assertEquals(Arrays.asList("A", "B"), names(matchList()));

        // C becomes rock, and the updated match list has it
        Views.set("C", Property.GENRE_PROPERTY, "Rock");
        // Selects the special playlist in the tree and focuses the tree, so the update action
        // works on that list.
        edt(() -> {
            final JTree tree = Views.playListTree();
            for (int row = 0; row < tree.getRowCount(); row++) {
                final TreePath path = tree.getPathForRow(row);
                final Object node = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                if (node instanceof com.fenrerix.beatunes.playlisttree.PlayListTreeModel.PlayListUO
                        && ((com.fenrerix.beatunes.playlisttree.PlayListTreeModel.PlayListUO) node).getPlayList().isSpecialPlayList()) {
                    tree.setSelectionPath(path);
                }
            }
            tree.requestFocus();
        });
        // The update opens the editor again, and OK keeps the same settings with C now matching.
        Views.action("matchlist.update");
        Views.press(Views.dialog(MatchListDialog.class), Views.application().localize("OK"));
        waitFor("the updated match list", () -> matchList() != null && names(matchList()).size() == 3);
        assertEquals(Arrays.asList("A", "B", "C"), names(matchList()));
    }

    @Test
    void theFilterKeepsTheOperatorShownAfterThePropertyChanged() throws Exception {
        Views.select("A");
        Views.action("matchlist.newfromselection");
        final MatchListDialog dialog = Views.dialog(MatchListDialog.class);
        final String match = Views.application().localize("Match");
        // Carries the shown and the stored operator names out of the lambda.
        final String[] operator = new String[2];
        try {
            edt(() -> {
                find(dialog, JCheckBox.class, box -> match.equals(box.getText())).doClick();
                final JComboBox properties = find(dialog, JComboBox.class, box -> box.getItemCount() > 0 && box.getItemAt(0) instanceof MutableSongPropertyFilter);
                final JComboBox operators = find(dialog, JComboBox.class, box -> box.getItemCount() > 0 && box.getItemAt(0) instanceof FilterOperator);
                // Selects Genre, then switches its operator to "is".
                select(properties, "Genre");
                for (int i = 0; i < operators.getItemCount(); i++) {
                    if ("is".equals(((FilterOperator) operators.getItemAt(i)).getName())) operators.setSelectedIndex(i);
                }
                // another property and back: the operator list starts again at its first operator
                select(properties, "Album");
                select(properties, "Genre");
                // Reads the operator the combo box shows and the one the selected filter holds;
                // the two must agree.
                operator[0] = ((FilterOperator) operators.getSelectedItem()).getName();
                operator[1] = ((MutableSongPropertyFilter) properties.getSelectedItem()).getFilterOperator().getName();
            });
        } finally {
            // Cancel runs in finally so that no open editor is left for the other tests.
            Views.press(dialog, Views.application().localize("Cancel"));
        }
        // After the property switch the operator is back at the first one, "contains", not "is".
        assertEquals("contains", operator[0]);
        assertEquals(operator[0], operator[1]);
    }

    @Test
    void aLimitThatRejectsASeedStillLetsMatchesIn() throws Exception {
        // the seeds A and B do not both fit into a minute, but one of them and C, the only match, do
        final int time = Views.stored("A").getTotalTime();
        // Seeds A and B together last 80 s, over the one-minute limit. One seed plus C lasts 50 s,
        // under it.
        setTime("A", 40000);
        setTime("B", 40000);
        setTime("C", 10000);
        final List<String> names;
        try {
            // Filter "Name contains C" with a one-minute limit and seeds A and B.
            names = createMatchList("Name", "C", true, "A", "B");
        } finally {
            for (final String name : new String[]{"A", "B", "C"}) setTime(name, time);
        }
        // One seed and C, matching the 50 s case above.
        assertEquals(2, names.size());
        assertTrue(names.contains("C"));
    }

    @Test
    void theTuningFilterKeepsTheSongsOfThatTuning() throws Exception {
        // Seed A has the tuning 10, so the filter "Tuning is 10" keeps A and B and drops C with
        // 20.
        Views.set("A", Property.TUNING_PROPERTY, 10);
        Views.set("B", Property.TUNING_PROPERTY, 10);
        Views.set("C", Property.TUNING_PROPERTY, 20);
        try {
            assertEquals(Arrays.asList("A", "B"), createMatchList("Tuning", "10", false, "A"));
        } finally {
            for (final String name : new String[]{"A", "B", "C"}) Views.set(name, Property.TUNING_PROPERTY, null);
        }
    }

    /**
     * Makes a match list from the seeds and a filter "property contains/is value", with no minimum
     * match quality and, if asked, a limit of one minute; the match list is deleted again.
     *
     * @return the names of its songs, or an empty list if a message came instead
     */
    private static List<String> createMatchList(final String property, final String value, final boolean oneMinute, final String... seeds) throws Exception {
        // Records the playlists that exist now, so the new match list can be told apart from them.
        final Set<Long> before = new HashSet<>();
        for (final Object playList : Views.application().getMediaLibrary().getPlayLists()) before.add(((PlayList) playList).getId());
        Views.select(seeds);
        Views.action("matchlist.newfromselection");
        final MatchListDialog dialog = Views.dialog(MatchListDialog.class);
        final String match = Views.application().localize("Match");
        // The localized "Limit_to" text with an empty argument and trimmed, to match the limit
        // check box label.
        final String limitTo = Views.application().localize("Limit_to", "").trim();
        edt(() -> {
            // A slider value of 0 removes the minimum match quality, so only the filter decides.
            find(dialog, JSlider.class, slider -> true).setValue(0);
            find(dialog, JCheckBox.class, box -> match.equals(box.getText())).doClick();
            select(find(dialog, JComboBox.class, box -> box.getItemCount() > 0 && box.getItemAt(0) instanceof MutableSongPropertyFilter), property);
            find(dialog, JFormattedTextField.class, field -> field.isShowing() && field.isEditable() && field.getParent() != null
                    && !(field.getParent() instanceof javax.swing.JSpinner.DefaultEditor)).setText(value);
            if (oneMinute) {
                final JCheckBox limit = find(dialog, JCheckBox.class, box -> limitTo.equals(box.getText()));
                limit.doClick();
                // The spinner and combo box next to the limit check box set the amount; index 1
                // selects the unit.
                find(limit.getParent(), JSpinner.class, spinner -> true).setValue(1);
                // minutes
                find(limit.getParent(), JComboBox.class, box -> true).setSelectedIndex(1);
            }
        });
        Views.press(dialog, Views.application().localize("OK"));
        // Either the dialog closes after creating the list, or a message shows instead.
        waitFor("the match list or a message", () -> !dialog.isDisplayable() || message() != null);
        if (message() != null) {
            // The message is closed on the event dispatch thread, and no list is returned.
            edt(() -> message().dispose());
            return Collections.emptyList();
        }
        // The new special playlist is the one whose id was not present before.
        final PlayList matchList = Views.query(() -> {
            for (final Object playList : Views.application().getMediaLibrary().getPlayLists()) {
                if (((PlayList) playList).isSpecialPlayList() && !before.contains(((PlayList) playList).getId())) return (PlayList) playList;
            }
            return null;
        });
        final List<String> names = names(matchList);
        // Ends any editing in the tree before the tree model removes the list; the library then
        // deletes it.
        edt(() -> {
            Views.playListTree().cancelEditing();
            Views.application().getMainWindow().getPlayListTree().getPlayListTreeModel().deletePlayList(matchList);
        });
        Views.application().getMediaLibrary().deletePlayList(matchList.getId());
        return names;
    }

    /**
     * Returns the first showing MessageDialog, or null if none is showing.
     */
    private static MessageDialog message() {
        for (final Window window : Window.getWindows()) {
            if (window.isShowing() && window instanceof MessageDialog) return (MessageDialog) window;
        }
        return null;
    }

    /**
     * Sets the length of the song in the library.
     */
    private static void setTime(final String name, final int milliseconds) throws Exception {
        final AudioSong song = Views.stored(name);
        // Changes the length and stores it through the library's serial executor, then flushes
        // pending writes so later reads see the stored length.
        Views.application().getMediaLibrary().serialExecute(() -> {
            song.getImplementation(Song.class).setTotalTime(milliseconds);
            Views.application().getMediaLibrary().store(song, "totalTime");
            return null;
        });
        Views.application().getMediaLibrary().flushPendingWrites();
    }

    /**
     * Selects the property filter with that name; if several share the name, the last one stays
     * selected.
     */
    private static void select(final JComboBox properties, final String name) {
        for (int i = 0; i < properties.getItemCount(); i++) {
            if (name.equals(((MutableSongPropertyFilter) properties.getItemAt(i)).getName())) properties.setSelectedIndex(i);
        }
    }

    /**
     * Returns the first special playlist in the library, or null if there is none.
     */
    private static PlayList matchList() throws Exception {
        for (final Object playList : Views.application().getMediaLibrary().getPlayLists()) {
            if (((PlayList) playList).isSpecialPlayList()) return (PlayList) playList;
        }
        return null;
    }

    /**
     * Sorted, so lists can be compared regardless of song order.
     */
    private static List<String> names(final PlayList playList) {
        final List<String> names = new ArrayList<>();
        for (final AudioSong song : playList.getSongs()) names.add(song.getName());
        Collections.sort(names);
        return names;
    }
}
