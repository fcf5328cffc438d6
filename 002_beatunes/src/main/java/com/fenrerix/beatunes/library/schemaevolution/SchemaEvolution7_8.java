/*
 * Moves the schema from version 7 to 8 by adding a bpmAlgorithmClassName column of up to 255
 * characters to TASKS when columnExists reports it absent, and then records version 8.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution7_8 extends SchemaEvolution {
    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution7_8.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        {
            Statement statement = null;
            try {
                // Created even when no ALTER follows; the finally block closes it either way.
                statement = connection.createStatement();

                if (!columnExists(connection, "TASKS", "bpmAlgorithmClassName")) {
                    // BEFORE bpmQuality puts the new column just ahead of bpmQuality in column
                    // order. replaceExistingTags, added in the 4-to-5 step, was placed ahead of it
                    // the same way.
                    final String sql = "ALTER TABLE Tasks ADD bpmAlgorithmClassName varchar(255) BEFORE bpmQuality";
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
        updateSchemaVersion(connection, 8);
    }


    @Override
    public String getFromVersionString() {
        return "7";
    }

    @Override
    public String getToVersionString() {
        return "8";
    }
}
