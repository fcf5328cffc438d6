/*
 * Adds a binary(1024) fingerprint column to the Songs table, placed before genre, and then records
 * the new schema version. The column check lets the migration run again after a partial attempt
 * without adding the column twice.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution17_18 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution17_18.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        addFingerprintColumn(connection);
        // Reached only if the column step returned without throwing, so a failed step leaves the
        // old version recorded.
        updateSchemaVersion(connection);
    }

    private void addFingerprintColumn(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (!columnExists(connection, "SONGS", "fingerprint")) {
                // With no DEFAULT clause, existing songs get null in the new column.
                final String sql = "ALTER TABLE Songs ADD fingerprint binary(1024) BEFORE genre";
                if (logger.isDebugEnabled()) logger.debug(sql);
                statement.execute(sql);
            }
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }
}
