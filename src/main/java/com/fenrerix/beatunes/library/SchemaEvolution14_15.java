/*
 * Moves the schema from version 14 to 15 by adding four boolean Tasks columns, importAlbum,
 * importArtist, importName and importTrackNumber, each defaulting to TRUE, and by declaring
 * volumeAdjustment in Songs as SMALLINT NOT NULL. All five statements run in order on one
 * statement object, with auto-commit on, before 15 goes to updateSchemaVersion.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution14_15 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution14_15.class);

    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks ADD importAlbum boolean DEFAULT TRUE BEFORE importMissingData");
            // Each BEFORE clause picks the column position; the two pairs are placed before
            // importMissingData and replaceExistingData, which must already exist in Tasks.
            statement.execute("ALTER TABLE Tasks ADD importAlbum boolean DEFAULT TRUE BEFORE importMissingData");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks ADD importArtist boolean DEFAULT TRUE BEFORE importMissingData");
            statement.execute("ALTER TABLE Tasks ADD importArtist boolean DEFAULT TRUE BEFORE importMissingData");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks ADD importName boolean DEFAULT TRUE BEFORE replaceExistingData");
            statement.execute("ALTER TABLE Tasks ADD importName boolean DEFAULT TRUE BEFORE replaceExistingData");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks ADD importTrackNumber boolean DEFAULT TRUE BEFORE replaceExistingData");
            statement.execute("ALTER TABLE Tasks ADD importTrackNumber boolean DEFAULT TRUE BEFORE replaceExistingData");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ALTER COLUMN volumeAdjustment SMALLINT NOT NULL");
            // The 13-to-14 step already set this type through wrapToSmallIntColumn; it is stated
            // again here without first moving out-of-range values.
            statement.execute("ALTER TABLE Songs ALTER COLUMN volumeAdjustment SMALLINT NOT NULL");
        }
        finally {
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    public String getFromVersionString() {
        return "14";
    }

    public String getToVersionString() {
        return "15";
    }
}
