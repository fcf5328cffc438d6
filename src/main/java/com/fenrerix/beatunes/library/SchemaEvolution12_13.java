/*
 * Moves the schema from version 12 to 13 by creating an index named songannotation_index_spectrum
 * on the spectrum column of Songs, then passing 13 to updateSchemaVersion.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution12_13 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution12_13.class);

    public void migrate(final Connection connection) throws SQLException {
        // Auto-commit makes the CREATE INDEX take effect on its own; if it throws, the exception
        // leaves migrate before the version is updated.
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (LOG.isDebugEnabled()) LOG.debug("create index songannotation_index_spectrum on Songs (spectrum)");
            statement.execute("create index songannotation_index_spectrum on Songs (spectrum)");
        }
        finally {
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    public String getFromVersionString() {
        return "12";
    }

    public String getToVersionString() {
        return "13";
    }
}
