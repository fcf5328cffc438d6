/*
 * Renames the Songs columns key to tonalKey and year to releaseYear, each with its own ALTER, then
 * calls updateSchemaVersion. With auto-commit on, the first rename is committed before the second
 * runs. If the second fails, key is already tonalKey while year keeps its old name.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Updates schema to Version 10, which means renaming columns
 * "key" to tonalKey and "year" to "releaseYear".
 */
public class SchemaEvolution9_10 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution9_10.class);

    public SchemaEvolution9_10() {
        super();
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        renameKeyAndYearColumns(connection);
        updateSchemaVersion(connection);
    }

    private void renameKeyAndYearColumns(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            final String ksql = "ALTER TABLE Songs ALTER COLUMN key RENAME TO tonalKey";
            if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Songs ALTER COLUMN key RENAME TO tonalKey");
            statement.execute("ALTER TABLE Songs ALTER COLUMN key RENAME TO tonalKey");

            // The first statement is closed here and replaced by a new one. If the first ALTER
            // throws, control skips straight to finally, which closes that statement instead.
            statement.close();
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            final String ysql = "ALTER TABLE Songs ALTER COLUMN year RENAME TO releaseYear";
            if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Songs ALTER COLUMN year RENAME TO releaseYear");
            // Once this runs, any query that still names year or key will fail, because those
            // column names no longer exist.
            statement.execute("ALTER TABLE Songs ALTER COLUMN year RENAME TO releaseYear");
        } finally {
            if (statement != null) try { statement.close(); } catch (SQLException e) { logger.error(e.toString(), e); }
        }
    }
}
