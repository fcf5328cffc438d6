package com.fenrerix.beatunes.inspection;

/**
 * Shows the library without the removed duplicates, on the Swing event thread.
 */
class DuplicatesInspectorRemoveSongsAsynchronousSolutionClosure2 implements Runnable {

    private final DuplicatesInspector.RemoveSongsAsynchronousSolution solution;

    DuplicatesInspectorRemoveSongsAsynchronousSolutionClosure2(final DuplicatesInspector.RemoveSongsAsynchronousSolution solution) {
        this.solution = solution;
    }

    @Override
    public void run() {
        solution.getSolution().getIssue().getInspector().getApplication().getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged();
    }
}
