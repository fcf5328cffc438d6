/*
 * Moves the schema from version 15 to 16. It adds the Tasks column replaceExistingLyrics, a
 * boolean defaulting to FALSE placed before replaceExistingBPM, when columnExists reports it
 * absent, then records version 16 via updateSchemaVersion.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SchemaEvolution15_16.
 * <p/>
 * Add new columns to tasks table:
 * <ul>
 * <li>replaceExistingLyrics</li>
 * </ul>
 */
public class SchemaEvolution15_16 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution15_16.class);

    public SchemaEvolution15_16() {
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            if (!columnExists(connection, "TASKS", "replaceExistingLyrics")) {
                // The Statement is created only when the column is missing, so it stays null
                // otherwise and the finally block skips closing it.
                statement = connection.createStatement();
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD replaceExistingLyrics boolean DEFAULT FALSE BEFORE replaceExistingBPM");
                statement.execute("ALTER TABLE Tasks ADD replaceExistingLyrics boolean DEFAULT FALSE BEFORE replaceExistingBPM");
            }
        }
        finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        // Runs even when no column was added, so a rerun still sets version 16; an exception from
        // the ALTER skips it.
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    @Override
    public String getFromVersionString() {
        return "15";
    }

    @Override
    public String getToVersionString() {
        return "16";
    }

}
