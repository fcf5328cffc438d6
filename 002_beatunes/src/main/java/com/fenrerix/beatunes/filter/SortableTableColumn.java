package com.fenrerix.beatunes.filter;

import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table column whose header value and id come from a descriptor, so headers follow the descriptor
 * when it changes.
 */
public class SortableTableColumn extends TableColumn {

    public interface ColumnDescriptor {
        public String getProperty();
        public String getId();
        public Object getHeaderValue();
        public int getIndex();
        public String getSortId(int i);
        public String[] getSortIds();
        public boolean isSortable();
        public int sortConfigs();
        public void nextSortConfig();
    }

    private ColumnDescriptor columnDescriptor;

    public SortableTableColumn(final ColumnDescriptor columnDescriptor, final boolean resizable, final int width, final TableCellRenderer cellRenderer, final TableCellEditor cellEditor) {
        // The descriptor's index becomes the column's model index.
        super(columnDescriptor.getIndex(), width, cellRenderer, cellEditor);
        this.columnDescriptor = columnDescriptor;
        this.headerValue = columnDescriptor.getHeaderValue();
        setResizable(resizable);
    }

    /**
     * Returns the header value of the column descriptor.
     *
     * If it differs from the stored header value, the stored value is
     * updated later on the event thread, so that listeners are notified.
     *
     * @return Object
     */
    public Object getHeaderValue() {
        // Compared by identity, so an equal but new header object also schedules an update.
        if (headerValue != columnDescriptor.getHeaderValue()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    setHeaderValue(columnDescriptor.getHeaderValue());
                }
            });
        }
        // Returns the descriptor's current value at once, even before the stored value is updated.
        return columnDescriptor.getHeaderValue();
    }

    public String getId() {
        return columnDescriptor.getId();
    }

    public ColumnDescriptor getColumnDescriptor() {
        return columnDescriptor;
    }
}
