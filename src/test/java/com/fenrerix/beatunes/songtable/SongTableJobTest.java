/*
 * Runs the program through Views and checks its song table the way a user meets it. Each UI step
 * runs on the event dispatch thread through edt, or through later where a modal dialog will
 * appear. The test thread then polls with waitFor, because filtering, sorting, storing an edit and
 * loading rows finish after the call returns. All tests share one running program and the three
 * songs A, B and C seeded once in start. Edits stay in the library, so the genre, composer and
 * tempo one test writes are still there for the next.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.library.HibernatePlayList;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.column;
import static com.fenrerix.beatunes.songtable.Views.edt;
import static com.fenrerix.beatunes.songtable.Views.row;
import static com.fenrerix.beatunes.songtable.Views.stored;
import static com.fenrerix.beatunes.songtable.Views.table;
import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Browsing the library in the song table of the running program: searching, sorting by a column
 * header and editing a cell.
 */
class SongTableJobTest {

    @BeforeAll
    static void start() throws Exception {
        Views.start();
        // A's artist and genre differ from the others, while B and C share both. So searching
        // "anna" leaves exactly two rows, and a new genre for C finds Jazz still on B, which
        // brings up the replace query.
        Views.set("A", Property.ARTIST_PROPERTY, "Zed");
        Views.set("B", Property.ARTIST_PROPERTY, "Anna Lind");
        Views.set("C", Property.ARTIST_PROPERTY, "Anna Lind");
        Views.set("A", Property.GENRE_PROPERTY, "Rock");
        Views.set("B", Property.GENRE_PROPERTY, "Jazz");
        Views.set("C", Property.GENRE_PROPERTY, "Jazz");
        Views.start();
    }

    @Test
    void searchesSortsAndEditsSongs() throws Exception {
        final JTable table = table();
        final SongTable songTable = Views.songTable();

        // the search field of the main window filters the rows
        edt(() -> Views.application().getMainWindow().getSearchTextField().getTextField().setText("anna"));
        // Both B and C must be among the rows, not just any two, and "anna" typed in lower case
        // must still match "Anna Lind".
        waitFor("the two rows of Anna Lind", () -> table.getRowCount() == 2 && row(table, "B") >= 0 && row(table, "C") >= 0);
        // Space and Enter pressed in the search field stay there: nothing starts playing
        final JTextField search = Views.query(() -> Views.application().getMainWindow().getSearchTextField().getTextField());
        // Each key is sent as a KEY_PRESSED event with no character, straight to the search field
        // through redispatchEvent, so it reaches the field whether or not the field holds the
        // focus.
        for (final int key : new int[]{KeyEvent.VK_SPACE, KeyEvent.VK_ENTER}) {
            edt(() -> KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(search,
                    new KeyEvent(search, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED)));
        }
        // The player's song is checked only after waitForThreads("PlaySelected") returns, so a
        // playback the keys had started in the background would already show.
        Views.waitForThreads("PlaySelected");
        assertNull(Views.application().getPlayer().getSong());
        edt(() -> Views.application().getMainWindow().getSearchTextField().getTextField().setText(""));
        // With the search cleared, all three songs must come back, which the sorting below counts
        // on.
        waitFor("all rows", () -> table.getRowCount() == 3);

        // a click on a header sorts by its column, the next click on it the other way round
        edt(() -> songTable.getSorter().setOrder(SongTableColumn.NAME.getSortId(0)));
        waitFor("rows by name", () -> "A".equals(Views.nameAt(table, 0)));
        clickHeader(table, SongTableColumn.ARTIST);
        // Ascending by artist, "Anna Lind" (B and C) comes before "Zed", so A moves to the last
        // row, index 2. The assertion then confirms that this click sorted ascending.
        waitFor("rows by artist", () -> "A".equals(Views.nameAt(table, 2)));
        assertTrue(Views.query(() -> songTable.getSorter().isAscending()));

        // a new genre typed into a cell; the old one is also B's, and the program asks whether
        // to replace it there too: no
        final int row = Views.query(() -> row(table, "C"));
        // The edit is queued with later instead of edt because stopping it brings up the modal
        // confirmation dialog, and the test thread has to stay free to find that dialog and answer
        // it.
        Views.later(() -> {
            table.editCellAt(row, column(table, SongTableColumn.GENRE));
            ((JTextField) table.getEditorComponent()).setText("Ambient");
            table.getCellEditor().stopCellEditing();
        });
        // The button is found by its localized label, so the press works in whatever language the
        // program runs.
        Views.press(Views.dialog(ConfirmationDialog.class), Views.application().localize("No"));
        waitFor("the new genre", () -> "Ambient".equals(stored("C").getGenre()));
        // Answering no leaves B's genre as it was, while only C gets the typed one.
        assertEquals("Jazz", stored("B").getGenre());
    }

    @Test
    void remembersDoNotAskAgainTickedInTheReplaceQuery() throws Exception {
        // Both songs get the same composer, so changing C's brings up the query about B's.
        Views.set("B", Property.COMPOSER_PROPERTY, "Bach");
        Views.set("C", Property.COMPOSER_PROPERTY, "Bach");
        // The choice lives in the user preferences node of SongTableEditCreator's package. The
        // finally block removes the key again so that a later run starts without a remembered
        // choice and sees the query.
        final Preferences preferences = Preferences.userNodeForPackage(SongTableEditCreator.class);
        try {
            final JTable table = table();
            final int row = Views.query(() -> row(table, "C"));
            Views.later(() -> {
                table.editCellAt(row, column(table, SongTableColumn.COMPOSER));
                ((JTextField) table.getEditorComponent()).setText("Handel");
                table.getCellEditor().stopCellEditing();
            });
            // the query for B's composer too: "do not ask again" ticked, then no
            final ConfirmationDialog dialog = Views.dialog(ConfirmationDialog.class);
            // The predicate accepts any box, so the first JCheckBox found in the dialog is ticked.
            // doClick runs on the event thread like a real click.
            edt(() -> Views.find(dialog, JCheckBox.class, box -> true).doClick());
            Views.press(dialog, Views.application().localize("No"));
            waitFor("the new composer", () -> "Handel".equals(stored("C").getComposer()));
            // The key reads false when absent, so this wait passes only once ticking the box has
            // stored true, even though the answer was no.
            waitFor("the choice remembered", () -> preferences.getBoolean("tableedit.replace.others", false));
        } finally {
            preferences.remove("tableedit.replace.others");
        }
    }

    @Test
    void givesDraggedSongsAsPlainTextOfTheirFiles() throws Exception {
        Views.select("A");
        final JTable table = table();
        // createTransferableImpl is called directly on the table's handler with A selected, so no
        // drag gesture is needed.
        final Transferable transferable = Views.query(() -> ((SongTableTransferHandler) table.getTransferHandler()).createTransferableImpl(table));
        final DataFlavor flavor = DataFlavor.getTextPlainUnicodeFlavor();
        // This text flavor delivers an InputStream. Its bytes are decoded with the charset the
        // flavor itself names, so the string is right whatever encoding the platform uses.
        final String text = new String(((InputStream) transferable.getTransferData(flavor)).readAllBytes(), flavor.getParameter("charset"));
        // The expected text is the toString of a one-element list holding A's file, that is, the
        // path between square brackets.
        assertEquals(List.of(stored("A").getFile().toFile()).toString(), text);
    }

    @Test
    void editsTheTempoOfASongWithoutAnAlternativeTempo() throws Exception {
        // A first gets 120 BPM, so the edit replaces an existing tempo.
        Views.set("A", Property.TEMPO_PROPERTY, new Tempo(120f, TempoUnit.BPM));
        final JTable table = table();
        final int row = Views.query(() -> row(table, "A"));
        Views.later(() -> {
            table.editCellAt(row, column(table, SongTableColumn.TEMPO));
            // the first field holds the tempo, the second the alternative tempo, here none
            Views.find((Container) table.getEditorComponent(), JFormattedTextField.class, field -> true).setValue(128f);
            table.getCellEditor().stopCellEditing();
        });
        // The null checks let the poll keep waiting while no tempo is stored yet. The float is
        // compared within 0.01 rather than exactly.
        waitFor("the new tempo", () -> {
            final Tempo tempo = stored("A").getTempo();
            return tempo != null && tempo.getTempo(TempoUnit.BPM) != null && Math.abs(tempo.getTempo(TempoUnit.BPM) - 128f) < 0.01f;
        });
    }

    @Test
    void paintsEverySongWithItsTime() throws Exception {
        final JTable table = table();
        // the texts the table paints, by row and column
        final Map<String, String> painted = new ConcurrentHashMap<>();
        // The renderers fill the map on the event thread while waitFor reads it on the test
        // thread, hence the concurrent map.
        edt(() -> {
            table.moveColumn(column(table, SongTableColumn.TIME), column(table, SongTableColumn.NAME) + 1);
            for (final SongTableColumn songTableColumn : new SongTableColumn[]{SongTableColumn.NAME, SongTableColumn.TIME}) {
                final TableColumn tableColumn = table.getColumnModel().getColumn(column(table, songTableColumn));
                final TableCellRenderer renderer = tableColumn.getCellRenderer();
                // Each wrapper calls the column's own renderer and records the label text under a
                // key like "0 NAME" (row, then column). These are the same keys the check below
                // looks up, and the cast assumes that renderer returns a JLabel.
                tableColumn.setCellRenderer((t, value, selected, focus, row, col) -> {
                    final Component component = renderer.getTableCellRendererComponent(t, value, selected, focus, row, col);
                    painted.put(row + " " + songTableColumn, ((JLabel) component).getText());
                    return component;
                });
            }
            // rows in a new order are loaded in the background, and painted once they are there
            Views.songTable().getSorter().setOrder(SongTableColumn.TIME.getSortIds());
            // Clearing in the same event-thread step that sets the new order drops whatever was
            // painted before it, so only paints in the new order count.
            painted.clear();
        });
        // All three songs are expected to show 0:03, so the time alone does not separate them, yet
        // the rows must come out as A, B, C in that order.
        waitFor("A, B and C painted with their time", () -> {
            final List<String> rows = Arrays.asList("A", "B", "C");
            for (int row = 0; row < rows.size(); row++) {
                if (!rows.get(row).equals(painted.get(row + " NAME")) || !"0:03".equals(painted.get(row + " TIME"))) return false;
            }
            return true;
        });
    }

    @Test
    void showsTheMusicOfTheSynchronizedLibrary() throws Exception {
        // a synchronization ("itunes.synchronize") loads the playlists anew, and the table
        // shows the new music playlist, with what the library now holds
        final HibernatePlayList before = music();
        Views.action("itunes.synchronize");
        // The comparison is by identity: the synchronization must produce a new music playlist
        // object.
        waitFor("the synchronized music", () -> music() != before);
        // The table must then hold that very object, not merely an equal one.
        waitFor("it in the song table", () -> Views.songTable().getSongTableModel().getPlayList().getImplementation(HibernatePlayList.class) == music());
    }

    private static HibernatePlayList music() throws Exception {
        // findFirst().get() throws NoSuchElementException when the library has no music playlist,
        // so the test fails there rather than getting null.
        return Views.application().getMediaLibrary().getPlayLists().stream().filter(PlayList::isMusic).findFirst().get().getImplementation(HibernatePlayList.class);
    }

    /**
     * Dispatches press, release and click, in that order, with button 1 at the center of the
     * column's header cell. No real mouse moves, and the header's listeners get the same sequence
     * a real click gives.
     */
    private static void clickHeader(final JTable table, final SongTableColumn songTableColumn) throws Exception {
        edt(() -> {
            final java.awt.Rectangle rectangle = table.getTableHeader().getHeaderRect(column(table, songTableColumn));
            for (final int id : new int[]{java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED, java.awt.event.MouseEvent.MOUSE_CLICKED}) {
                table.getTableHeader().dispatchEvent(new java.awt.event.MouseEvent(table.getTableHeader(), id, System.currentTimeMillis(), 0,
                        rectangle.x + rectangle.width / 2, rectangle.y + rectangle.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
            }
        });
    }
}
