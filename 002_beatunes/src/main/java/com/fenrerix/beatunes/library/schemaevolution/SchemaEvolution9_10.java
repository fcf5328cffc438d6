/*
 * Moves the schema from version 9 to 10 by renaming two SONGS columns, key to tonalKey and year to
 * releaseYear, and then records version 10.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution9_10 extends SchemaEvolution {
    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution9_10.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        {
            Statement statement = null;
            try {
                statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
                // Renaming keeps each column's data; from version 10 on, statements against Songs
                // must use tonalKey and releaseYear.
                final String sql1 = "ALTER TABLE Songs ALTER COLUMN key RENAME TO tonalKey";
                if (logger.isDebugEnabled()) logger.debug(sql1);
                statement.execute(sql1);

                statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
                final String sql2 = "ALTER TABLE Songs ALTER COLUMN year RENAME TO releaseYear";
                if (logger.isDebugEnabled()) logger.debug(sql2);
                statement.execute(sql2);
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
        // Reached only after both renames succeed, so a failure in either leaves the stored
        // version unchanged.
        updateSchemaVersion(connection, 10);
    }


    @Override
    public String getFromVersionString() {
        return "9";
    }

    @Override
    public String getToVersionString() {
        // Must agree with the 10 passed to updateSchemaVersion.
        return "10";
    }
}
