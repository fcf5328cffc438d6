/*
 * Moves a library database from schema version 14 to 15. migrate adds four boolean columns to the
 * Tasks table, each defaulting to TRUE and each added only when columnExists reports it absent. It
 * then alters Songs.volumeAdjustment to SMALLINT NOT NULL on every run, and finally records
 * version 15 through updateSchemaVersion. All statements share one Statement, which the finally
 * block closes before the version is written.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SchemaEvolution14_15.
 * <p/>
 * Add new columns to tasks table:
 * <ul>
 * <li>importAlbum</li>
 * <li>importArtist</li>
 * <li>importName</li>
 * <li>importTrackNumber</li>
 * </ul>
 * and make songs.volumeAdjustment a SMALLINT NOT NULL column.
 */
public class SchemaEvolution14_15 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution14_15.class);

    public SchemaEvolution14_15() {
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // Auto-commit makes each ALTER commit on its own, so if a later statement throws, the
        // earlier columns stay and the version is not updated.
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (!columnExists(connection, "TASKS", "importAlbum")) {
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD importAlbum boolean DEFAULT TRUE BEFORE importMissingData");
                // Adding importAlbum and then importArtist, both BEFORE importMissingData, leaves
                // the order importAlbum, importArtist, importMissingData; the BEFORE target must
                // already exist.
                statement.execute("ALTER TABLE Tasks ADD importAlbum boolean DEFAULT TRUE BEFORE importMissingData");
            }
            if (!columnExists(connection, "TASKS", "importArtist")) {
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD importArtist boolean DEFAULT TRUE BEFORE importMissingData");
                statement.execute("ALTER TABLE Tasks ADD importArtist boolean DEFAULT TRUE BEFORE importMissingData");
            }
            if (!columnExists(connection, "TASKS", "importName")) {
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD importName boolean DEFAULT TRUE BEFORE replaceExistingData");
                // Likewise importName and then importTrackNumber both go ahead of
                // replaceExistingData, giving importName, importTrackNumber, replaceExistingData.
                statement.execute("ALTER TABLE Tasks ADD importName boolean DEFAULT TRUE BEFORE replaceExistingData");
            }
            if (!columnExists(connection, "TASKS", "importTrackNumber")) {
                if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Tasks ADD importTrackNumber boolean DEFAULT TRUE BEFORE replaceExistingData");
                statement.execute("ALTER TABLE Tasks ADD importTrackNumber boolean DEFAULT TRUE BEFORE replaceExistingData");
            }
            if (logger.isDebugEnabled()) logger.debug("ALTER TABLE Songs ALTER COLUMN volumeAdjustment SMALLINT NOT NULL");
            // Unlike the column additions this has no existence check, so it runs on each call.
            statement.execute("ALTER TABLE Songs ALTER COLUMN volumeAdjustment SMALLINT NOT NULL");
        }
        finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    // A close failure is only logged, so it cannot replace an exception already
                    // thrown by an ALTER.
                    logger.error(e.toString(), e);
                }
            }
        }
        // Reached only when no statement threw; parseInt turns "15" into 15.
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    @Override
    public String getFromVersionString() {
        return "14";
    }

    @Override
    public String getToVersionString() {
        return "15";
    }

}
