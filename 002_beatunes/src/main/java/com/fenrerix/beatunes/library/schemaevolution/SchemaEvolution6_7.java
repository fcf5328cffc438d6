/*
 * Moves the schema from version 6 to 7 by adding the embedColor bit column to TASKS, placed before
 * replaceExistingSilence, when columnExists reports it absent, and then records version 7.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution6_7 extends SchemaEvolution {
    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution6_7.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        {
            Statement statement = null;
            try {
                // When the column is already present no statement is created, so statement stays
                // null and the finally block skips the close; the version is still set to 7.
                if (!columnExists(connection, "TASKS", "embedColor")) {
                    statement = connection.createStatement();
                    final String sql = "ALTER TABLE Tasks ADD embedColor bit BEFORE replaceExistingSilence";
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
        updateSchemaVersion(connection, 7);
    }


    @Override
    public String getFromVersionString() {
        return "6";
    }

    @Override
    public String getToVersionString() {
        // Must agree with the 7 passed to updateSchemaVersion.
        return "7";
    }
}
