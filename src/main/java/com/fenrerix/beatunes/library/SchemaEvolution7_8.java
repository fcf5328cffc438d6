/*
 * Moves the schema from version 7 to 8 by adding a varchar(255) column bpmAlgorithmClassName to
 * Tasks before bpmQuality, then records version 8.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution7_8 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution7_8.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        // create Tasks.bpmAlgorithmClassName
        {
            Statement stmt = null;
            try {
                // Unlike the 6→7 step, there is no check for an existing column, so the ALTER runs
                // on every call.
                stmt = connection.createStatement();
                final String sql = "ALTER TABLE Tasks ADD bpmAlgorithmClassName varchar(255) BEFORE bpmQuality";
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                stmt.execute(sql);
            } finally {
                if (stmt != null) {
                    try {
                        stmt.close();
                    } catch (SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
        }
        // Written only after the ALTER has succeeded.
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
