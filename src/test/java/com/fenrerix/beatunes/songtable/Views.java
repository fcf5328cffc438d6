package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.core.app.ApplicationAction;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Drives the library views of the running test program as a user does: through its windows,
 * actions and dialogs, on the event thread. Needs a display (xvfb-run under CI).
 */
public final class Views {

    /**
     * Holds static helpers only; every method either runs on the event thread itself or must be
     * called there, as its comment or its use shows.
     */
    private Views() {
    }

    /**
     * A unit of work that, unlike Runnable, may throw checked exceptions; edt hands them back to
     * the calling thread.
     */
    public interface Step {
        void run() throws Exception;
    }

    public interface Value<T> {
        T get() throws Exception;
    }

    /**
     * @return the running program, showing the music of its library in the song table
     */
    public static BeaTunes start() throws Exception {
        final BeaTunes application = TestApplication.get();
        edt(() -> application.getMainWindow().getPlayListTree().selectMusicPlayList());
        waitFor("the song table", () -> application.getMainWindow().getDetailView() instanceof SongTable
                && table().getRowCount() == TestApplication.getSongs().size());
        return application;
    }

    public static BeaTunes application() throws Exception {
        return TestApplication.get();
    }

    /**
     * Runs the step on the event thread and blocks until it is done. Must not be called from the
     * event thread, where invokeAndWait throws an Error. Unchecked exceptions and failed
     * assertions in the step reach the caller wrapped in an InvocationTargetException.
     */
    public static void edt(final Step step) throws Exception {
        // An array, since the lambda can only capture effectively final locals.
        final Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        // Rethrown here, so a checked exception from the step fails the test thread, not the event
        // thread.
        if (failure[0] != null) throw failure[0];
    }

    /**
     * @return the value, read on the event thread
     */
    public static <T> T query(final Value<T> value) throws Exception {
        // Exactly one element once edt returns; the list only carries the value out of the lambda.
        final List<T> result = new ArrayList<>();
        edt(() -> {
            result.add(value.get());
        });
        return result.get(0);
    }

    /**
     * Runs a step on the event thread without waiting for it, for steps that open a modal dialog.
     */
    public static void later(final Step step) {
        // Exceptions become unchecked and surface on the event thread only; the test thread never
        // sees them.
        SwingUtilities.invokeLater(() -> {
            try {
                step.run();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Waits up to 20 s for the condition, checked on the event thread.
     */
    public static void waitFor(final String what, final Value<Boolean> condition) throws Exception {
        // At a 100 ms poll this is about 200 checks. The condition is always checked at least
        // once, even after the deadline.
        final long deadline = System.currentTimeMillis() + 20_000;
        while (!query(condition)) {
            assertTrue(System.currentTimeMillis() < deadline, "waited in vain for " + what);
            Thread.sleep(100);
        }
    }

    /**
     * Waits until no thread of the program whose name starts with the prefix runs.
     */
    public static void waitForThreads(final String namePrefix) throws Exception {
        // getAllStackTraces covers every live thread of the JVM, test threads included, so the
        // prefix must not match any of those.
        waitFor("the " + namePrefix + " threads", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread.getName().startsWith(namePrefix)));
    }

    public static SongTable songTable() throws Exception {
        return (SongTable) TestApplication.get().getMainWindow().getDetailView();
    }

    public static JTable table() throws Exception {
        return songTable().getTable();
    }

    public static JTree playListTree() throws Exception {
        return TestApplication.get().getMainWindow().getPlayListTree().getPlayListTree();
    }

    /**
     * @return the view index of the song table column
     */
    public static int column(final JTable table, final SongTableColumn column) {
        // Relies on the model index of each column being its enum ordinal. Follows a user's
        // reordering of the columns, and gives -1 for a hidden column.
        return table.convertColumnIndexToView(column.ordinal());
    }

    public static AudioSong songAt(final JTable table, final int row) {
        return (AudioSong) table.getValueAt(row, column(table, SongTableColumn.NAME));
    }

    /**
     * @return the name of the song in the row, or null while the row is not loaded
     */
    public static String nameAt(final JTable table, final int row) {
        // A row past the count gives null instead of throwing, since the table may shrink between
        // the count and the read.
        final AudioSong song = row < table.getRowCount() ? songAt(table, row) : null;
        return song == null ? null : song.getName();
    }

    /**
     * @return the names of the songs in the table's rows, top to bottom
     */
    public static List<String> names(final JTable table) throws Exception {
        // rows load in the background
        waitFor("the rows", () -> {
            // The rows are checked and then read in two separate event-thread runs, so they can
            // still change in between.
            for (int row = 0; row < table.getRowCount(); row++) {
                if (nameAt(table, row) == null) return false;
            }
            return true;
        });
        return query(() -> {
            final List<String> names = new ArrayList<>();
            for (int row = 0; row < table.getRowCount(); row++) names.add(nameAt(table, row));
            return names;
        });
    }

    /**
     * The topmost row with that name, or -1; with duplicate names the later rows are never found.
     */
    public static int row(final JTable table, final String name) {
        for (int row = 0; row < table.getRowCount(); row++) {
            if (name.equals(nameAt(table, row))) return row;
        }
        return -1;
    }

    /**
     * Selects the songs in the song table, which then has the focus, as after clicking them.
     */
    public static void select(final String... names) throws Exception {
        final JTable table = table();
        // rows load in the background
        for (final String name : names) {
            try {
                // Each name gets its own full 20 s wait.
                waitFor(name + " in the song table", () -> row(table, name) >= 0);
            } catch (AssertionError e) {
                // Adds the playlist, sort and model state to the failure, read in a fresh
                // event-thread run, to show why the row never appeared.
                throw new AssertionError(e.getMessage() + " STATE " + query(() -> songTable().getSongTableModel().getPlayList().getName() + " size=" + songTable().getSongTableModel().getPlayList().getSize() + " song0=" + songTable().getSongTableModel().getPlayList().getSong(0) + " sort=" + java.util.Arrays.toString(songTable().getSongTableModel().getPlayList().getSortProperties()) + " col=" + songTable().getSongTableModel().getPlayList().getSortColumnProperty() + " table model=" + table.getModel().getClass().getSimpleName() + " value00=" + table.getValueAt(0, 0) + " namecol=" + column(table, SongTableColumn.NAME)), e);
            }
        }
        edt(() -> {
            // addRowSelectionInterval extends the selection, so clearing first leaves exactly the
            // given songs selected.
            table.clearSelection();
            for (final String name : names) {
                final int row = row(table, name);
                assertTrue(row >= 0, name);
                table.addRowSelectionInterval(row, row);
            }
            // Brings the window forward first so the focus request can succeed; focus arrives
            // asynchronously, hence the wait below.
            SwingUtilities.getWindowAncestor(table).toFront();
            table.requestFocus();
        });
        waitFor("the focus in the song table", () -> table.isFocusOwner());
    }

    /**
     * Performs the program's action as its menu item does; without waiting, as the action may
     * open a modal dialog.
     */
    public static void action(final String id) throws Exception {
        final ApplicationAction action = TestApplication.get().getActionManager().getAction(id);
        assertNotNull(action, id);
        // invokeLater, because invokeAndWait would block here until a modal dialog the action
        // opens is closed.
        later(() -> action.actionPerformed(new ActionEvent(TestApplication.get().getMainWindow(), ActionEvent.ACTION_PERFORMED, id, System.currentTimeMillis(), 0)));
        // Returns once the event queue has reached the action, and while it shows a modal dialog,
        // since that dialog keeps pumping events.
        edt(() -> { });
    }

    /**
     * @return the showing dialog of this type, once it shows
     */
    public static <T extends Window> T dialog(final Class<T> type) throws Exception {
        final List<T> found = new ArrayList<>();
        waitFor("a " + type.getSimpleName(), () -> {
            for (final Window window : Window.getWindows()) {
                // getWindows also lists hidden and disposed windows; isShowing leaves only the
                // visible ones. found gets an element only when the check returns true, so
                // found.get(0) below holds the first match.
                if (window.isShowing() && window instanceof Dialog && type.isInstance(window)) {
                    found.add(type.cast(window));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /**
     * Presses the button with this text in the window, without waiting for what it starts.
     */
    public static void press(final Window window, final String text) throws Exception {
        final AbstractButton button = query(() -> find(window, AbstractButton.class, b -> text.equals(b.getText())));
        assertNotNull(button, text);
        // Clicked later for the same reason as in action: the click may open a modal dialog.
        later(button::doClick);
        edt(() -> { });
    }

    public interface Match<T> {
        boolean test(T t);
    }

    /**
     * @return the first component of this type in the container that matches, or null
     */
    public static <T extends Component> T find(final Container container, final Class<T> type, final Match<T> match) {
        // Depth first, in component order; the first hit wins, and match only ever sees instances
        // of the type.
        for (final Component component : container.getComponents()) {
            if (type.isInstance(component) && match.test(type.cast(component))) return type.cast(component);
            if (component instanceof Container) {
                final T found = find((Container) component, type, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * @return the song as the library stores it
     */
    public static AudioSong stored(final String name) throws Exception {
        for (final AudioSong song : TestApplication.getSongs()) {
            // Read back from the library by id, so changes written since the song list was built
            // show. With duplicate names the first one wins.
            if (name.equals(song.getName())) return TestApplication.get().getMediaLibrary().getSong(song.getId());
        }
        throw new AssertionError("no song " + name);
    }

    /**
     * Types a new text into a cell of the song table, as the user does. Where the program asks
     * whether to replace the old value in other songs too, the answer is no.
     */
    public static void editCell(final String name, final SongTableColumn column, final String text) throws Exception {
        final JTable table = table();
        final int row = query(() -> row(table, name));
        assertTrue(row >= 0, name);
        // Edited later, since stopping the edit may open a modal confirmation dialog.
        later(() -> {
            table.editCellAt(row, column(table, column));
            ((javax.swing.JTextField) table.getEditorComponent()).setText(text);
            table.getCellEditor().stopCellEditing();
        });
        // Localized so the button text matches the program's language.
        final String no = application().localize("No");
        waitFor(name + "'s new " + column, () -> {
            for (final Window window : Window.getWindows()) {
                // Every poll answers No to any confirmation showing, so the edit affects only this
                // song.
                if (window.isShowing() && window instanceof com.fenrerix.beatunes.ConfirmationDialog) {
                    final AbstractButton button = find(window, AbstractButton.class, b -> no.equals(b.getText()));
                    if (button != null) button.doClick();
                }
            }
            // Done only when the library, not the table, holds the new text.
            return text.equals(column.getProperty().get(stored(name)));
        });
    }

    /**
     * Sets a value of a song as the program's edits do, on the library's write thread.
     */
    public static <T> void set(final String name, final Property<T> property, final T value) throws Exception {
        final AudioSong song = stored(name);
        // waits for the writes the change queues, so that the flush below finds them
        TestApplication.get().getMediaLibrary().serialExecute(() -> {
            property.set(song, value);
            return null;
        });
        // Runs after serialExecute has returned, so the writes the change queued are already
        // pending and get flushed.
        TestApplication.get().getMediaLibrary().flushPendingWrites();
    }
}
