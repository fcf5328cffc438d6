/*
 * Base for one stage of a filter chain: each filter listens for changes on the table model before
 * it and exposes a model for the next stage. Setting a new previous model moves its listener
 * registration from the old model to the new one.
 */
package com.fenrerix.beatunes.filter;

import javax.swing.event.TableModelListener;

public abstract class Filter<T> implements TableModelListener {
    
    private FilterTableModel<T> previousTableModel;
    private Filter<T> previousFilter;
    
    
    public void setPreviousTableModel(final FilterTableModel<T> previousTableModel) {
        // Passing the current model again does nothing, so the listener is never added twice; the
        // argument must not be null.
        if (this.previousTableModel != previousTableModel) {
            if (this.previousTableModel != null) {
                this.previousTableModel.removeTableModelListener(this);
            }
            this.previousTableModel = previousTableModel;
            previousTableModel.addTableModelListener(this);
        }
    }
    
    public void setPreviousFilter(Filter<T> previousFilter) {
        this.previousFilter = previousFilter;
        this.previousTableModel = previousFilter.getFilteredTableModel();
    }

    public FilterTableModel<T> getPreviousTableModel() {
        return this.previousTableModel;
    }

    public Filter<T> getPreviousFilter() {
        return previousFilter;
    }

    public FilterTableModel<T> getFilteredTableModel() {
        return this.previousTableModel;
    }
}
