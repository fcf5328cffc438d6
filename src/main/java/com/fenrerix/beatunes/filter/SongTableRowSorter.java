/*
 * Row sorter for song table models that adds sort-config cycling, a substring filter and model
 * replacement. Its two fire methods deliver listener events on the Swing event dispatch thread.
 * When already on that thread they call the superclass directly; otherwise they queue the call
 * with invokeLater, so a subclass may re-sort from a background thread.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.AbstractSongTableModel;

import javax.swing.RowSorter;
import javax.swing.SwingUtilities;

public abstract class SongTableRowSorter extends RowSorter<AbstractSongTableModel> {

    public abstract void nextSortConfig(int columnIndex);

    public abstract void setRowFilter(SubstringRowFilter filter);

    public abstract SubstringRowFilter getRowFilter();

    public abstract void setModel(AbstractSongTableModel model);

    protected void fireSortOrderChanged() {
        if (SwingUtilities.isEventDispatchThread()) {
            super.fireSortOrderChanged();
        } else {
            // Off the event thread, this returns before any listener has run, and listeners later
            // see the sorter's state as it is when the queued task executes.
            SwingUtilities.invokeLater(() -> super.fireSortOrderChanged());
        }
    }

    protected void fireRowSorterChanged(int[] lastRowIndexToModel) {
        if (SwingUtilities.isEventDispatchThread()) {
            super.fireRowSorterChanged(lastRowIndexToModel);
        } else {
            // The lambda captures the array reference, so changes the caller makes to it before
            // the task runs are visible to listeners.
            SwingUtilities.invokeLater(() -> super.fireRowSorterChanged(lastRowIndexToModel));
        }
    }

}
