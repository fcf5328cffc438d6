/*
 * Adds two columns to the Tasks table. migrate turns on auto-commit, adds each column that
 * columnExists reports missing, then calls updateSchemaVersion. Because each ALTER is committed as
 * it runs, a run that fails after the first column leaves that column in place, and the guards let
 * a rerun add only what is still absent.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Updates schema to Version 5, which means adding the Tasks.replaceExistingTags
 * and Tasks.geniusTrackID columns.
 */
public class SchemaEvolution4_5 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution4_5.class);

    public SchemaEvolution4_5() {
        super();
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        addTaskColumns(connection);
        updateSchemaVersion(connection);
    }

    private void addTaskColumns(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            if (!columnExists(connection, "TASKS", "replaceExistingTags")) {
                // One statement is created lazily and shared by both ALTERs. When both columns
                // already exist, none is created and finally has nothing to close.
                if (statement == null) statement = connection.createStatement();
                final String sql = "ALTER TABLE Tasks ADD replaceExistingTags bit BEFORE bpmQuality";
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD replaceExistingTags bit BEFORE bpmQuality");
                statement.execute("ALTER TABLE Tasks ADD replaceExistingTags bit BEFORE bpmQuality");
            }
            if (!columnExists(connection, "TASKS", "geniusTrackID")) {
                if (statement == null) statement = connection.createStatement();
                final String sql = "ALTER TABLE Tasks ADD geniusTrackID integer DEFAULT -1 not null BEFORE master";
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD geniusTrackID integer DEFAULT -1 not null BEFORE master");
                // DEFAULT -1 together with not null gives every existing task row -1 in
                // geniusTrackID, since the constraint does not allow those rows to stay empty.
                statement.execute("ALTER TABLE Tasks ADD geniusTrackID integer DEFAULT -1 not null BEFORE master");
            }
        } finally {
            // A close failure is only logged, so it cannot replace an SQLException already thrown
            // from the try block.
            if (statement != null) try { statement.close(); } catch (SQLException e) { logger.error(e.toString(), e); }
        }
    }
}
