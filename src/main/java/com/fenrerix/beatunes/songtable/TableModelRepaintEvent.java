/*
 * Table model event that reports an update of a row range, recognisable by its own class as a
 * repaint signal.
 */
package com.fenrerix.beatunes.songtable;

import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * A TableModelEvent to signal a repaint.
 */
public class TableModelRepaintEvent extends TableModelEvent {

    public TableModelRepaintEvent(TableModel table, int firstRow, int lastRow) {
        // HEADER_ROW has the same value as ALL_COLUMNS, so the event covers every column of these
        // rows.
        super(table, firstRow, lastRow, HEADER_ROW, UPDATE);
    }
}
