/*
 * Creates an index on the name column of the Tag table and then records the new schema version; IF
 * NOT EXISTS lets a rerun skip an index already committed.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution19_20 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution19_20.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        createTagNameIndex(connection);
        // Runs only after the index statement returned without throwing, so a failure leaves the
        // old version recorded.
        updateSchemaVersion(connection);
    }

    private void createTagNameIndex(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            executeStatement(statement, "create index if not exists tag_index_name on Tag (name)");
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    // A close failure is logged rather than thrown, so it does not abort a
                    // migration whose index was already created.
                    logger.error(e.toString(), e);
                }
            }
        }
    }
}
