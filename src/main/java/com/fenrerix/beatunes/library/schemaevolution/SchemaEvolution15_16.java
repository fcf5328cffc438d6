/*
 * Upgrades the database from layout 15 to 16 by adding the replaceExistingLyrics flag to Tasks,
 * defaulting to false and placed ahead of replaceExistingBPM, then writing the new schema version.
 * The column is added only when the check finds it missing, so a repeat run skips the ALTER.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Schema evolution from database layout 15 to 16.
 * 
 * The following things will be performed:
 * <ul>
 * <li>Task: Add replaceExistingLyrics column (boolean)</li>
 * </ul>
 * 
 */
public class SchemaEvolution15_16 extends SchemaEvolution {

    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution15_16.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        addReplaceExistingLyricsColumn(connection);
        updateSchemaVersion(connection);
    }

    private void addReplaceExistingLyricsColumn(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            // The Statement is created only inside this check, so on the skip path it stays null
            // and the finally block has nothing to close.
            if (!columnExists(connection, "TASKS", "replaceExistingLyrics")) {
                statement = connection.createStatement();
                final String sql = "ALTER TABLE Tasks ADD replaceExistingLyrics boolean DEFAULT FALSE BEFORE replaceExistingBPM";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
        } finally {
            if (statement != null) try {
                statement.close();
            } catch (SQLException e) {
                // A failure to close is logged and not rethrown, so it cannot hide an error from
                // the ALTER.
                log.error(e.toString(), e);
            }
        }
    }

}
