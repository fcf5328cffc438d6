/*
 * Enables the owning remove action only when at least one row is selected, the table has more than
 * one row and not every row is selected; for example, 3 selected of 3 rows leaves it disabled, so
 * a removal never clears all rows.
 */
package com.fenrerix.beatunes.matchlist;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class MatchListDialogRemoveSeedSongsSelectionListener implements ListSelectionListener {
    private MatchListDialogRemoveSeedSongsAction owner;

    MatchListDialogRemoveSeedSongsSelectionListener(MatchListDialogRemoveSeedSongsAction owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        int selected = owner.table.getSelectedRowCount();
        int size = owner.table.getModel().getRowCount();
        owner.setEnabled(selected > 0 && size > 1 && selected < size);
    }
}
