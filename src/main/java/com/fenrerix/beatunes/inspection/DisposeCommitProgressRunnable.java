/*
 * Final step queued after all solutions are committed. It logs completion at debug level, then
 * hides and disposes the commit progress held by the InspectionDialogClosure8 that created it.
 */
package com.fenrerix.beatunes.inspection;

        class DisposeCommitProgressRunnable implements Runnable {
            public void run() {
                if (InspectionDialog.log.isDebugEnabled()) InspectionDialog.log.debug("All pending changes are done.");
                owner.progress.setVisible(false);
                owner.progress.dispose();
            }

            DisposeCommitProgressRunnable(InspectionDialogClosure8 owner) {
                super();
                this.owner = owner;
            }

            private InspectionDialogClosure8 owner;
        }
