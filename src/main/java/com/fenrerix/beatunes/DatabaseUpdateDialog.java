package com.fenrerix.beatunes;

import com.fenrerix.core.ProgressListener;

import javax.swing.JDialog;

/**
 * A modal dialog shown while the database is updated or migrated, together with the listener
 * that moves its progress bar.
 */
public class DatabaseUpdateDialog {

    private final JDialog dialog;
    private final ProgressListener progressListener;

    /**
     * Only pairs the dialog with its listener. Showing, driving and disposing the dialog is up to
     * the caller.
     */
    public DatabaseUpdateDialog(final JDialog dialog, final ProgressListener progressListener) {
        this.dialog = dialog;
        this.progressListener = progressListener;
    }

    public JDialog getDialog() {
        return dialog;
    }

    /**
     * @return listener that takes the progress from 0 to 1
     */
    public ProgressListener getProgressListener() {
        return progressListener;
    }
}
