/*
 * Moves the schema one version forward by emptying the task tables, adding an importRating column
 * to TASKS, and then recording the new version. The steps run in that order under auto-commit, so
 * each statement commits on its own. A failure leaves the earlier steps applied and the version
 * unchanged.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution21_22 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution21_22.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);

        clearQueue(connection);
        addImportRatingColumn(connection);
        updateSchemaVersion(connection);
    }

    /**
     * Clear all tasks.
     *
     * @param connection connection
     * @throws java.sql.SQLException in case of database problems during delete
     */

    private void clearQueue(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            logger.info("Clearing queue ...");
            // Only four tables are cleared here, with no Queue_SongTasks delete; TASKS is still
            // emptied last, after the tables named for it.
            executeStatement(statement, "delete from SongTasks");
            executeStatement(statement, "delete from TASKS_PROPERTIES");
            executeStatement(statement, "delete from TASKS_TASKS");
            executeStatement(statement, "delete from TASKS");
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

    /**
     * Add the importRating column to the database.
     *
     * @param connection connection
     * @throws java.sql.SQLException in case of problems with the column creation
     */

    private void addImportRatingColumn(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // The table name is passed in upper case as TASKS while the ALTER uses Tasks. BEFORE
            // importTrackNumber places the new boolean column ahead of that existing column.
            executeStatementIfColumnDoesNotExist(connection, statement, "TASKS", "importRating",
                    "ALTER TABLE Tasks ADD importRating boolean BEFORE importTrackNumber");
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

}
