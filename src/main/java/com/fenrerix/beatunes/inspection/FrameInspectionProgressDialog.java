/*
 * Same cancel wiring as the dialog-owned variant, but parented to a Frame. The inspection task
 * uses it when the inspection dialog is not visible, so progress appears over the main window.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.DiscreteProgressDialog;

import java.awt.Frame;

        class FrameInspectionProgressDialog extends DiscreteProgressDialog {
            @Override
            protected void onCancel() {
                owner.cancel();
                super.onCancel();
            }

            FrameInspectionProgressDialog(InspectionDialogClosure9 task, BeaTunes application, Frame parent, String title) {
                super(application, parent, title);
                owner = task;
            }

            private InspectionDialogClosure9 owner;
        }
