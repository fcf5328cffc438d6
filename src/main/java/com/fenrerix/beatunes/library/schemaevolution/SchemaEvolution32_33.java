/*
 * Schema migration step that adds a non-null boolean allowDuplicateTitles column, default false,
 * to MatchListInfo after addSeeds, then records the new schema version.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.core.ProgressListener;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution32_33 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution32_33.class);

    @Override
    public void migrate(final Connection connection, final ProgressListener progressListener) throws SQLException {
        // The version update follows the column step, so it is reached only if the column step
        // throws nothing.
        addAllowDuplicateTitlesColumn(connection);
        progressListener.progress(0.7f);
        updateSchemaVersion(connection);
        progressListener.progress(1f);
    }

    private void addAllowDuplicateTitlesColumn(final Connection connection) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            logger.info("Adding new columns.");
            final String tableName = "MATCHLISTINFO";
            final String columnName = "allowDuplicateTitles";
            // The default false lets a NOT NULL column be added to a table that already has rows;
            // each existing row gets false.
            final String sql = "ALTER TABLE MatchListInfo ADD "
                    + columnName
                    + " boolean not null default false AFTER addSeeds";
            // The table and column names go to the helper for its existence check, and the ALTER
            // runs only when that check finds no such column.
            executeStatementIfColumnDoesNotExist(connection, statement, tableName, columnName, sql);
        }
    }

}
