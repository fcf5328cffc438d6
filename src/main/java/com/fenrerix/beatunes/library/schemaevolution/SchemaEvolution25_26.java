package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution25_26 extends SchemaEvolution {
    
    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution25_26.class);

    /**
     * Runs this migration.
     * 
     * @param connection connection on which to run the migration
     * @throws SQLException  in case an error occurs during the migration
     */
    @Override
    public void migrate(Connection connection) throws SQLException {
        // Each statement commits on its own, so a failure part way leaves the earlier steps
        // applied.
        connection.setAutoCommit(true);
        // The version is written only after the keys are renumbered; an exception here leaves the
        // old version in place.
        shiftTonalKeys(connection);
        updateSchemaVersion(connection);
    }

    /**
     * Moves keys 1-24 to 25-48 and then renumbers them, so that minor keys get even
     * and major keys get odd numbers.
     * 
     * @param connection the connection to use
     * @throws SQLException in case of a database error
     */
    private void shiftTonalKeys(Connection connection) throws SQLException {
        // Lets the finally block tell a statement that was never created apart from one that must
        // be closed.
        Statement statement = null;
        try {
            statement = connection.createStatement();
            int update;
            // Moving 1..24 up to 25..48 first keeps renumbered results (1..24) apart from values
            // not yet handled, so no row is converted twice. 0 and values above 24 are left as
            // they are.
            update = statement.executeUpdate("update Songs set tonalKey = (tonalKey+24) where tonalKey > 0 and tonalKey < 25");
            logger.info("Add 24 for " + update + " keys.");
            // minors become the even numbers 2..24
            update = statement.executeUpdate("update Songs set tonalKey = (tonalKey-24-12)*2 where tonalKey > 24 and tonalKey > 36");
            logger.info("Updated " + update + " minor keys.");
            // majors become the odd numbers 1..23
            update = statement.executeUpdate("update Songs set tonalKey = (tonalKey-24-1)*2+1 where tonalKey > 24 and tonalKey < 37");
            logger.info("Updated " + update + " major keys.");
        } finally  {
            if (statement != null)
                try {
                    statement.close();
                } catch (SQLException e) {
                    // A close failure is only logged, so it cannot hide an exception from the
                    // updates.
                    logger.error(e.toString(), e);
                }
        }
    }
}
