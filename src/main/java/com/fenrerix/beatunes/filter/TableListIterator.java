/*
 * Steps through a JTable's rows in view order for play list playback. It keeps a view index and a
 * model index: next and previous move the view index, and fetchCurrent maps it through the row
 * sorter to read the element. A sorter listener, moved along whenever the table's sorter is
 * replaced, recomputes the view position after each re-sort. For a FilterTableModel, a model
 * listener relocates the current element after whole-table changes, or disposes the iterator when
 * that element is gone. After disposal, hasNext and hasPrevious return false.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.audiokern.PlayListIterator;

import java.util.NoSuchElementException;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TableListIterator<T> implements PlayListIterator<T> {

    private final static Logger logger = LoggerFactory.getLogger(TableListIterator.class);

    private final JTable table;
    private final RowSorterListener rowSorterListener = new RowSorterListener() {
        @Override
        public void sorterChanged(final RowSorterEvent event) {
            if (!disposed) {
                try {
                    // Keeps the position tied to the same model row through sorting and filtering;
                    // for example, model row 5 shown at view row 2 becomes view row 7 if the new
                    // order puts it there. If conversion fails, the old view index is kept.
                    viewIndex = table.getRowSorter().convertRowIndexToView(modelIndex);
                } catch (Exception e) {
                    logger.error("Failed to convert current index " + modelIndex + " to filtered index.", e);
                }
            }
        }
    };
    private int viewIndex;
    private int modelIndex;
    private final TableModelListener tableModelListener;
    private T current;
    private boolean disposed;

    public TableListIterator(final JTable table, final int viewIndex) {
        this.table = table;
        // Stored one before the start, so the first next() returns the requested row; for example,
        // an argument of 3 is stored as 2 and next() fetches row 3.
        this.viewIndex = viewIndex - 1;
        // Moves the sorter listener to a replacement sorter, so view positions keep updating after
        // setRowSorter.
        table.addPropertyChangeListener("rowSorter", evt -> {
            final RowSorter oldSorter = (RowSorter) evt.getOldValue();
            if (oldSorter != null) oldSorter.removeRowSorterListener(rowSorterListener);
            final RowSorter newSorter = (RowSorter) evt.getNewValue();
            if (newSorter != null) newSorter.addRowSorterListener(rowSorterListener);
        });
        final RowSorter rowSorter = table.getRowSorter();
        if (rowSorter != null) rowSorter.addRowSorterListener(rowSorterListener);
        tableModelListener = new TableModelListener() {
            @Override
            public void tableChanged(final TableModelEvent e) {
                // Integer.MAX_VALUE as the last row marks a change to all rows. Single-row
                // inserts, updates and deletes are ignored here.
                if (e.getLastRow() == Integer.MAX_VALUE) {
                    if (current != null) {
                        final FilterTableModel model = (FilterTableModel) table.getModel();
                        boolean found = false;
                        for (int i = 0; i < model.getRowCount(); i += 1) {
                            // Uses identity, so an equal but distinct object does not count as the
                            // current element.
                            if (model.getValueAt(i) == current) {
                                modelIndex = i;
                                final RowSorter sorter = table.getRowSorter();
                                TableListIterator.this.viewIndex = sorter != null ? sorter.convertRowIndexToView(modelIndex) : modelIndex;
                                found = true;
                                break;
                            }
                        }
                        // Disposes when the current element has disappeared, and also when nothing
                        // has been fetched yet or after reset.
                        if (!found) dispose();
                    } else dispose();
                }
            }
        };
        // Registered only for FilterTableModel, because the handler casts the model to that type.
        if (table.getModel() instanceof FilterTableModel) table.getModel().addTableModelListener(tableModelListener);
    }

    @Override
    public Long getPlayListId() {
        return null;
    }

    @Override
    public JComponent getComponent() {
        return table;
    }

    /**
     * Ignored: the iterator stays bound to the table given at construction.
     */
    @Override
    public void setComponent(final JComponent component) {
    }

    @Override
    public int currentIndex() {
        return viewIndex;
    }

    @Override
    public void reset() {
        current = null;
        // Moves back before the first row so the next call to next() returns view row 0. This does
        // not undo disposal.
        viewIndex = -1;
    }

    public boolean hasNext() {
        // getRowCount on the table counts view rows, that is, rows after filtering.
        return !disposed && table.getRowCount() > nextIndex();
    }


    public T next() {
        if (!hasNext())
            throw new NoSuchElementException("Index: " + nextIndex());
        viewIndex = nextIndex();
        return fetchCurrent();
    }

    public boolean hasPrevious() {
        return !disposed && previousIndex() >= 0;
    }


    public T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException("Index: " + previousIndex());
        }
        viewIndex = previousIndex();
        return fetchCurrent();
    }

    private T fetchCurrent() {
        if (table.getRowSorter() != null)
            modelIndex = table.getRowSorter().convertRowIndexToModel(viewIndex);
        else
            modelIndex = viewIndex;
        if (table.getModel() instanceof FilterTableModel) {
            final FilterTableModel model = (FilterTableModel) table.getModel();
            if (table.getRowSorter() != null)
                current = (T) model.getValueAt(modelIndex);
            else
                current = (T) model.getValueAt(viewIndex);
        } else
            current = (T) table.getValueAt(viewIndex, 0);
        return current;
    }

    public int nextIndex() {
        return viewIndex + 1;
    }

    public int previousIndex() {
        return viewIndex - 1;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(final T t) {
        throw new UnsupportedOperationException();
    }

    public void add(final T song) {
        throw new UnsupportedOperationException();
    }

    public void dispose() {
        if (table.getRowSorter() != null) {
            table.getRowSorter().removeRowSorterListener(rowSorterListener);
        }
        table.getModel().removeTableModelListener(tableModelListener);
        // Resets both indices to -100; the disposed flag, not these values, is what makes hasNext
        // and hasPrevious false.
        modelIndex = -100;
        viewIndex = -100;
        disposed = true;
    }

}
