/*
 * Commits a list of AsynchronousSolution objects by queuing each one through
 * TunesUtilities.invokeLater, each followed by a step that advances the shared progress. A final
 * queued step then disposes that progress.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.TunesUtilities;

import java.util.Iterator;
import java.util.List;

    class InspectionDialogClosure8 implements Runnable {
        public void run() {
            final Iterator solutionsIter = solutions.iterator();
            while (solutionsIter.hasNext()) {
                final AsynchronousSolution aSolution = (AsynchronousSolution) solutionsIter.next();
                TunesUtilities.invokeLater(aSolution);
                TunesUtilities.invokeLater(new IncreaseSolutionIndexRunnable(this));
            }
            TunesUtilities.invokeLater(new DisposeCommitProgressRunnable(this));
            // Clearing the document-modified flag and disabling commitAction happen here in run,
            // right after queuing, not in the queued steps.
            dialog.getRootPane().putClientProperty("Window.documentModified", Boolean.FALSE);
            dialog.commitAction.setEnabled(false);
        }

        InspectionDialogClosure8(final InspectionDialog dialog, final List solutions, final CommitChangesProgress progress) {
            super();
            this.dialog = dialog;
            this.solutions = solutions;
            this.progress = progress;
        }

        private List solutions;
        final CommitChangesProgress progress;
        private InspectionDialog dialog;
    }
