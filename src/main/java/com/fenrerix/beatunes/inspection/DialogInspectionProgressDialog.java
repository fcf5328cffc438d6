/*
 * Progress dialog owned by another dialog during a running inspection. Cancelling it first sets
 * the inspection task's cancel flag, which the task polls between inspectors, and then runs the
 * base dialog's own cancel handling.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.DiscreteProgressDialog;

import java.awt.Dialog;

        class DialogInspectionProgressDialog extends DiscreteProgressDialog {
            @Override
            protected void onCancel() {
                owner.cancel();
                super.onCancel();
            }

            DialogInspectionProgressDialog(InspectionDialogClosure9 task, BeaTunes application, Dialog parent, String title) {
                super(application, parent, title);
                owner = task;
            }

            private InspectionDialogClosure9 owner;
        }
