/*
 * Adds the Tasks.embedColor column when columnExists reports it missing, then calls
 * updateSchemaVersion. Auto-commit is on, so the column stays even if the version update fails,
 * and the guard lets a rerun skip it.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Updates schema to Version 7, which means adding a Tasks.embedColor boolean column.
 */
public class SchemaEvolution6_7 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution6_7.class);

    public SchemaEvolution6_7() {
        super();
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        addEmbedColorColumn(connection);
        updateSchemaVersion(connection);
    }

    private void addEmbedColorColumn(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            if (!columnExists(connection, "TASKS", "embedColor")) {
                // The statement is created only when the column is missing, so an up-to-date table
                // opens no statement at all.
                statement = connection.createStatement();
                final String sql = "ALTER TABLE Tasks ADD embedColor bit BEFORE replaceExistingSilence";
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD embedColor bit BEFORE replaceExistingSilence");
                // BEFORE places the new column ahead of replaceExistingSilence rather than at the
                // end of the table.
                statement.execute("ALTER TABLE Tasks ADD embedColor bit BEFORE replaceExistingSilence");
            }
        } finally {
            if (statement != null) try { statement.close(); } catch (SQLException e) { logger.error(e.toString(), e); }
        }
    }
}
