/*
 * Moves the database from schema version 6 to 7 by adding a bit column embedColor to Tasks, placed
 * before replaceExistingSilence. It first reads the column metadata and only runs the ALTER when
 * the column is absent. It then records version 7.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution6_7 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution6_7.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // With auto-commit on, the DDL takes effect at once, before the version update.
        connection.setAutoCommit(true);
        // create Tasks.embedColor, if it does not exist yet
        {
            Statement stmt = null;
            try {
                final String column = "embedColor";
                final String table = "TASKS";
                boolean exists = false;
                // The table pattern is passed in upper case, while column names are compared
                // ignoring case.
                final ResultSet columns = connection.getMetaData().getColumns(null, null, table, null);
                while (columns.next()) {
                    if (column.equalsIgnoreCase(columns.getString("COLUMN_NAME"))) {
                        exists = true;
                        break;
                    }
                }
                if (LOG.isDebugEnabled()) LOG.debug("Column " + column + " of table " + table + " exists: " + exists);
                // Skipping an existing column lets the step run again without failing on a
                // duplicate column.
                if (!exists) {
                    stmt = connection.createStatement();
                    final String sql = "ALTER TABLE Tasks ADD embedColor bit BEFORE replaceExistingSilence";
                    if (LOG.isDebugEnabled()) LOG.debug(sql);
                    stmt.execute(sql);
                }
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
        // Reached only if no SQLException was thrown, so a failed ALTER leaves the version at 6.
        updateSchemaVersion(connection, 7);
    }

    @Override
    public String getFromVersionString() {
        return "6";
    }

    @Override
    public String getToVersionString() {
        return "7";
    }
}
