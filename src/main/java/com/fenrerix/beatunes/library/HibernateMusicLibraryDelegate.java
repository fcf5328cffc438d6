/*
 * Declares the hooks a host implements: adjusting the AnnotationConfiguration, building the
 * database update and recovery dialogs, reporting schema, migration and recovery errors, and
 * supplying the application version.
 */
package com.fenrerix.beatunes.library;

import javax.swing.JDialog;

import org.hibernate.cfg.AnnotationConfiguration;

public interface HibernateMusicLibraryDelegate {

    AnnotationConfiguration configure(final AnnotationConfiguration configuration);

    JDialog createDatabaseUpdateDialog();

    JDialog createDatabaseRecoveryDialog();

    void showSchemaEvolutionErrorMessage(final Exception se);

    void showDatabaseMigrationErrorMessage(final Exception e);

    boolean showDatabaseRecoveryErrorMessage(final Exception e);

    void showSchemasDontMatchMessage(final String schemaName, final String s);

    String getApplicationVersion();
    
}
