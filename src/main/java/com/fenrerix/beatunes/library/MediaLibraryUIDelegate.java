package com.fenrerix.beatunes.library;

import com.fenrerix.core.ProgressListener;

import javax.swing.JDialog;

import org.hibernate.boot.MetadataSources;

/**
 * Delegate for UI components used by the media library.
 *
 */
public interface MediaLibraryUIDelegate {

    /**
     * The user's answer to a failed database migration.
     */
    enum MigrationFailureResolution { ABORT, START_FRESH }

    /**
     * A modal progress dialog and the listener that moves its progress bar.
     */
    record DatabaseUpdateDialog(JDialog dialog, ProgressListener progressListener) {}

    void showOutOfMemoryMessage();
    void showSeriousErrorMessage(Throwable cause);
    boolean showRetryCommunicationDialog();
    JDialog createSynchronizationProgressDialog();
    /**
     * Lets the UI side add to or replace the Hibernate metadata sources before the session factory
     * is built.
     */
    MetadataSources metadataSources(MetadataSources metadataSources);
    JDialog createDatabaseUpdateDialog();
    JDialog createRebuildSearchIndexDialog();
    JDialog createDatabaseRecoveryDialog();
    void showDatabaseIsCorruptDialog();
    void showSchemaEvolutionErrorMessage(Exception exception);
    void showDatabaseMigrationErrorMessage(Exception exception);
    /**
     * The returned boolean reports the user's choice after a failed recovery.
     */
    boolean showDatabaseRecoveryErrorMessage(Exception e);
    /**
     * Called with the schema version found in the database and the version expected.
     */
    void showSchemasDontMatchMessage(String schemaVersionFromDatabase, String version);
    String getApplicationVersion();
}
