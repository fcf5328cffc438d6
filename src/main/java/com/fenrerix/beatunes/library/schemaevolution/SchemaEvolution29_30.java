/*
 * Upgrades the library database by one schema step: it adds a description and a dateAnalyzed
 * column to the SONGS table, indexes them along with mediaKind, and then records the new schema
 * version. The column step has to run before the index step, because two of the three indexes are
 * on the new columns.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution29_30 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution29_30.class);

    @Override
    public void migrate(Connection conn) throws SQLException {
        addNewColumns(conn);
        createIndexes(conn);
        // Runs last, so if either earlier step throws, the stored schema version is left
        // unchanged.
        updateSchemaVersion(conn);
    }

    private void addNewColumns(Connection conn) throws SQLException {
        try (Statement stmt = conn.createStatement()) {
            logger.info("Adding new columns.");
            executeStatementIfColumnDoesNotExist(conn, stmt, "SONGS", "description", "ALTER TABLE Songs ADD description varchar(255) AFTER dateModified");
            executeStatementIfColumnDoesNotExist(conn, stmt, "SONGS", "dateAnalyzed", "ALTER TABLE Songs ADD dateAnalyzed timestamp AFTER danceabilityAlgorithm");
        }
    }

    private void createIndexes(final Connection conn) throws SQLException {
        Statement statement = null;
        try {
            statement = conn.createStatement();
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS song_index_mediaKind on SONGS (mediaKind)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS song_index_description on SONGS (description)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_dateAnalyzed on SONGS (dateAnalyzed)");
        }
        finally {
            // A failure to close is only logged, so it cannot replace an exception thrown by one
            // of the CREATE INDEX statements above.
            if (statement != null) { try { statement.close(); } catch (SQLException e) { logger.error(e.toString(), e); } }
        }
    }

}
