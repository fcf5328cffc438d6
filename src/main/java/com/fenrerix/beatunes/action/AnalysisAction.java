/*
 * A menu action that analyzes the selected songs in the foreground while a progress dialog is
 * shown. actionPerformed shows the analysis options dialog. If the user confirms with at least one
 * of BPM, silence, colour or key analysis chosen, it captures the focused table's selected rows
 * and starts a low-priority worker thread. The worker creates a fresh Task for each row from the
 * chosen options and runs the tasks one after another. It reports the current song and overall
 * progress to the dialog, and stops after the current song once the dialog reports cancellation.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.AnalysisOptions;
import com.fenrerix.beatunes.AnalysisOptionsDialog;
import com.fenrerix.beatunes.AnalysisProgressDialog;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.analysis.AnalysisException;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.filter.FilterTableModel;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTable;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class AnalysisAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(AnalysisAction.class);

    public AnalysisAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(Action.NAME, "Analyze");
        // Starts disabled; the listeners bound in init are what enable it.
        setEnabled(false);
    }

    public String getId() {
        return "analyze";
    }

    public void init() {
        bindListeners(SelectionCount.ONE_OR_MORE, new EnabledView[]{EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE});
    }

    public void actionPerformed(ActionEvent ae) {
        final MainWindow mainWindow = getBeaTunes().getMainWindow();
        final AnalysisOptionsDialog analysisOptionsDialog = new AnalysisOptionsDialog(mainWindow);
        analysisOptionsDialog.setAnalysisOptions(mainWindow.getBeaTunes().getAnalysisOptions());
        analysisOptionsDialog.setVisible(true);
        // isOK is read right after setVisible, so the options dialog must have closed by the time
        // setVisible returns.
        if (analysisOptionsDialog.isOK()) {
            if (analysisOptionsDialog.getAnalysisOptions().isComputeBPM()
                    || analysisOptionsDialog.getAnalysisOptions().isDetectSilence()
                    || analysisOptionsDialog.getAnalysisOptions().isComputeColor()
                    || analysisOptionsDialog.getAnalysisOptions().isComputeKey()) {
                // The cast relies on the focus owner being a table; init binds the action to the
                // song and match tables only.
                final JTable table = (JTable) getFocusOwner();
                // Row indices are captured here, before the worker starts, so selection changes
                // made during the analysis do not change which rows are processed.
                final int[] selectedRows = table.getSelectedRows();
                final AnalysisProgressDialog analysisProgressDialog = new AnalysisProgressDialog(mainWindow);
                final Thread foregroundAnalyzer = new Thread(new ForegroundAnalyzer(analysisOptionsDialog, selectedRows, table, analysisProgressDialog));
                if (logger.isDebugEnabled()) logger.debug("Thread prio: " + foregroundAnalyzer.getPriority());
                // Minimum priority keeps the long-running analysis from competing with the user
                // interface thread.
                foregroundAnalyzer.setPriority(Thread.MIN_PRIORITY);
                // The worker starts before the progress dialog is shown, so it may already be
                // reporting progress when the dialog appears.
                foregroundAnalyzer.start();
                analysisProgressDialog.pack();
                analysisProgressDialog.setVisible(true);
            }
        }
    }

    private class ForegroundAnalyzer implements Runnable {

        private final AnalysisOptionsDialog analysisOptionsDialog;
        private final int[] selectedRows;
        private final JTable table;
        private final AnalysisProgressDialog analysisProgressDialog;

        public ForegroundAnalyzer(final AnalysisOptionsDialog analysisOptionsDialog, final int[] selectedRows, final JTable table, final AnalysisProgressDialog analysisProgressDialog) {
            this.analysisOptionsDialog = analysisOptionsDialog;
            this.selectedRows = selectedRows;
            this.table = table;
            this.analysisProgressDialog = analysisProgressDialog;
        }

        public void run() {
            // Held as a float so run / selectedRows.length is a fraction: with 3 rows, overall
            // progress goes 1/3, 2/3, then 1.0.
            float run = 0;
            final AnalysisOptions analysisOptions = analysisOptionsDialog.getAnalysisOptions();
            for (int i : selectedRows) {
                run++;
                final FilterTableModel model = (FilterTableModel)table.getModel();
                final Song song = (Song)model.getValueAt(i);
                // Each song gets its own Task from the options, so no task state carries over from
                // one song to the next.
                final Task task =  analysisOptions.createTask();
                task.setSong(song);
                task.setAnalysisProgress(analysisProgressDialog);
                task.setBeaTunes(getBeaTunes());
                analysisProgressDialog.setCurrentSongLabel(song, (int)run, selectedRows.length);
                try {
                    task.run();
                } catch (AnalysisException e) {
                    logger.error(e, e);
                }
                analysisProgressDialog.getOverallProgressListener().progress(run / selectedRows.length);
                // Cancellation is checked only after a song finishes and its overall progress is
                // reported, so the current song always completes.
                if (analysisProgressDialog.isCancelled()) break;
            }
            // Reached after a normal finish or a cancellation; enables OK so the user can close
            // the dialog, and clears the current operation.
            analysisProgressDialog.setOKEnabled(true);
            analysisProgressDialog.setOperation(null);

        }
    }
}
