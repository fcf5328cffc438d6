/*
 * A JTable subclass that turns off automatic editing on keystrokes, hides horizontal grid lines,
 * keeps one pixel between columns and stretches to fill the viewport, but only when built through
 * the model constructors. It moves focus into a cell editor as soon as editing starts and repaints
 * the selected rows whenever the table gains or loses focus. It also carries a smooth-scrolling
 * flag seeded from the UI defaults for other code to read.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class BeaTunesTable extends JTable {

    /**
     * UIManager.getBoolean yields false when the key is absent.
     */
    private boolean smoothScrolling = UIManager.getBoolean("BeaTunesTable.smoothScrolling");

    public BeaTunesTable() {
        this(null);
    }

    public BeaTunesTable(TableModel tm) {
        this(tm, null);
    }

    public BeaTunesTable(TableModel tm, TableColumnModel cm) {
        this(tm, cm, null);
    }

    /**
     * The no-argument and model constructors all end here; the row-count, Vector and array
     * constructors below go straight to JTable and skip this setup.
     */
    public BeaTunesTable(TableModel tm, TableColumnModel cm, ListSelectionModel sm) {
        super(tm, cm, sm);
        putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        addFocusListener(new FocusRowRepainter());
        setShowHorizontalLines(false);
        setIntercellSpacing(new Dimension(1, 0));
        setFillsViewportHeight(true);
    }

    public BeaTunesTable(int numRows, int numColumns) {
        super(numRows, numColumns);
    }

    public BeaTunesTable(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
    }

    public BeaTunesTable(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
    }

    public boolean isSmoothScrolling() {
        return smoothScrolling;
    }

    public void setSmoothScrolling(final boolean smoothScrolling) {
        this.smoothScrolling = smoothScrolling;
    }

    public boolean editCellAt(int row, int column, EventObject e) {
        final boolean editing = super.editCellAt(row, column, e);
        if (editing) {
            // Reached only when super started an editor, so editorComp is set.
            editorComp.requestFocus();
        }
        return editing;
    }

    private class FocusRowRepainter implements FocusListener {

        private BeaTunesTable t = BeaTunesTable.this;

        private void repaintFocusedRows() {
            if (t.getRowSelectionAllowed() && t.getRowCount() > 0 && t.getColumnCount() > 0) {
                ListSelectionModel sm = t.getSelectionModel();
                final int last = t.getColumnCount() - 1;
                int first = 0;
                int lead;
                int min = 0;
                int max = t.getRowCount() - 1;
                if (t.getRowSelectionAllowed()) {
                    min = sm.getMinSelectionIndex();
                    max = sm.getMaxSelectionIndex();
                    lead = sm.getLeadSelectionIndex();
                    // A lead beyond the row count is ignored. Example: selection 2 to 4 with lead
                    // 7 in a 10-row table widens the span to rows 2 to 7, and the repaint covers
                    // column 0 to the last column across those rows; with no selection and no lead
                    // nothing is repainted.
                    if (lead >= t.getRowCount()) lead = -1;
                    if (min != -1 && max != -1) {
                        if (lead != -1) {
                            min = Math.min(min, lead);
                            max = Math.max(max, lead);
                        }
                    } else if (lead != -1) {
                        max = min = lead;
                    } else {
                        return;
                    }
                }
                Rectangle r = t.getCellRect(min, first, false).union(t.getCellRect(max, last, false));
                t.repaint(r);
            }
        }

        public void focusGained(FocusEvent ev) {
            repaintFocusedRows();
        }

        public void focusLost(FocusEvent ev) {
            repaintFocusedRows();
        }

    }

}
