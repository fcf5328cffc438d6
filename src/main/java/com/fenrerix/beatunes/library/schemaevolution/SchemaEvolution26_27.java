package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution26_27 extends SchemaEvolution {
    
    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution26_27.class);

    /**
     * Runs this migration.
     * 
     * @param connection connection on which to run the migration
     * @throws SQLException  in case an error occurs during the migration
     */
    @Override
    public void migrate(Connection connection) throws SQLException {
        // Each ALTER commits on its own, so if the second one fails the first stays applied.
        connection.setAutoCommit(true);
        convertBinaryColumns(connection);
        // The version is set only after both columns have been resized.
        updateSchemaVersion(connection);
    }

    /**
     * Changes the sizes of the binary columns segments and similarities.
     *
     * @param connection    the connection to use
     * @throws SQLException in case of a database error
     */
    private void convertBinaryColumns(Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // segments becomes a fixed binary column of 6001 bytes and similarities one of 48001
            // bytes. Existing values must fit the new sizes, or the ALTER fails.
            executeStatement(statement, "ALTER TABLE Songs ALTER COLUMN segments binary(6001)");
            executeStatement(statement, "ALTER TABLE Songs ALTER COLUMN similarities binary(48001)");
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    // A close failure is only logged, so it cannot replace an error from the
                    // ALTERs.
                    logger.error(e.toString(), e);
                }
            }
        }
    }

}
