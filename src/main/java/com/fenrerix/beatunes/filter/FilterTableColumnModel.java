package com.fenrerix.beatunes.filter;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Interface for a table column model that keeps
 * the contained column list and returns it on
 * request via getPossibleTableColumns().
 * 
 */
public interface FilterTableColumnModel extends TableColumnModel {

    TableColumn[] getPossibleTableColumns();

    /**
     * The columns shown when the user resets the visible columns.
     */
    TableColumn[] getStandardTableColumns();

    /**
     * Returns the given columns in the order they should be displayed.
     */
    TableColumn[] preferredOrder(TableColumn[] columns);

}
