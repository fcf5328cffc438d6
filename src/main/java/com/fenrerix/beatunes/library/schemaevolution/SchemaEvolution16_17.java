/*
 * Adds two boolean import flags, importGenre and importYear, to the Tasks table and then records
 * the new schema version. Each column is added only when the column check reports it missing, so a
 * rerun after a partial attempt skips a column already committed.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution16_17 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution16_17.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // With autocommit on, each ALTER TABLE commits by itself and nothing rolls back, which is
        // why the column checks below are needed on a rerun.
        connection.setAutoCommit(true);
        addTaskImportColumns(connection);
        updateSchemaVersion(connection);
    }

    private void addTaskImportColumns(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (!columnExists(connection, "TASKS", "importGenre")) {
                // DEFAULT FALSE gives every existing task row false in the new column rather than
                // null.
                final String sql = "ALTER TABLE Tasks ADD importGenre boolean DEFAULT FALSE BEFORE importMissingData";
                if (logger.isDebugEnabled()) logger.debug(sql);
                statement.execute(sql);
            }
            if (!columnExists(connection, "TASKS", "importYear")) {
                final String sql = "ALTER TABLE Tasks ADD importYear boolean DEFAULT FALSE BEFORE replaceExistingData";
                if (logger.isDebugEnabled()) logger.debug(sql);
                statement.execute(sql);
            }
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    // A failure to close is logged and not thrown, so it cannot replace an
                    // exception raised by an ALTER statement.
                    logger.error(e.toString(), e);
                }
            }
        }
    }
}
