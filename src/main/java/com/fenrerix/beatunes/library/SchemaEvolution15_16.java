/*
 * Moves the schema from version 15 to 16 by adding a replaceExistingLyrics boolean to Tasks,
 * placed before replaceExistingBPM and defaulting to FALSE, then passing 16 to
 * updateSchemaVersion.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution15_16 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution15_16.class);

    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks ADD replaceExistingLyrics boolean DEFAULT FALSE BEFORE replaceExistingBPM");
            // If this ALTER throws, the statement is still closed in finally and the exception
            // propagates, so the version is not advanced.
            statement.execute("ALTER TABLE Tasks ADD replaceExistingLyrics boolean DEFAULT FALSE BEFORE replaceExistingBPM");
        }
        finally {
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    public String getFromVersionString() {
        return "15";
    }

    public String getToVersionString() {
        return "16";
    }
}
