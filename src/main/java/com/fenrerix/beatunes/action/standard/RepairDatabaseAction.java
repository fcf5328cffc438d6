/*
 * After a yes/no confirmation, this action reaches through the media library's wrapping proxy to
 * its Hibernate helper and writes a recovery mark for the database. It then informs the user,
 * shuts the application down and ends the JVM. Confirmation, marking, notice and shutdown run in
 * that order on the calling thread.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.wrap.WrappingProxy;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RepairDatabaseAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(RepairDatabaseAction.class);
    private static final Logger logger = LoggerFactory.getLogger(RepairDatabaseAction.class);


    public RepairDatabaseAction(final BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        super.init();
        // Only the name and tooltip are set here; unlike selection-bound actions, no listeners are
        // bound to change whether the action is enabled.
        putValue(Action.NAME, getApplication().localize("Repair_Database"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Attempts_to_repair_the_internal_database"));
    }

    @Override
    public String getId() {
        return "database.repair"; //NON-NLS
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Proceeds only if the user picks option 0 in the confirmation dialog; the metric counts
        // only confirmed repairs.
        final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Database_repair_can_fix_problems_in_your_"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        dialog.setTitle(getApplication().localize("Repair_Database"));
        if (dialog.showDialog() == JOptionPane.YES_OPTION) {
            metric.incCount();
            final MediaLibrary library = getApplication().getMediaLibrary();
            // The casts require the library to be a WrappingProxy whose source is a
            // HibernateMediaLibrary. Only an IOException from writing the mark is caught here, so
            // any other failure propagates out of the action.
            try {
                ((HibernateMediaLibrary) ((WrappingProxy) library).getSource()).getHibernateUtil().markDatabaseForRecovery();
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("To_start_the_repair_"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
                // Shuts down right after the user acknowledges, so the marked repair can run at
                // the next launch.
                getApplication().shutdown();
                // Exits with status 0 after the orderly shutdown, so nothing after this line runs
                // and any threads still running are stopped with the JVM.
                System.exit(0);
            } catch (IOException e) {
                logger.error("Failed to mark database for repair/recovery.", e);
                // On failure nothing is marked and the application keeps running.
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_write_recover_file_X", HTMLSupport.toHTML(e.toString())), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
            }
        }
    }

}
