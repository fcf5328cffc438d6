/*
 * Marks the database for deletion after the user confirms, then shuts the application down and
 * exits the process. A question dialog gates everything. On a yes, the media library is unwrapped
 * from its proxy to reach the Hibernate layer. The deletion mark is set there, and an information
 * dialog is shown before shutdown. If setting the mark throws an IOException, the error is logged
 * and shown, and the application keeps running.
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

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Triggers a rebuild of the whole database.
 */
public class RebuildDatabaseAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(RebuildDatabaseAction.class);
    private static final Logger logger = LoggerFactory.getLogger(RebuildDatabaseAction.class);

    public RebuildDatabaseAction(final BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Rebuild_Database"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Deletes_the_database_and_rebuilds_it_from_your_files"));
    }

    @Override
    public String getId() {
        return "database.rebuild";
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(),
                getApplication().localize("Database_rebuild_can_fix_problems_in_your_"),
                JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);
        messageDialog.setTitle(getApplication().localize("Rebuild_Database"));
        // Nothing is changed unless the user confirms with the first option.
        if (messageDialog.showDialog() == JOptionPane.YES_OPTION) {
            // Only confirmed rebuilds are counted, not cancelled dialogs.
            metric.incCount();
            // The library is reached through its proxy's source, so this chain of casts needs a
            // WrappingProxy that wraps a HibernateMediaLibrary.
            try {
                ((HibernateMediaLibrary) ((WrappingProxy<MediaLibrary>) getApplication().getMediaLibrary()).getSource()).getHibernateUtil().markDatabaseForDeletion();
                new MessageDialog(getApplication().getMainWindow(),
                        getApplication().localize("To_start_the_rebuild_"),
                        JOptionPane.INFORMATION_MESSAGE,
                        JOptionPane.DEFAULT_OPTION).showDialog();
                // The application is shut down first. System.exit then ends the process even if
                // other threads are still running.
                getApplication().shutdown();
                System.exit(0);
            } catch (IOException ex) {
                // Shutdown is only reached after a successful mark, so on failure the application
                // stays open and the database is not marked.
                logger.error("Failed to mark database for rebuild/deletion.", ex);
                new MessageDialog(getApplication().getMainWindow(),
                        getApplication().localize("Failed_to_write_delete_file_X", HTMLSupport.toHTML(ex.toString())),
                        JOptionPane.ERROR_MESSAGE,
                        JOptionPane.DEFAULT_OPTION).showDialog();
            }
        }
    }
}
