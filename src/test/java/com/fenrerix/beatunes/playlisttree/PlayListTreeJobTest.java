/*
 * Drives the playlist tree of the running program with real mouse input from a Robot and with
 * actions, and waits for each change with waitFor. create() runs a "new" action and types a name
 * into the tree's editor. drag() moves the mouse from one rectangle to another with the button
 * held down. row() finds a node in the tree by name, and playList() finds a playlist in the
 * library by name. The tests make, fill and move a playlist and a folder, check that the export
 * action follows the tree's focus, and import an M3U file.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.PlayListExporterComponent;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.songtable.SongTableColumn;
import com.fenrerix.beatunes.songtable.Views;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.edt;
import static com.fenrerix.beatunes.songtable.Views.query;
import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Playlists and folders in the playlist tree of the running program: made, named, filled and
 * moved by drag and drop, and imported from a playlist file.
 */
class PlayListTreeJobTest {

    @BeforeAll
    static void start() throws Exception {
        Views.start();
        // the automatic export writes into the music folder, which makes the library synchronize
        // while the names are typed; that race is not this job's
        Views.application().getPluginManager().getImplementation(PlayListExporterComponent.class).setEnabled(false);
    }

    @Test
    void makesPlayListsAndFoldersAndFillsThemByDragAndDrop() throws Exception {
        final JTree tree = Views.playListTree();
        create("playlist.new", "Road Trip 17");
        create("folder.new", "Trips 17");
        edt(() -> Views.application().getMainWindow().getPlayListTree().selectMusicPlayList());
        // The music playlist shows the library's three songs, and the drag below starts from them.
        waitFor("the music", () -> Views.table().getRowCount() == 3);

        // all songs, dragged from the song table onto the playlist
        final JTable table = Views.table();
        Views.select("A", "B", "C");
        // The drag starts on the first row's name cell, inside the selection, so it carries all
        // three selected songs.
        drag(table, query(() -> table.getCellRect(0, Views.column(table, SongTableColumn.NAME), true)),
                tree, query(() -> tree.getRowBounds(row(tree, "Road Trip 17"))));
        waitFor("the songs in the playlist", () -> playList("Road Trip 17").getSize() == 3);
        // The names are compared sorted, because the order of the dropped songs is not checked
        // here.
        assertEquals(Arrays.asList("A", "B", "C"), names(playList("Road Trip 17"), true));

        // a song shown in its playlist, as the library hands them out (going to the current song)
        final PlayList roadTrip = Views.application().getMediaLibrary().getPlayList(playList("Road Trip 17").getId());
        // Selecting the playlist together with one of its song ids must select the playlist's node
        // in the tree.
        edt(() -> Views.application().getMainWindow().select(roadTrip, TestApplication.getSongs().get(2).getId()));
        assertEquals("Road Trip 17", query(() -> String.valueOf(tree.getSelectionPath().getLastPathComponent())));

        // song B once more, copied in the song table and pasted onto the playlist selected in the tree
        Views.select("B");
        // Runs the table's own copy action on the event thread, as its keyboard shortcut would.
        edt(() -> table.getActionMap().get("copy").actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, "copy")));
        // The tree gets both the selection and the focus before the paste action is awaited as
        // enabled.
        edt(() -> {
            tree.setSelectionRow(row(tree, "Road Trip 17"));
            tree.requestFocusInWindow();
        });
        waitFor("paste enabled", () -> Views.application().getActionManager().getAction("paste").isEnabled());
        Views.action("paste");
        // Pasting B a second time gives 4 songs, so the playlist keeps duplicates.
        waitFor("the pasted song", () -> playList("Road Trip 17").getSize() == 4);
        // song C, copied in the music and pasted into the playlist's own song table, which shows it
        final JLabel status = Views.application().getMainWindow().getStatusLabel();
        edt(() -> Views.application().getMainWindow().getPlayListTree().selectMusicPlayList());
        Views.select("C");
        edt(() -> table.getActionMap().get("copy").actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, "copy")));
        edt(() -> tree.setSelectionRow(row(tree, "Road Trip 17")));
        // This paste goes through the song table, not the tree, into the playlist selected in the
        // tree.
        edt(() -> table.getActionMap().get("paste").actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, "paste")));
        // A status label that starts with 5 shows the table now lists the playlist, including the
        // pasted song.
        waitFor("the song pasted into the table", () -> playList("Road Trip 17").getSize() == 5 && status.getText().startsWith("5 "));

        // the playlist, dragged onto the folder
        drag(tree, query(() -> tree.getRowBounds(row(tree, "Road Trip 17"))),
                tree, query(() -> tree.getRowBounds(row(tree, "Trips 17"))));
        // Dropping a playlist on a folder makes the folder its parent.
        waitFor("the playlist in the folder", () -> playList("Trips 17").getId().equals(playList("Road Trip 17").getParentId()));
        assertTrue(playList("Trips 17").isFolder());
    }

    @Test
    void offersToExportThePlayListSelectedInTheTree() throws Exception {
        final JTree tree = Views.playListTree();
        final JTable table = Views.table();
        create("playlist.new", "Export 21");
        // Focus goes to the table first, so the export action has to become enabled when the tree
        // gains focus with the playlist selected.
        edt(() -> table.requestFocusInWindow());
        waitFor("the song table focused", () -> table.isFocusOwner());
        edt(() -> tree.setSelectionRow(row(tree, "Export 21")));
        edt(() -> tree.requestFocusInWindow());
        waitFor("export enabled", () -> tree.isFocusOwner() && Views.application().getActionManager().getAction("export").isEnabled());
    }

    @Test
    void importsAPlayListFile() throws Exception {
        final Path file = TestApplication.getHome().resolve("Imported 19.m3u");
        // Two entries given relative to the home folder, with C before A, an order the import must
        // keep.
        Files.writeString(file, "#EXTM3U\nMusic/C.wav\nMusic/A.wav\n");
        Views.action("import.playlist");
        final javax.swing.JDialog dialog = Views.dialog(javax.swing.JDialog.class);
        edt(() -> {
            final JFileChooser chooser = Views.find(dialog, JFileChooser.class, c -> true);
            chooser.setSelectedFiles(new java.io.File[]{file.toFile()});
            // Sets both the list of files and the single file, so the chooser approves this file
            // whether or not multiple selection is on.
            chooser.setSelectedFile(file.toFile());
            chooser.approveSelection();
        });
        waitFor("the imported playlist", () -> playList("Imported 19") != null && playList("Imported 19").getSize() == 2);
        // its songs are read back while the import may still be writing them
        for (final long deadline = System.currentTimeMillis() + 20_000; !names(playList("Imported 19"), false).equals(Arrays.asList("C", "A")); Thread.sleep(100)) {
            assertTrue(System.currentTimeMillis() < deadline, "waited in vain for C and A, read " + names(playList("Imported 19"), false));
        }
        waitFor("its node in the tree", () -> {
            final JTree tree = Views.playListTree();
            // The row count is read again on each pass, so rows revealed by an expansion are
            // expanded too, and the node is found even inside a collapsed folder.
            for (int i = 0; i < tree.getRowCount(); i++) tree.expandRow(i);
            return row(tree, "Imported 19") >= 0;
        });
    }

    /**
     * Makes a playlist or folder through the action and types its name into the tree's editor.
     */
    private static void create(final String actionId, final String name) throws Exception {
        final JTree tree = Views.playListTree();
        Views.action(actionId);
        // the name is typed into the editor as soon as it shows
        waitFor("the name editor", () -> {
            // While the tree is not editing, or the field has not shown yet, waitFor tries again;
            // once found, the field gets the name and editing stops.
            final JTextField field = tree.isEditing() ? Views.find(tree, JTextField.class, f -> true) : null;
            if (field == null) return false;
            field.setText(name);
            tree.stopEditing();
            return true;
        });
        // Returns only after the library holds a playlist with the typed name.
        waitFor(name, () -> playList(name) != null);
    }

    /**
     * Presses the left button over one rectangle and releases it over another, each given in its
     * own component's coordinates.
     */
    private static void drag(final JComponent from, final Rectangle fromBounds, final JComponent to, final Rectangle toBounds) throws Exception {
        final Point start = query(() -> {
            // 30 pixels in from the left, or half the width when that is less, and centred
            // vertically: a rectangle 20 wide is grabbed at x + 10.
            final Point point = new Point(fromBounds.x + Math.min(30, fromBounds.width / 2), fromBounds.y + fromBounds.height / 2);
            // Converted to screen coordinates, which the Robot works in.
            SwingUtilities.convertPointToScreen(point, from);
            return point;
        });
        final Point end = query(() -> {
            final Point point = new Point(toBounds.x + Math.min(30, toBounds.width / 2), toBounds.y + toBounds.height / 2);
            SwingUtilities.convertPointToScreen(point, to);
            return point;
        });
        final Robot robot = new Robot();
        robot.setAutoDelay(20);
        robot.mouseMove(start.x, start.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // Twenty even steps, the last landing exactly on the end point, so the motion arrives as a
        // drag and not a single jump.
        for (int i = 1; i <= 20; i++) {
            robot.mouseMove(start.x + (end.x - start.x) * i / 20, start.y + (end.y - start.y) * i / 20);
        }
        // A pause over the target before release gives the drop target time to react.
        robot.delay(300);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // Returns only after the events just sent have been handled.
        robot.waitForIdle();
    }

    private static int row(final JTree tree, final String name) {
        for (int i = 0; i < tree.getRowCount(); i++) {
            // Compares the text of each visible row, so a node inside a collapsed parent is not
            // found and -1 comes back.
            if (name.equals(String.valueOf(tree.getPathForRow(i).getLastPathComponent()))) return i;
        }
        return -1;
    }

    private static PlayList playList(final String name) throws Exception {
        // Returns the first playlist with that name, or null; getPlayLists yields plain objects,
        // hence the casts.
        for (final Object playList : Views.application().getMediaLibrary().getPlayLists()) {
            if (name.equals(((PlayList) playList).getName())) return (PlayList) playList;
        }
        return null;
    }

    private static List<String> names(final PlayList playList, final boolean sorted) {
        final List<String> names = new ArrayList<>();
        for (final AudioSong song : playList.getSongs()) names.add(song.getName());
        // Sorting lets callers compare contents without regard to order.
        if (sorted) Collections.sort(names);
        return names;
    }
}
