/*
 * Base dialog that shows one song at a time from a FilterTableModel and steps through its rows
 * with Next and Previous actions. setTableModel must be called first: it stores the model and runs
 * setIndex, which loads the row's song, fetches its collections, sets the title, updates which
 * actions are enabled and passes the song to the subclass through setSong. Each step action calls
 * commit on the current song, moves the index by one, then calls update. Subclasses supply the
 * editing, saving and refresh logic.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.filter.FilterTableModel;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Represents a dialog for a single track in a table model.
 * There are 'next' and 'previous' actions that will scroll to
 * the next or previous track.
 */
public abstract class ScrollingSongDialog extends JDialog {

    protected BeaTunes application;
    private FilterTableModel tableModel;
    /**
     * Row of the song currently shown; changed only through setIndex.
     */
    private int index;
    private Action previousAction;
    private Action nextAction;

    public ScrollingSongDialog(final Frame owner, final BeaTunes application) throws HeadlessException {
        super(owner);
        addWindowFocusListener(new RepaintWindowFocusListener());
        this.application = application;
    }

    protected Action getNextAction() {
        // Created lazily and registered once, so its key binding is installed the first time
        // setIndex or a subclass asks for the action.
        if (nextAction == null) {
            nextAction = createNextAction();
            registerAction(nextAction);
        }
        return nextAction;
    }

    protected Action getPreviousAction() {
        if (previousAction == null) {
            previousAction = createPreviousAction();
            registerAction(previousAction);
        }
        return previousAction;
    }

    private void registerAction(final Action action) {
        // Only actions that carry an accelerator are bound. WHEN_IN_FOCUSED_WINDOW makes the
        // shortcut work wherever focus is in the dialog. The cast assumes the content pane is
        // still a JPanel.
        if (action.getValue(Action.ACCELERATOR_KEY) != null) {
            final JPanel panel = (JPanel) getContentPane();
            panel.registerKeyboardAction(action, (KeyStroke) action.getValue(Action.ACCELERATOR_KEY), JComponent.WHEN_IN_FOCUSED_WINDOW);
        }
    }

    protected AbstractAction createNextAction() {
        return new AbstractAction() {

            {
                putValue(Action.NAME, getApplication().getLocalizedString("Next"));
                // Menu shortcut modifier plus the Right arrow, i.e. Command on macOS and Ctrl on
                // most other systems.
                putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
            }

            public void actionPerformed(final ActionEvent e) {
                // commit runs before the index changes, so pending edits apply to the song being
                // left, not to the next one.
                commit();
                setIndex(index + 1);
                update();
            }
        };
    }

    protected AbstractAction createPreviousAction() {
        return new AbstractAction() {

            {
                putValue(Action.NAME, getApplication().getLocalizedString("Previous"));
                putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
            }

            public void actionPerformed(final ActionEvent e) {
                commit();
                setIndex(index - 1);
                update();
            }
        };
    }

    public void setTableModel(final FilterTableModel tableModel, final int index) {
        this.tableModel = tableModel;
        setIndex(index);
    }

    protected void setIndex(final int index) {
        // There is no range check, so the caller must pass a valid row. The enabled states set
        // below keep the actions from stepping past either end.
        this.index = index;
        // Every row is expected to hold an AudioSong; any other value fails the cast.
        final AudioSong song = (AudioSong) tableModel.getValueAt(index);
        application.getMediaLibrary().fetchCollections(song);
        setTitle(song.getName());
        getPreviousAction().setEnabled(index != 0);
        // With 5 rows, index 4 disables Next, and the short-circuit means row 5 is never read.
        // Index 2 with a null at row 3 also disables it.
        getNextAction().setEnabled(index != tableModel.getRowCount() - 1 && tableModel.getValueAt(index + 1) != null);
        // setSong comes last, after the collections are fetched and the actions updated, so the
        // subclass receives a fully prepared song.
        setSong(song);
    }

    protected abstract void setSong(final AudioSong song);

    protected abstract void commit();

    public abstract void update();

    public BeaTunes getApplication() {
        return application;
    }

    protected abstract void onOK();

    protected abstract void onClose();

    protected abstract void onCancel();

}
