/*
 * Callbacks a Hibernate-backed library uses to adjust its annotation configuration, show
 * database-locked, update-progress and schema-error dialogs, and report the application version.
 */
package com.fenrerix.beatunes.library;

import javax.swing.JDialog;

import org.hibernate.cfg.AnnotationConfiguration;

public interface HibernateMusicLibraryDelegate {
    AnnotationConfiguration configure(final AnnotationConfiguration configuration);

    int showDatabaseLockedDialog();

    JDialog createDatabaseUpdateDialog();

    void showSchemaEvolutionErrorMessage(final Exception e);

    void showSchemasDontMatchMessage(final String schemaVersion, final String applicationSchemaVersion);

    String getApplicationVersion();
}
