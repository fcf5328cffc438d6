/*
 * Upgrades the database from layout 14 to 15. It adds four boolean import flags to Tasks, each
 * defaulting to true and added only when absent, and sets Songs.volumeAdjustment to SMALLINT NOT
 * NULL. migrate turns on auto-commit, runs the column changes over one Statement, and writes the
 * new schema version last.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Schema evolution from database layout 14 to 15.
 *
 * The following things will be performed:
 * <ul>
 *     <li>Task: Add importAlbum column (boolean)</li>
 *     <li>Task: Add importArtist column (boolean)</li>
 *     <li>Task: Add importName column (boolean)</li>
 *     <li>Task: Add importTrackNumber column (boolean)</li>
 *     <li>Song: Alter volumeAdjustment column to SMALLINT NOT NULL.</li>
 * </ul>
 *
 */
public class SchemaEvolution14_15 extends SchemaEvolution {

    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution14_15.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // Each statement commits on its own, so a failure keeps the earlier additions and returns
        // before the version is updated.
        connection.setAutoCommit(true);
        updateColumns(connection);
        updateSchemaVersion(connection);
    }

    private void updateColumns(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (!columnExists(connection, "TASKS", "importAlbum")) {
                // DEFAULT TRUE gives existing task rows the flag set; importAlbum and importArtist
                // go ahead of importMissingData, and the other two go ahead of
                // replaceExistingData.
                final String sql = "ALTER TABLE Tasks ADD importAlbum boolean DEFAULT TRUE BEFORE importMissingData";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (!columnExists(connection, "TASKS", "importArtist")) {
                final String sql = "ALTER TABLE Tasks ADD importArtist boolean DEFAULT TRUE BEFORE importMissingData";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (!columnExists(connection, "TASKS", "importName")) {
                final String sql = "ALTER TABLE Tasks ADD importName boolean DEFAULT TRUE BEFORE replaceExistingData";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (!columnExists(connection, "TASKS", "importTrackNumber")) {
                final String sql = "ALTER TABLE Tasks ADD importTrackNumber boolean DEFAULT TRUE BEFORE replaceExistingData";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            // Runs on every migration with no existence check or row pass, so every existing value
            // must already fit SMALLINT and be non-null for it to succeed.
            final String sql = "ALTER TABLE Songs ALTER COLUMN volumeAdjustment SMALLINT NOT NULL";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
        } finally {
            if (statement!=null) try { statement.close(); } catch (SQLException e) { log.error(e.toString(), e); }
        }
    }

}
