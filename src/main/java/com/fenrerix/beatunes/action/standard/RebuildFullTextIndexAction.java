/*
 * Menu action that rebuilds the H2 full text index over the songs table away from the event
 * thread. actionPerformed shows a wait cursor and then queues a Job. The Job opens a Hibernate
 * session callback that, in one transaction, registers and initializes the H2 full text functions,
 * drops every existing full text index and creates one over eight song columns. Failures are
 * logged and shown in an error dialog, and the cursor is reset on the Swing thread whether or not
 * the rebuild succeeded.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernateUtil;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.Job;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.hibernate.Transaction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Drops and recreates the H2 full text index on the songs table.
 */
public class RebuildFullTextIndexAction extends BaseAction {

    private static final Logger LOG = LoggerFactory.getLogger(RebuildFullTextIndexAction.class);
    private static final Metric METRIC = Metric.getMetric(RebuildFullTextIndexAction.class);

    @Override
    public String getId() {
        return "fulltext.rebuild";
    }

    @Override
    public void init() {
        super.init();
        putValue(Action.NAME, "Rebuild FullText Index");
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        METRIC.incCount();
        MainWindow mainWindow = getApplication().getMainWindow();
        // The wait cursor stays until the finally block inside the queued job resets it.
        mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Job.runLater(() -> {
            final HibernateMediaLibrary mediaLibrary = getApplication().getMediaLibrary().getImplementation(HibernateMediaLibrary.class);
            final HibernateUtil hibernateUtil = mediaLibrary.getHibernateUtil();
            hibernateUtil.execute(session -> {
                try {
                    Transaction tx = session.beginTransaction();
                    // set up the H2 fulltext functions
                    session.createSQLQuery("CREATE ALIAS IF NOT EXISTS FT_INIT FOR \"org.h2.fulltext.FullText.init\"").executeUpdate();
                    // FT_INIT must run before the two calls below, because in H2 it is what
                    // defines FT_DROP_ALL and FT_CREATE_INDEX in the database.
                    session.createSQLQuery("CALL FT_INIT()").executeUpdate();
                    // Dropping all indexes first lets the create call below run even when SONGS
                    // already has a full text index.
                    session.createSQLQuery("CALL FT_DROP_ALL()").executeUpdate();
                    session.createSQLQuery("CALL FT_CREATE_INDEX('PUBLIC', 'SONGS', 'NAME,ALBUM,GENRE,ARTIST,COMPOSER,COMMENTS,ALBUMARTIST,CONCATTAGS')").executeUpdate();
                    tx.commit();
                    LOG.info("Successfully rebuilt full text index.");
                }
                catch (Exception e) {
                    LOG.error("Failed to rebuilt full text index.", e);
                    // The dialog and the cursor reset are posted to the Swing event thread,
                    // because this callback runs on the job's thread.
                    SwingUtilities.invokeLater(() -> MessageDialog.showErrorMessage(getApplication(), e.toString()));
                }
                finally {
                    SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
                }
                return null;
            });
        });
    }

}
