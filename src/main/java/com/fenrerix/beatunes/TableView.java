/*
 * Exposes a view's Swing table together with its filtering table model.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.filter.FilterTableModel;

import javax.swing.JTable;

public interface TableView<T> extends View {

    JTable getTable();

    FilterTableModel<T> getFilterTableModel();
}
