package com.fenrerix.beatunes;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Cancels a running cell edit when the rows of the table change underneath it, so that the edited
 * value is not written into whatever song moved into the edited row.
 */
public class TableCellEditingCanceler implements TableModelListener {

    private final JTable table;

    public TableCellEditingCanceler(final JTable table) {
        this.table = table;
    }

    public void tableChanged(final TableModelEvent e) {
        // Only a plain update of a row range keeps the edit. Inserts, deletes, an update whose
        // last row is Integer.MAX_VALUE (all rows) and HEADER_ROW (structure changed) cancel it.
        if (table.isEditing() && (e.getType() != TableModelEvent.UPDATE || e.getLastRow() == Integer.MAX_VALUE
                || e.getFirstRow() == TableModelEvent.HEADER_ROW)) {
            table.getCellEditor().cancelCellEditing();
        }
    }
}
