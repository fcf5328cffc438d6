package com.fenrerix.beatunes.filter;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * This is a table model whose rows are elements of type T. Filters and the pipeline facade
 * implement it.
 */
public interface FilterTableModel<T> extends TableModel {

    public abstract T getValueAt(final int rowIndex);

    public abstract int indexOf(final T element);

    public int getUnfilteredRow(final int rowIndex);

    public abstract TableModelListener[] getTableModelListeners();

    /**
     * Returns the current sort column or -1.
     * @return current sort column
     */
    public int getSortColumn();
    
    /**
     * Sets the sort column.
     * @param sortColumn sort column
     */
    public void setSortColumn(int sortColumn);

}
