/*
 * Advances the commit progress by one solution. InspectionDialogClosure8 queues one of these right
 * after each solution so the display tracks the commits.
 */
package com.fenrerix.beatunes.inspection;

        class IncreaseSolutionIndexRunnable implements Runnable {
            public void run() {
                owner.progress.increaseSolutionIndex();
            }

            IncreaseSolutionIndexRunnable(InspectionDialogClosure8 owner) {
                super();
                this.owner = owner;
            }

            private InspectionDialogClosure8 owner;
        }
