/*
 * A Runnable that tells the main window's song table model its data changed, so the table redraws
 * from the library; as a Swing model event, it is to be run on the event thread.
 */
package com.fenrerix.beatunes.inspection;

/**
 * Shows the library without the removed duplicates, on the Swing event thread.
 */
class DuplicatesInspectorRemoveSongsAsynchronousSolutionTableRefresh implements Runnable {

    private final DuplicatesInspector.RemoveSongsAsynchronousSolution solution;

    DuplicatesInspectorRemoveSongsAsynchronousSolutionTableRefresh(final DuplicatesInspector.RemoveSongsAsynchronousSolution solution) {
        this.solution = solution;
    }

    @Override
    public void run() {
        solution.getSolution().getIssue().getInspector().getApplication().getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged();
    }
}
