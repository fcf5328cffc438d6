/*
 * Moves the schema from version 4 to 5 by adding two columns to TASKS, each only when columnExists
 * reports it missing, and then records version 5.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution4_5 extends SchemaEvolution {
    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution4_5.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        {
            Statement statement = null;
            try {
                // The statement is created only inside a branch that needs it; if both columns
                // already exist, statement stays null and the finally block has nothing to close.
                if (!columnExists(connection, "TASKS", "replaceExistingTags")) {
                    statement = connection.createStatement();
                    // BEFORE places the new column ahead of bpmQuality in the table's column
                    // order.
                    final String sql = "ALTER TABLE Tasks ADD replaceExistingTags bit BEFORE bpmQuality";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!columnExists(connection, "TASKS", "geniusTrackID")) {
                    statement = connection.createStatement();
                    // DEFAULT -1 combined with not null gives every existing task row the value
                    // -1, since the column cannot be left empty.
                    final String sql = "ALTER TABLE Tasks ADD geniusTrackID integer DEFAULT -1 not null BEFORE master";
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
        updateSchemaVersion(connection, 5);
    }


    @Override
    public String getFromVersionString() {
        return "4";
    }

    @Override
    public String getToVersionString() {
        return "5";
    }
}
