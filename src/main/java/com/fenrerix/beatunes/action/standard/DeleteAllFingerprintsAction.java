/*
 * Asks the user to confirm, then deletes every fingerprint from the media library inside a Job
 * while the main window shows a wait cursor. A runtime failure is logged and shown in an error
 * dialog. The cursor is always restored afterwards through the finally block.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.app.ActionLocation;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.Job;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeleteAllFingerprintsAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(DeleteAllFingerprintsAction.class);
    private static final Metric metric = Metric.getMetric(DeleteAllFingerprintsAction.class);

    public DeleteAllFingerprintsAction(final BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        putValue(NAME, getApplication().localize("Delete_fingerprints"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Delete_all_fingerprints_from_database"));
    }

    @Override
    public ActionLocation[] getActionLocations() {
        return super.getActionLocations();
    }

    @Override
    public String getId() {
        return "delete.fingerprints";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Do_you_really_want_to_delete_fingerprints"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, leaves the library untouched.
        final int result = dialog.showDialog();
        if (result == JOptionPane.YES_OPTION) {
            final MainWindow mainWindow = getApplication().getMainWindow();
            // The wait cursor is set before the job is queued, so it is already showing while the
            // deletion runs.
            mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Job.runLater(() -> {
                try {
                    // The job body routes every Swing update through SwingUtilities.invokeLater,
                    // so those updates reach the event dispatch thread whichever thread runs the
                    // job.
                    getApplication().getMediaLibrary().deleteAllFingerprints();
                } catch (RuntimeException e) {
                    logger.error("Failed to delete all fingerprints.", e);
                    SwingUtilities.invokeLater(() -> MessageDialog.showErrorMessage(getApplication(), e.toString()));
                } finally {
                    // Setting the cursor to null puts back the window's default cursor, whether
                    // the deletion succeeded or failed.
                    SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
                }
            });
        }
    }
}
