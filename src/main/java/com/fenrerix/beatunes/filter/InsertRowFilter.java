/*
 * Exposes the filtered table with one extra, empty row appended after the real rows. The row
 * serves as an insertion slot. The inner model answers null for that row's values, maps a null
 * object to that row, and refuses edits to it. Every other call is delegated to the parent model.
 * Table change events received by the filter are re-fired from that model, so its listeners are
 * notified.
 */
package com.fenrerix.beatunes.filter;

import javax.swing.event.TableModelEvent;

public class InsertRowFilter extends Filter {
    private InsertRowModel insertRowModel = new InsertRowModel(this);

    public void tableChanged(final TableModelEvent tme) {
        insertRowModel.fireTableChanged(tme);
    }

    public FilterTableModel getFilteredTableModel() {
        return insertRowModel;
    }

    private class InsertRowModel extends NoopFilterTableModel {

        public InsertRowModel(final Filter filter) {
            super(filter);
        }

        public int getRowCount() {
            // With 5 underlying rows this returns 6, and index 5 is the insert row.
            return super.getRowCount() + 1;
        }

        public Object getValueAt(final int row, final int column) {
            if (isInsertRow(row)) return null;
            else return super.getValueAt(row, column);
        }

        public Object getValueAt(final int row) {
            if (isInsertRow(row)) return null;
            else return super.getValueAt(row);
        }

        public int indexOf(final Object object) {
            // The insert row stands for null, so indexOf(null) finds it, keeping indexOf
            // consistent with getValueAt.
            if (object == null) return getInsertRow();
            else return super.indexOf(object);
        }

        private int getInsertRow() {
            // Depends on the overridden getRowCount, so it is always the last index, one past the
            // real rows.
            return getRowCount() - 1;
        }

        public boolean isCellEditable(final int rowIndex, final int columnIndex) {
            if (rowIndex == getInsertRow()) return false;
            else return super.isCellEditable(rowIndex, columnIndex);
        }

        private boolean isInsertRow(final int row) {
            if (row == getInsertRow()) return true;
            return false;
        }
    }
}
