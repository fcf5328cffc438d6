/*
 * Context menu for a table header that lets the user show and hide columns. Each show call
 * rebuilds the menu from the full column array given at construction: a Show All Columns item, a
 * separator, then one check box per column, with icon-headed columns first and text-headed ones
 * sorted by localized name. A column counts as visible when it is in the table's current column
 * model, and toggling adds or removes that TableColumn object itself. The column under the opening
 * position is recorded so that a re-shown column can be placed there.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class VisibleColumnPopup extends JPopupMenu {

    JTable table;
    /**
     * All columns the menu can offer, including those currently absent from the table's column
     * model.
     */
    private TableColumn[] columns;
    /**
     * Column model index under the popup's opening point, or -1 when there is none; set in show
     * and read later by the check box actions.
     */
    int columnIndexAtPoint;
    BeaTunes tunes;

    public VisibleColumnPopup(final BeaTunes tunes, final JTable table, final TableColumn[] columns) {
        this.table = table;
        this.columns = columns;
        this.tunes = tunes;
    }

    /**
     * Rebuilds the menu with one check box per column and displays it.
     *
     * @param c       component used as invoker
     * @param x       default x position parameter
     * @param y       default y position parameter
     */
    public void show(final Component c, final int x, final int y) {
        // Clears the items from the previous show so entries are not duplicated.
        removeAll();
        final List<TableColumn> columnList = new ArrayList<TableColumn>();
        final JMenuItem item = new JMenuItem(new AbstractAction() {
            {
                final String localizedName = tunes.localize("Show_All_Columns");
                putValue(Action.NAME, localizedName);
            }

            public void actionPerformed(final ActionEvent e) {
                // add all hidden columns
                final TableColumnModel columnModel = table.getColumnModel();
                // unset the dragged column before changing the columns
                table.getTableHeader().setDraggedColumn(null);
                // Only columns in columnList, those with a non-empty text header or an icon
                // header, are restored, and each is appended at the end of the column model.
                for (final TableColumn column : columnList) {
                    if (!isColumnVisible(column)) {
                        columnModel.addColumn(column);
                    }
                }
            }
        });
        item.setFont(UICustomizer.getStandardFont());
        add(item);
        add(new Separator());
        for (final TableColumn column : columns) {
            final Object value;
            // Text-headed columns are collected here; a column with any other kind of header value
            // gets no menu entry.
            if ((value = column.getHeaderValue()) != null && value instanceof String && !"".equals(value)) {
                columnList.add(column);
            }
        }
        Collections.sort(columnList, new Comparator() {
            public int compare(final Object o1, final Object o2) {
                final TableColumn col1 = (TableColumn) o1;
                final TableColumn col2 = (TableColumn) o2;
                // Compares the localized names with String.compareTo, so the order follows
                // character codes and upper-case letters sort before lower-case ones.
                return tunes.localize((String) col1.getHeaderValue()).compareTo(tunes.localize((String) col2.getHeaderValue()));
            }
        });
        for (final TableColumn column : columns) {
            final Object value;
            // Each icon-headed column is inserted at the front, so these columns come ahead of the
            // text columns in reverse array order; e.g. icon columns A then B are listed B, A.
            if ((value = column.getHeaderValue()) != null && value instanceof Icon) columnList.add(0, column);
        }
        for (final TableColumn column : columnList) {
            final JCheckBoxMenuItem columnItem = new JCheckBoxMenuItem();
            columnItem.setAction(new AbstractAction() {
                {
                    if (column.getHeaderValue() instanceof String) {
                        final String localizedName = tunes.localize((String) column.getHeaderValue());
                        putValue(Action.NAME, localizedName);
                    }
                    if (column.getHeaderValue() instanceof Icon) {
                        putValue(SMALL_ICON, column.getHeaderValue());
                    }
                }

                public void actionPerformed(final ActionEvent e) {
                    final TableColumnModel columnModel = table.getColumnModel();
                    // unset the dragged column before changing the columns
                    table.getTableHeader().setDraggedColumn(null);

                    // Clicking a visible column hides it, and the check state is set by hand to
                    // match the model.
                    if (isColumnVisible(column)) {
                        columnItem.setSelected(false);
                        columnModel.removeColumn(column);
                        return;
                    }
                    columnItem.setSelected(true);
                    columnModel.addColumn(column);
                    // A re-shown column is appended at the end and then moved to the column under
                    // the spot where the popup was opened, if there is one.
                    if (columnIndexAtPoint >= 0) columnModel.moveColumn(columnModel.getColumnCount() - 1, columnIndexAtPoint);

                }
            });
            // The initial check mark shows whether the column is in the model at the moment the
            // menu is built.
            columnItem.setSelected(isColumnVisible(column));
            columnItem.setFont(UICustomizer.getStandardFont());
            add(columnItem);
        }
        // Probes 10 pixels to the right of x. getColumnIndexAtX returns -1 when no column lies
        // there, which leaves re-shown columns at the end.
        columnIndexAtPoint = table.getColumnModel().getColumnIndexAtX(x + 10);
        super.show(c, x, y);
    }

    /**
     * Linear scan of the current column model using equals; hidden columns are simply absent from
     * it.
     */
    final boolean isColumnVisible(final TableColumn column) {
        final TableColumnModel columnModel = table.getColumnModel();
        final Enumeration columns = columnModel.getColumns();
        while (columns.hasMoreElements()) {
            final TableColumn col = (TableColumn) columns.nextElement();
            if (col.equals(column)) return true;
        }
        return false;
    }
}
