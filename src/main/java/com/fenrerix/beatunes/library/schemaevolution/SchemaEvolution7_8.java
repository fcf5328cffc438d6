/*
 * Adds the varchar(255) Tasks.bpmAlgorithmClassName column if columnExists reports it absent, then
 * calls updateSchemaVersion. Auto-commit is on, so the ALTER is committed at once.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Updates schema to Version 8, which means adding a Tasks.bpmAlgorithmClassName string column.
 */
public class SchemaEvolution7_8 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution7_8.class);

    public SchemaEvolution7_8() {
        super();
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        addBpmAlgorithmClassNameColumn(connection);
        updateSchemaVersion(connection);
    }

    private void addBpmAlgorithmClassNameColumn(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            // The statement is opened before the check, so finally closes it even when the column
            // already exists and no ALTER runs.
            statement = connection.createStatement();
            if (!columnExists(connection, "TASKS", "bpmAlgorithmClassName")) {
                final String sql = "ALTER TABLE Tasks ADD bpmAlgorithmClassName varchar(255) BEFORE bpmQuality";
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD bpmAlgorithmClassName varchar(255) BEFORE bpmQuality");
                // The new column goes ahead of bpmQuality. Existing rows get NULL in it, since no
                // default is given.
                statement.execute("ALTER TABLE Tasks ADD bpmAlgorithmClassName varchar(255) BEFORE bpmQuality");
            }
        } finally {
            // Close errors are logged rather than thrown, so they cannot hide an SQLException
            // raised by the ALTER.
            if (statement != null) try { statement.close(); } catch (SQLException e) { logger.error(e.toString(), e); }
        }
    }
}
