/*
 * Moves the schema from version 16 to 17 by adding two boolean Tasks columns, importGenre and
 * importYear, both defaulting to FALSE and each added only when columnExists reports it absent.
 * One Statement serves both ALTERs and is closed in the finally block before updateSchemaVersion
 * records version 17.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SchemaEvolution16_17.
 * <p/>
 * Add new columns to tasks table:
 * <ul>
 * <li>importGenre</li>
 * <li>importYear</li>
 * </ul>
 */
public class SchemaEvolution16_17 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution16_17.class);

    public SchemaEvolution16_17() {
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // With auto-commit on, importGenre stays committed if adding importYear fails, and the
        // version is then left at 16.
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (!columnExists(connection, "TASKS", "importGenre")) {
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD importGenre boolean DEFAULT FALSE BEFORE importMissingData");
                // BEFORE requires importMissingData to exist already; importYear likewise goes
                // ahead of replaceExistingData.
                statement.execute("ALTER TABLE Tasks ADD importGenre boolean DEFAULT FALSE BEFORE importMissingData");
            }
            if (!columnExists(connection, "TASKS", "importYear")) {
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD importYear boolean DEFAULT FALSE BEFORE replaceExistingData");
                statement.execute("ALTER TABLE Tasks ADD importYear boolean DEFAULT FALSE BEFORE replaceExistingData");
            }
        }
        finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    // Logging instead of rethrowing keeps a close failure from hiding an exception
                    // from either ALTER.
                    logger.error(e.toString(), e);
                }
            }
        }
        // Only reached when neither ALTER threw; getToVersionString gives "17", parsed to 17.
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    @Override
    public String getFromVersionString() {
        return "16";
    }

    @Override
    public String getToVersionString() {
        return "17";
    }

}
