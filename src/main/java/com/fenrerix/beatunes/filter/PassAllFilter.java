/*
 * Filter that lets every row through, exposing a model that forwards to the previous stage and
 * re-fires each table change it receives to that model's listeners.
 */
package com.fenrerix.beatunes.filter;

import javax.swing.event.TableModelEvent;

public class PassAllFilter<T> extends Filter<T> {
    private NoopFilterTableModel<T> noopTableModel = new NoopFilterTableModel<T>(this);

    public PassAllFilter() {
        super();
    }

    public void tableChanged(final TableModelEvent e) {
        noopTableModel.fireTableChanged(e);
    }

    public FilterTableModel<T> getFilteredTableModel() {
        return noopTableModel;
    }
}
