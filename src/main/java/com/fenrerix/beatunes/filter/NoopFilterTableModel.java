/*
 * Presents the table model of the filter's previous stage unchanged, so the filter removes and
 * reorders nothing. Each table call, read or write, asks the filter for its previous model afresh
 * and forwards to it, so swapping that model behind the filter takes effect at once. Row indexes
 * pass through unchanged, and a sort column set here is set on the previous model.
 */
package com.fenrerix.beatunes.filter;

import javax.swing.table.AbstractTableModel;

/**
 * Noop filter table model that passes everything through from the previous table model.
 */
public class NoopFilterTableModel<T> extends AbstractTableModel implements FilterTableModel<T> {

    private Filter<T> filter;

    /**
     * The filter must be non-null and must have a previous model before any table call, since each
     * such call dereferences both.
     */
    public NoopFilterTableModel(final Filter<T> filter) {
        this.filter = filter;
    }

    public Filter<T> getFilter() {
        return filter;
    }

    public Class<?> getColumnClass(final int columnIndex) {
        return filter.getPreviousTableModel().getColumnClass(columnIndex);
    }

    @Override
    public int getRowCount() {
        return filter.getPreviousTableModel().getRowCount();
    }

    @Override
    public int getColumnCount() {
        return filter.getPreviousTableModel().getColumnCount();
    }

    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        return filter.getPreviousTableModel().getValueAt(rowIndex, columnIndex);
    }

    public T getValueAt(final int rowIndex) {
        return filter.getPreviousTableModel().getValueAt(rowIndex);
    }

    /**
     * No rows are dropped here, so the unfiltered row is whatever the previous model maps this row
     * to.
     */
    public int getUnfilteredRow(final int row) {
        return filter.getPreviousTableModel().getUnfilteredRow(row);
    }

    public int indexOf(final T object) {
        return filter.getPreviousTableModel().indexOf(object);
    }

    public int getSortColumn() {
        return filter.getPreviousTableModel().getSortColumn();
    }

    public void setSortColumn(final int sortColumn) {
        filter.getPreviousTableModel().setSortColumn(sortColumn);
    }

    public String getColumnName(final int column) {
        return filter.getPreviousTableModel().getColumnName(column);
    }

    public boolean isCellEditable(final int rowIndex, final int columnIndex) {
        return filter.getPreviousTableModel().isCellEditable(rowIndex, columnIndex);
    }

    public void setValueAt(final Object aValue, final int rowIndex, final int columnIndex) {
        filter.getPreviousTableModel().setValueAt(aValue, rowIndex, columnIndex);
    }
}
