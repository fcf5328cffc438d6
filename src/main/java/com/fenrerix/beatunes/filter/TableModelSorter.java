/*
 * Sorts the rows of the previous table model in the filter chain by keeping two index arrays,
 * viewToModel and modelToView, built by sorting the rows with the comparator mapped to the first
 * criterion of the sort order. updateSort rebuilds them when the order changes or the upstream
 * model reports a change, then fires an event on the inner SortedTableModel, which
 * getFilteredTableModel hands downstream. That model translates each row through
 * convertViewToModel, which reads viewToModel forwards when not ascending and backwards when
 * ascending, so flipping the direction only fires an event and does not re-sort. When no
 * comparator matches the first criterion, rows pass through in model order.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.songtable.SongComparatorSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TableModelSorter sorts a <code>TableModel</code> based on a given order and comparators (that map
 * an order criterion to a comparator).
 * <p/>
 * <p/>It can be ascending or descending. When sorted ascending, it simply returns rows in
 * reverse order.
 *
 * @see SortableTableColumn
 */
public class TableModelSorter<T> extends Filter<T> implements Sorter {
    
    private final static Logger logger = LoggerFactory.getLogger(TableModelSorter.class);

    private static final int[] EMPTY_INDEXES = new int[0];

    private TableModelSorter<T>.SortedTableModel<T> sortedModel;
    private int[] viewToModel;
    private int[] modelToView;
    /**
     * Maps a sort criterion to its comparator; a criterion with no entry leaves rows in model
     * order.
     */
    private Map<String, Comparator> comparators;
    /**
     * Sort criteria; only the first one selects the comparator.
     */
    private String[] order;
    private boolean ascending;

    public TableModelSorter(Map<String, Comparator> comparators) {
        this.viewToModel = EMPTY_INDEXES;
        this.modelToView = EMPTY_INDEXES;
        this.sortedModel = new SortedTableModel<T>(this);
        this.comparators = comparators;
    }

    /**
     * Returns null when the order is unset or shorter than index + 1, for example getOrder(1) on a
     * one-element order.
     */
    public String getOrder(final int index) {
        if (order != null && order.length >= index + 1) {
            return order[index];
        }
        return null;
    }

    public String[] getOrder() {
        if (order == null) return new String[0];
        return order;
    }

    /**
     * A different order starts in the non-ascending direction and rebuilds the index arrays at
     * once; an order equal to the current one by Arrays.equals changes nothing, direction
     * included.
     */
    public void setOrder(String... order) {
        if (!Arrays.equals(order, this.order)) {
            ascending = false;
            this.order = order;
            updateSort(null);
        }
    }

    public boolean isAscending() {
        return ascending;
    }

    /**
     * No re-sort is needed because convertViewToModel reads viewToModel in reverse; listeners get
     * a data-changed event only when the value actually changes.
     */
    public void setAscending(final boolean ascending) {
        final boolean oldAscending = this.ascending;
        this.ascending = ascending;
        if (oldAscending != ascending)
            sortedModel.fireTableDataChanged();
    }

    public void toggleAscending() {
        setAscending(!ascending);
    }

    public void tableChanged(final TableModelEvent e) {
        updateSort(e);
    }

    private void updateSort(final TableModelEvent e) {
        // The comparator is looked up by the first criterion, or by a null key when no order is
        // set.
        String key = order == null ? null : order[0];
        Comparator comparator = comparators.get(key);
        if (logger.isDebugEnabled() && comparator instanceof SongComparatorSet.NamedComparator)
            logger.debug("buildMap(" + key + ") comparator: " + ((SongComparatorSet.NamedComparator)comparator).getName());

        // Without an upstream model there is nothing to sort and no event is fired.
        if (getPreviousTableModel() == null) return;

        final int oldRowCount = modelToView.length;

        // For a single-row update inside the current range, remember where that row sat before
        // re-sorting so both its old and new positions can be repainted.
        int selectedRow = 0;
        int selectedModelRow = 0;
        if (e != null && e.getFirstRow() == e.getLastRow() && e.getType() == TableModelEvent.UPDATE && e.getFirstRow() >= 0 && e.getFirstRow() < modelToView.length) {
            selectedModelRow = e.getFirstRow();
            selectedRow = modelToView[selectedModelRow];
        }
        if (comparator != null) {
            // This list will be ordered by the key comparator and will hold the model indexes of the row objects.
            final int numRows = getPreviousTableModel().getRowCount();
            final List<IndexedObjectHolder> tableRows = new ArrayList<>(numRows);
            for (int i = 0; i < numRows; i++) {
                Object value = getPreviousTableModel().getValueAt(i);
                if (value == null) logger.error("Attempt to add a null value to sorted view at index "+i);
                tableRows.add(new IndexedObjectHolder(value, i));
            }
            // Collections.sort is stable, so rows the comparator finds equal keep their model
            // order. Example: model values C, A, B sorted alphabetically give viewToModel [1, 2,
            // 0] and modelToView [2, 0, 1].
            Collections.sort(tableRows, new IndexedObjectHolderComparator(comparator));

            viewToModel = new int[tableRows.size()];
            modelToView = new int[tableRows.size()];
            for (int i=0; i< viewToModel.length; i++) {
                // viewToModel maps the ordered view to the model
                int modelIndex = tableRows.get(i).getModelIndex();
                viewToModel[i] = modelIndex;
                // modelToView does the opposite: it maps the model indexes to the ordered view
                modelToView[modelIndex] = i;
            }

        }

        // With no comparator the rows are not reordered, so the upstream event is passed on
        // unchanged.
        if (e != null && comparator == null) {
            sortedModel.fireTableChanged(e);
        } else {
            // notify that selected row has changed
            if (e != null && e.getFirstRow() == e.getLastRow() && e.getType() == TableModelEvent.UPDATE && e.getFirstRow() >= 0 && e.getFirstRow() < modelToView.length) {
                final int newSelectedRow = modelToView[e.getFirstRow()];
                sortedModel.fireTableRowsUpdated(newSelectedRow, newSelectedRow);
                sortedModel.fireTableRowsUpdated(selectedRow, selectedRow);
            } else {
                // An update that keeps the row count repaints every row in place; any other
                // change, or a rebuild with no event, is reported as a full data change.
                if (e != null && e.getType() == TableModelEvent.UPDATE && oldRowCount == modelToView.length)
                    sortedModel.fireTableRowsUpdated(0, oldRowCount - 1);
                else 
                    sortedModel.fireTableDataChanged();
            }
        }
    }

    public FilterTableModel<T> getFilteredTableModel() {
        return sortedModel;
    }

    /**
     * The argument is a view row. Example with viewToModel [1, 2, 0]: view row 0 maps to model row
     * 1 when not ascending, and to viewToModel[2] = 0 when ascending. Rows at or past the end
     * return the array length, and with no comparator the row is returned unchanged.
     */
    public int convertViewToModel(final int modelRow) {
        final String key = order == null ? null : order[0];
        if (comparators.get(key) == null) return modelRow;
        else if (modelRow >= viewToModel.length) return viewToModel.length;
        else if (!ascending) {
            return viewToModel[modelRow];
        } else {
            return viewToModel[viewToModel.length - modelRow - 1];
        }
    }

    /**
     * Model handed downstream; each row access translates its view row into the upstream row
     * before delegating to the previous model.
     */
    private class SortedTableModel<E> extends NoopFilterTableModel<E> {

        private TableModelSorter sorter;

        public SortedTableModel(final Filter<E> filter) {
            super(filter);
            this.sorter = TableModelSorter.this;
        }

        @Override
        public TableModelSorter<E> getFilter() {
            return (TableModelSorter<E>)super.getFilter();
        }

        @Override
        public Object getValueAt(final int modelRow, final int column) {
            return sorter.getPreviousTableModel().getValueAt(getFilter().convertViewToModel(modelRow), column);
        }

        @Override
        public E getValueAt(final int modelRow) {
            return getFilter().getPreviousTableModel().getValueAt(getFilter().convertViewToModel(modelRow));
        }

        @Override
        public int getUnfilteredRow(final int modelRow) {
            return sorter.getPreviousTableModel().getUnfilteredRow(getFilter().convertViewToModel(modelRow));
        }

        /**
         * With a comparator, finds the view row by a linear scan using equals and returns -1 if it
         * is absent; without one it defers to the upstream model, since rows are not reordered.
         */
        @Override
        public int indexOf(final E e) {
            final String key = order == null ? null : order[0];
            if (comparators.get(key) == null) return sorter.getPreviousTableModel().indexOf(e);
            else {
                for (int i = 0, j = getRowCount(); i < j; i++) {
                    if (getValueAt(i).equals(e)) return i;
                }
                return -1;
            }
        }

        @Override
        public void setValueAt(final Object obj, final int modelRow, final int column) {
            sorter.getPreviousTableModel().setValueAt(obj, getFilter().convertViewToModel(modelRow), column);
        }

    }

    /**
     * Compares holders by their wrapped values, so each sorted entry still carries its original
     * model index.
     */
    private static class IndexedObjectHolderComparator implements Comparator {
        private Comparator comparator;

        public IndexedObjectHolderComparator(Comparator comparator) {
            this.comparator = comparator;
        }

        public int compare(Object o1, Object o2) {
            IndexedObjectHolder ioh1 = (IndexedObjectHolder)o1;
            IndexedObjectHolder ioh2 = (IndexedObjectHolder)o2;
            return comparator.compare(ioh1.getObject(), ioh2.getObject());
        }
    }

    private static class IndexedObjectHolder {
        private Object object;
        private int modelIndex;

        public IndexedObjectHolder(Object object, int modelIndex) {
            this.object = object;
            this.modelIndex = modelIndex;
        }

        public Object getObject() {
            return object;
        }

        public int getModelIndex() {
            return modelIndex;
        }
    }
}
