/*
 * Removes the table's selected songs from the dialog's seed list. The action copies the dialog's
 * current seed songs into a new list, drops each song found at a selected row, and passes the
 * result to setSeedSongs. Its enabled state is driven by a selection listener registered in the
 * constructor.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.filter.FilterTableModel;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTable;

class MatchListDialogRemoveSeedSongsAction extends AbstractAction {
    final JTable table;
    private MatchListDialog dialog;

    MatchListDialogRemoveSeedSongsAction(MatchListDialog dialog, JTable table) {
        this.dialog = dialog;
        this.table = table;
        putValue(Action.NAME, dialog.getApplication().localize("Remove"));
        putValue(Action.SHORT_DESCRIPTION, dialog.getApplication().localize("Remove_selected_songs_from_the_seed_list"));
        // The listener reads this action's table field whenever the selection changes, which is
        // why the field is assigned above.
        table.getSelectionModel().addListSelectionListener(new MatchListDialogRemoveSeedSongsSelectionListener(this));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final int[] selected = table.getSelectedRows();
        final FilterTableModel model = (FilterTableModel) table.getModel();
        final List<AudioSong> newList = new ArrayList<AudioSong>();
        // Works on a copy, so the dialog's seed list is changed only through setSeedSongs.
        for (final Object song : dialog.seedSongs) {
            newList.add((AudioSong) song);
        }
        for (final int i : selected) {
            final AudioSong song = (AudioSong) model.getValueAt(i);
            // List.remove drops only the first equal element, so a song listed twice loses one
            // copy per selected row that shows it; rows whose value is null are skipped.
            if (song != null) newList.remove(song);
        }
        dialog.setSeedSongs(newList);
    }
}
