/*
 * Turns a plain click on a table column header into a sort change on the Sorter and the
 * FilterTableModel. mousePressed stores the press point, and mouseClicked acts only when the click
 * lands on that same point, so drags that move or resize columns do not sort. The sort runs on a
 * new background thread while the window shows a wait cursor. The cursor reset and the repaints
 * are posted back to the event thread whether or not sorting fails.
 */
package com.fenrerix.beatunes.filter;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.DropMode;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sorts a table when one of its column headers is clicked.
 */
public class TableHeaderSortListener extends MouseAdapter {

    private static final Logger logger = LoggerFactory.getLogger(TableHeaderSortListener.class);

    JTable table;
    Sorter sorter;
    FilterTableModel model;
    private Point pressPoint;

    public TableHeaderSortListener(final JTable table, final Sorter sorter) {
        this.table = table;
        this.sorter = sorter;
        // The table's model must be a FilterTableModel when the listener is created; this
        // reference is not refreshed if the table later gets another model.
        this.model = (FilterTableModel) table.getModel();
    }

    @Override
    public void mousePressed(final MouseEvent e) {
        pressPoint = e.getPoint();
    }

    public void mouseClicked(final MouseEvent e) {
        // Popup triggers and button 3 clicks never sort.
        if (!e.isPopupTrigger() && e.getPoint().equals(pressPoint) && e.getButton() != MouseEvent.BUTTON3) {
            final JTableHeader th = table.getTableHeader();
            if (logger.isDebugEnabled()) logger.debug(e.toString());
            // columnAtPoint returns -1 outside any column; such clicks are ignored.
            final int viewColumn = th.columnAtPoint(e.getPoint());
            if (viewColumn < 0) return;
            final int column;
            final TableColumn tc = th.getColumnModel().getColumn(viewColumn);
            column = tc.getModelIndex();
            if (logger.isDebugEnabled()) logger.debug("RealColumn: " + column);
            if (column >= 0) {
                final Container topLevelAncestor = table.getTopLevelAncestor();
                th.setCursor(null);
                // The header's own cursor is cleared so that it inherits the wait cursor set on
                // the top-level window.
                topLevelAncestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        try {
                            final SortableTableColumn.ColumnDescriptor columnDescriptor = ((SortableTableColumn) tc).getColumnDescriptor();
                            final String id = ((SortableTableColumn) tc).getId();
                            if (sorter != null) {
                                final String oldTopLevelCriterion = sorter.getOrder(0);
                                // Only the column whose id is "index" allows inserting rows by
                                // drag and drop; sorting by any other column switches to dropping
                                // on the selection.
                                table.setDropMode("index".equals(id) ? DropMode.INSERT_ROWS : DropMode.USE_SELECTION);
                                // Clicking the column that already defines the sort order either
                                // flips the direction or cycles its sort configuration; clicking
                                // any other column makes it the sort column.
                                if (Arrays.equals(sorter.getOrder(), columnDescriptor.getSortIds())) {
                                    final Rectangle rect = th.getHeaderRect(viewColumn);
                                    // The arrow hit area is the square at the right end of the
                                    // header cell: a cell at x 100 with width 80 and height 20
                                    // gives x 160 to 179, 20 pixels wide.
                                    rect.x = rect.x + rect.width - rect.height;
                                    rect.width = rect.height;
                                    // sort config switch?
                                    if (columnDescriptor.sortConfigs() == 1 || rect.contains(e.getPoint())) {
                                        // simply toggles sort order
                                        sorter.toggleAscending();
                                    } else {
                                        // user clicked outside the arrow area
                                        columnDescriptor.nextSortConfig();
                                        // In TableModelSorter, setOrder resets the direction to
                                        // descending and re-sorts, so cycling the configuration
                                        // also restarts the direction; the header value is
                                        // replaced with the new configuration's label.
                                        sorter.setOrder(columnDescriptor.getSortIds());
                                        model.setSortColumn(column);
                                        tc.setHeaderValue(columnDescriptor.getHeaderValue());
                                    }
                                } else {
                                    sorter.setOrder(columnDescriptor.getSortIds());
                                    model.setSortColumn(column);
                                }
                            }

                            // force fully sorted model
                            model.getValueAt(0);
                        } finally {
                            // Runs even when sorting throws, so the wait cursor is not left in
                            // place.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    topLevelAncestor.setCursor(null);
                                    table.repaint();
                                    th.repaint();
                                }
                            });
                        }
                    }
                }, "Table Sorter");
                t.start();
            }
        }
    }

}
