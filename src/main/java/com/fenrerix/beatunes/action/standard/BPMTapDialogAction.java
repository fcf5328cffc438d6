/*
 * Opens the song info dialog on its BPM tab for the one song selected in the focused table. In
 * init, the action asks the base class to enable it only when exactly one song is selected in the
 * song table, match table or simple song table. actionPerformed treats the focus owner as that
 * table and shows a wait cursor while the dialog is built. The cursor is cleared in a finally
 * block.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.songinfo.SingleItemInfoDialog;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Displays BPM (tapping) dialog.
 */
public class BPMTapDialogAction extends BaseAction {

    public BPMTapDialogAction(BeaTunes application) {
        super(application);
        // The shortcut is menu shortcut modifier plus Shift plus T.
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | KeyEvent.SHIFT_MASK));
    }

    public String getId() {
        return "tapbeat";
    }

    public void init() {
        putValue(AbstractAction.NAME, getApplication().localize("Tap_Beat"));
        putValue(AbstractAction.SHORT_DESCRIPTION, getApplication().localize("Allows_you_to_manually_determine_the_BPM_by_tapping"));
        bindListeners(SelectionCount.ONE, new EnabledView[]{EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE});
    }

    /**
     * Invoked when an action occurs.
     *
     * @param e the event
     */
    public void actionPerformed(final ActionEvent e) {
        // The focus owner must be a JTable; any other component would throw ClassCastException
        // here.
        final JTable songTable = (JTable) getFocusOwner();
        final int[] rows = songTable.getSelectedRows();
        // Anything other than exactly one selected row makes this a no-op, independent of the
        // enabled state.
        if (rows.length != 1) return;
        getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            final SingleItemInfoDialog dialog = new SingleItemInfoDialog(getApplication());
            // The dialog is told which song to show by the table's model and the selected row
            // index, then refreshed before the BPM tab is selected.
            dialog.setTableModel((FilterTableModel) songTable.getModel(), rows[0]);
            dialog.update();
            dialog.selectTab(SingleItemInfoDialog.Tabs.BPM);
            dialog.setVisible(true);
        } finally {
            getApplication().getMainWindow().setCursor(null);
        }
    }
}
