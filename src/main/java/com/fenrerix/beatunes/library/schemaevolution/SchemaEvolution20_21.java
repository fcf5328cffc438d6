/*
 * Moves the schema one version forward by emptying the task queue tables and then recording the
 * new version. migrate turns on auto-commit, so each delete commits on its own, and
 * updateSchemaVersion runs only if every delete succeeds.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution20_21 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution20_21.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);

        clearQueue(connection);
        updateSchemaVersion(connection);
    }

    /**
     * Clear all tasks.
     *
     * @param connection connection
     * @throws java.sql.SQLException in case of problems with clearing the queue
     */
    private void clearQueue(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            logger.info("Clearing queue ...");
            // TASKS is emptied last, after the four tables whose names tie them to tasks; one
            // failed delete stops the rest and skips the version update.
            executeStatement(statement, "delete from Queue_SongTasks");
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

}
