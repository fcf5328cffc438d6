package com.fenrerix.beatunes;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * <p>Title: BeaTunesTableCellEditor</p>
 * <p>Description: Cell editor that is given the application via {@link #setApplication(BeaTunes application)}
 *                 and its table via {@link #setTable(javax.swing.JTable table)}.</p>
 *
 */
public interface BeaTunesTableCellEditor extends TableCellEditor {

    /**
     * Gives the editor the application instance, which it may need while editing.
     */
    public void setApplication(BeaTunes beatunes);
    /**
     * Gives the editor the table it edits cells for.
     */
    public void setTable(JTable table);

}
