/*
 * Chains filters over a source table model and gives callers one stable model for the end of the
 * chain. Each added filter is fed the filtered model of the filter before it, or the source model
 * if it is first. getFilteredTableModel returns the same facade every time and re-points it at the
 * current end of the chain. The facade forwards every call, listener registration included, to
 * that model.
 */
package com.fenrerix.beatunes.filter;

import java.util.LinkedList;

import javax.swing.event.TableModelListener;

public class FilterPipeline<T> {

    private LinkedList<Filter<T>> filters = new LinkedList<Filter<T>>();
    private FilterTableModel<T> tableModel;
    private TableModelFacade<T> facade;

    public FilterPipeline(FilterTableModel<T> tableModel) {
        // The filter list is still empty here, so this only stores the model; the facade is
        // created right after.
        setTableModel(tableModel);
        facade = new TableModelFacade<T>();
    }
    
    public void setTableModel(FilterTableModel<T> tableModel) {
        this.tableModel = tableModel;
        // Only the first filter reads the source model directly, so later filters keep their
        // links.
        Filter<T> firstFilter = filters.isEmpty() ? null : filters.getFirst();
        if (firstFilter != null) firstFilter.setPreviousTableModel(tableModel);
    }
    
    public FilterTableModel getTableModel() {
        return this.tableModel;
    }
    
    public void add(final Filter<T> filter) {
        // Taken before the add, so it is the filter that becomes the new one's predecessor.
        final Filter<T> previousFilter = filters.isEmpty() ? null : filters.getLast(); 
        filters.add(filter);
        if (previousFilter == null) filter.setPreviousTableModel(tableModel);
        else filter.setPreviousTableModel(previousFilter.getFilteredTableModel());
    }
    
    /**
     * Returns the filtered table model. If your table has a filter pipeline associated with it,
     * it should listen to changes in this filter model and not in the original table model.
     * Note, that the filter model is a "facade" for the filtered table model.
     * As the filter changes internal structures, the table model changes.
     * So it will update itself as soon as you need it.
     * 
     * @return facade for the filtered table model
     */
    public FilterTableModel<T> getFilteredTableModel() {
        // Runs each time the facade is handed out, so the facade follows filters added since the
        // last call; until then it keeps pointing at the old end.
        if (filters.isEmpty()) facade.setWrappedModel(tableModel);
        else facade.setWrappedModel(filters.getLast().getFilteredTableModel());
        return facade;
    }
    
    /**
     * Every method delegates to wrappedModel, which is set before the facade is returned and must
     * not be null.
     */
    private class TableModelFacade<T> implements FilterTableModel<T> {
        
        private FilterTableModel<T> wrappedModel;
        
        private TableModelFacade() {}
        
        public void setWrappedModel(final FilterTableModel<T> wrappedModel) {
            this.wrappedModel = wrappedModel;
        }

        @Override
        public int getRowCount() {
            return wrappedModel.getRowCount();
        }

        @Override
        public Object getValueAt(final int rowIndex, final int columnIndex) {
            return wrappedModel.getValueAt(rowIndex, columnIndex);
        }

        @Override
        public T getValueAt(final int rowIndex) {
            return wrappedModel.getValueAt(rowIndex);
        }

        @Override
        public int getUnfilteredRow(final int rowIndex) {
            return wrappedModel.getUnfilteredRow(rowIndex);
        }

        @Override
        public void addTableModelListener(TableModelListener l) {
            // Listeners go to the model wrapped at this moment and stay there when the facade is
            // later re-pointed.
            wrappedModel.addTableModelListener(l);
        }

        @Override
        public void removeTableModelListener(TableModelListener l) {
            wrappedModel.removeTableModelListener(l);
        }

        @Override
        public int getColumnCount() {
            return wrappedModel.getColumnCount();
        }

        @Override
        public String getColumnName(int columnIndex) {
            return wrappedModel.getColumnName(columnIndex);
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            return wrappedModel.getColumnClass(columnIndex);
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return wrappedModel.isCellEditable(rowIndex, columnIndex);
        }

        @Override
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            wrappedModel.setValueAt(aValue, rowIndex, columnIndex);
        }

        @Override
        public int indexOf(T element) {
            return wrappedModel.indexOf(element);
        }

        @Override
        public TableModelListener[] getTableModelListeners() {
            return wrappedModel.getTableModelListeners();
        }

        @Override
        public int getSortColumn() {
            return wrappedModel.getSortColumn();
        }

        @Override
        public void setSortColumn(int sortColumn) {
            wrappedModel.setSortColumn(sortColumn);
        }
        
    }
}
