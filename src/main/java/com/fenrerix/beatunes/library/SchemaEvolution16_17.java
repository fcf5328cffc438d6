/*
 * Moves the schema from version 16 to 17 by adding importGenre and importYear booleans to Tasks,
 * both defaulting to FALSE, then passing 17 to updateSchemaVersion.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution16_17 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution16_17.class);

    public void migrate(final Connection connection) throws SQLException {
        // With auto-commit on, the first ALTER stays applied even if the second one fails.
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks ADD importGenre boolean DEFAULT FALSE BEFORE importMissingData");
            // importGenre goes before importMissingData and importYear before replaceExistingData,
            // the same anchors the 14-to-15 step used for its import flags.
            statement.execute("ALTER TABLE Tasks ADD importGenre boolean DEFAULT FALSE BEFORE importMissingData");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks ADD importYear boolean DEFAULT FALSE BEFORE replaceExistingData");
            statement.execute("ALTER TABLE Tasks ADD importYear boolean DEFAULT FALSE BEFORE replaceExistingData");
        }
        finally {
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    public String getFromVersionString() {
        return "16";
    }

    public String getToVersionString() {
        return "17";
    }
}
