/*
 * Opens the tap-tempo dialog for the one song selected in the focused song or match table.
 * Afterwards it refreshes the selected rows, since the dialog can change the song's BPM.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BPMTapDialog;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.filter.FilterTableModel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Implements the use of the "Tap Beat" window.
 *
 */
public class BPMTapDialogAction extends BaseAction {

    public BPMTapDialogAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Tap Beat");
        putValue(Action.SHORT_DESCRIPTION, "Allows you to manually determine the BPM by tapping.");
        final Toolkit toolkit = Toolkit.getDefaultToolkit();
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T, toolkit.getMenuShortcutKeyMask() | ActionEvent.SHIFT_MASK));
    }

    @Override
    public void init() {
        // Passes SelectionCount.ONE with the song and match table views to bindListeners.
        // actionPerformed relies on this, because it casts the focus owner to JTable and reads
        // only its single selected row.
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    @Override
    public String getId() {
        return "tapbeat";
    }

    /**
     * Opens the tap dialog for the selected song.
     *
     * @param e action event
     */
    public void actionPerformed(final ActionEvent e) {
        final JTable table = (JTable)getFocusOwner();
        final int i = table.getSelectedRow();
        final FilterTableModel downLoadTableModel = ((FilterTableModel)table.getModel());
        // If the model yields a null song, no dialog is opened and no refresh is fired.
        final Song song = (Song)downLoadTableModel.getValueAt(i);
        if (song != null) {
            // get user input
            final BPMTapDialog bpmTapDialog = new BPMTapDialog(getBeaTunes().getMainWindow(), getBeaTunes(), song);
            // make dialog show
            bpmTapDialog.setVisible(true);
            // BPMs could have changed
            fireSelectedTableRowsUpdated();
        }
    }
}
