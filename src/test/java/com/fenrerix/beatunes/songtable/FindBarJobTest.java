/*
 * Tests the song table's search and browsing in the running program: the find bar, the main search
 * field, the visible-column dialog and the show and hide toggles of the View and Window menus.
 * Setup gives A, B and C distinct artists and sorts the table by name, so each song has a known
 * row: A 0, B 1, C 2. The tests open the find bar through the find action and reach it as a client
 * property of the table. They work its fields and buttons on the event thread and poll for
 * selected rows or stored values. Each test resets what it changes in finally blocks or at its
 * end, because the tests share one program and the same three songs.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.filter.VisibleColumnDialog;

import java.awt.event.ActionEvent;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.edt;
import static com.fenrerix.beatunes.songtable.Views.query;
import static com.fenrerix.beatunes.songtable.Views.stored;
import static com.fenrerix.beatunes.songtable.Views.table;
import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Searching and browsing in the running program: the find bar of the song table with
 * find next and previous, clearing the search field, choosing the visible columns and the show
 * and hide toggles of the View menu.
 */
class FindBarJobTest {

    /**
     * The artists are set so that "anna" matches A and C but not B, and "bob" matches only B.
     */
    @BeforeAll
    static void start() throws Exception {
        Views.start();
        Views.set("A", Property.ARTIST_PROPERTY, "Anna");
        Views.set("B", Property.ARTIST_PROPERTY, "Bob");
        Views.set("C", Property.ARTIST_PROPERTY, "Anna Lind");
        // Views.start runs again so that setup waits until the table shows all songs again after
        // the artist writes.
        Views.start();
        // Sorted by name, the rows run A, B, C, which is what the checks below wait for.
        edt(() -> Views.songTable().getSorter().setOrder(SongTableColumn.NAME.getSortId(0)));
        waitFor("rows by name", () -> "A".equals(Views.nameAt(table(), 0)) && "C".equals(Views.nameAt(table(), 2)));
    }

    @Test
    void findsTheNextAndPreviousMatch() throws Exception {
        final JTable table = table();
        Views.select("B");
        Views.action("find");
        // The find bar is stored as a client property of the table, read here on the event thread.
        final FindBar bar = query(() -> (FindBar) table.getClientProperty(FindBar.CLIENT_PROPERTY));
        waitFor("the find bar", bar::isVisible);
        try {
            // once it has slid in, the bar keeps its height
            Thread.sleep(500);
            // A height of 0 would mean the slide-in animation had closed the bar again.
            assertTrue(query(bar::getHeight) > 0);
            // from the selected row on: the first match below it, then on from the top
            edt(() -> Views.find(bar, JTextField.class, f -> true).setText("anna"));
            waitFor("C found", () -> bar.getPosition() != null && table.getSelectedRow() == 2);
            Views.action("find.next");
            waitFor("A found", () -> table.getSelectedRow() == 0);
            Views.action("find.previous");
            waitFor("C found again", () -> table.getSelectedRow() == 2);
        } finally {
            // The search text is cleared and the bar hidden, so that later tests see the full
            // table and no find bar.
            edt(() -> {
                Views.find(bar, JTextField.class, f -> true).setText("");
                bar.setVisible(false);
            });
        }
    }

    @Test
    void replacesTheFoundMatchAndNotAnEarlierOneInTheSameCell() throws Exception {
        // "Bob and Bob" puts two matches in one cell; replacing must hit the one found, the
        // second.
        Views.set("B", Property.ARTIST_PROPERTY, "Bob and Bob");
        final JTable table = table();
        Views.select("B");
        Views.action("find");
        final FindBar bar = query(() -> (FindBar) table.getClientProperty(FindBar.CLIENT_PROPERTY));
        waitFor("the find bar", bar::isVisible);
        // The Regex box is found by its text, before the try block, so that finally can still
        // uncheck it.
        final JCheckBox regex = query(() -> Views.find(bar, JCheckBox.class, box -> "Regex".equals(box.getText())));
        try {
            edt(() -> {
                regex.doClick();
                // As a regular expression, "B.b" matches each "Bob".
                Views.find(bar, JTextField.class, f -> true).setText("B.b");
            });
            waitFor("the first Bob", () -> bar.getPosition() != null && table.getSelectedRow() == Views.row(table, "B"));
            // Find next must move to another position inside the same cell; this first position is
            // what the next wait compares against.
            final FindBar.Position first = query(bar::getPosition);
            Views.action("find.next");
            waitFor("the second Bob", () -> bar.getPosition() != null && !bar.getPosition().equals(first));
            edt(() -> {
                // the field after the search field holds the replacement
                final JTextField search = Views.find(bar, JTextField.class, f -> true);
                // The replacement field is the first text field in the bar that is not the search
                // field.
                Views.find(bar, JTextField.class, f -> f != search).setText("Rob");
                Views.find(bar, JButton.class, button -> "Replace".equals(button.getText())).doClick();
            });
            // "Bob and Rob" shows that the second match was replaced and not the first.
            waitFor("the second Bob replaced", () -> "Bob and Rob".equals(stored("B").getArtist()));
        } finally {
            edt(() -> {
                // The Regex box is unchecked only when it is checked, because a click toggles it;
                // B gets its artist "Bob" back for the tests that search for "bob".
                if (regex.isSelected()) regex.doClick();
                Views.find(bar, JTextField.class, f -> true).setText("");
                bar.setVisible(false);
            });
            Views.set("B", Property.ARTIST_PROPERTY, "Bob");
        }
    }

    @Test
    void clearsTheSearchAndShowsAndHidesColumnsAndPanels() throws Exception {
        final JTable table = table();
        final MainWindow mainWindow = Views.application().getMainWindow();
        // Typing "bob" into the main search field filters the table to B's row alone.
        edt(() -> mainWindow.getSearchTextField().getTextField().setText("bob"));
        waitFor("one row", () -> table.getRowCount() == 1);
        Views.action("search.clear");
        waitFor("all rows", () -> table.getRowCount() == 3);
        // search.clear has to empty the field as well as show all rows again.
        assertEquals("", query(() -> mainWindow.getSearchTextField().getTextField().getText()));

        // the album column, moved from the shown to the available columns and back
        Views.select("A");
        Views.action("columns.visible");
        final VisibleColumnDialog dialog = Views.dialog(VisibleColumnDialog.class);
        // The album column's TableColumn object is taken from the table, so the dialog's lists can
        // be searched for that object by identity.
        final TableColumn album = query(() -> table.getColumnModel().getColumn(Views.column(table, SongTableColumn.ALBUM)));
        // The shown list is the one that holds the album column; the available list is the other
        // one.
        final JList<TableColumn> shown = query(() -> Views.find(dialog, JList.class, l -> indexOf(l, album) >= 0));
        final JList<TableColumn> available = query(() -> Views.find(dialog, JList.class, l -> l != shown));
        edt(() -> {
            shown.setSelectedIndex(indexOf(shown, album));
            // The list's "move" action is called directly, as its key binding would; it takes the
            // album column out of the table's column model.
            shown.getActionMap().get("move").actionPerformed(new ActionEvent(shown, ActionEvent.ACTION_PERFORMED, "move"));
        });
        assertFalse(query(() -> Collections.list(table.getColumnModel().getColumns()).contains(album)));
        edt(() -> {
            available.setSelectedIndex(indexOf(available, album));
            // Moving the column back from the available list has to return the same column object
            // to the table.
            available.getActionMap().get("move").actionPerformed(new ActionEvent(available, ActionEvent.ACTION_PERFORMED, "move"));
        });
        assertTrue(query(() -> Collections.list(table.getColumnModel().getColumns()).contains(album)));
        edt(dialog::dispose);

        // the side bar, the status bar and the playlist tree, hidden and shown again through the View menu
        for (final String id : new String[]{"sidebar.show.hide", "statusbar.show.hide", "tree.show.hide"}) {
            // Menu 2 is taken as the View menu; menuItem finds the item that runs this action.
            final JMenuItem item = query(() -> menuItem(mainWindow.getJMenuBar().getMenu(2), id));
            // For each id the Value reads the matching visibility: side bar, status bar, or the
            // playlist tree's component.
            final Views.Value<Boolean> visible = "sidebar.show.hide".equals(id) ? mainWindow::isSideBarVisible
                    : "statusbar.show.hide".equals(id) ? mainWindow::isStatusBarVisible : mainWindow.getPlayListTree().getComponent()::isVisible;
            assertTrue(query(visible), id);
            edt(item::doClick);
            assertFalse(query(visible), id);
            // the toggles ignore a second event within half a second
            Thread.sleep(600);
            edt(item::doClick);
            assertTrue(query(visible), id);
        }

        // the views of the Window menu: one at a time is ticked
        final JMenuItem analysis = query(() -> menuItem(mainWindow.getJMenuBar().getMenu(5), "master.show.taskqueue"));
        final JMenuItem library = query(() -> menuItem(mainWindow.getJMenuBar().getMenu(5), "master.show.library"));
        edt(analysis::doClick);
        // Ticking one view has to untick the other.
        assertTrue(query(analysis::isSelected) && !query(library::isSelected));
        edt(library::doClick);
        assertTrue(query(library::isSelected) && !query(analysis::isSelected));
        // Back in the library, the song table is the detail view again and shows all three songs,
        // as the other tests expect.
        waitFor("the library", () -> mainWindow.getDetailView() == Views.songTable() && table.getRowCount() == 3);
    }

    @Test
    void showsTheFileSizeOfAllSongsAgainAfterTheSearchIsCleared() throws Exception {
        final JTable table = table();
        final MainWindow mainWindow = Views.application().getMainWindow();
        final PlayList playList = query(() -> Views.songTable().getSongTableModel().getPlayList());
        // The sum of every test song's file size is what the playlist has to report once the
        // search is cleared.
        long all = 0;
        for (final AudioSong song : TestApplication.getSongs()) all += song.getSize();
        // The sum is copied to a final variable so the lambda below can use it.
        final long allSongs = all;
        edt(() -> mainWindow.getSearchTextField().getTextField().setText("bob"));
        waitFor("one row", () -> table.getRowCount() == 1);
        // With one row left, the playlist's size has to be that one song's size.
        final long oneSong = Views.songAt(table, 0).getSize();
        waitFor("the size of one song", () -> playList.getFileSize() == oneSong);
        Views.action("search.clear");
        waitFor("all rows", () -> table.getRowCount() == 3);
        waitFor("the size of all songs", () -> playList.getFileSize() == allSongs);
    }

    /**
     * Compares by identity and returns -1 if the element is absent, so it also serves as the test
     * that tells the two column lists apart.
     */
    private static int indexOf(final JList<?> list, final Object element) {
        for (int i = 0; i < list.getModel().getSize(); i++) {
            if (list.getModel().getElementAt(i) == element) return i;
        }
        return -1;
    }

    /**
     * Matches a menu item by its Action being the same object as the action's menu facade;
     * JMenu.getItem gives null for separators, which are skipped. Throws an AssertionError naming
     * the id and the menu when nothing matches.
     */
    private static JMenuItem menuItem(final JMenu menu, final String id) throws Exception {
        final Object facade = Views.application().getActionManager().getAction(id).getMenuFacade();
        for (int i = 0; i < menu.getItemCount(); i++) {
            if (menu.getItem(i) != null && menu.getItem(i).getAction() == facade) return menu.getItem(i);
        }
        throw new AssertionError("no " + id + " in " + menu.getText());
    }
}
