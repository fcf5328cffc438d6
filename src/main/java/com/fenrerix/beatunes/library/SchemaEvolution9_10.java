/*
 * Moves the schema from version 9 to 10 by renaming the Songs columns key to tonalKey and year to
 * releaseYear, then records version 10. The tonalKey name matches the column SongAnnotation maps
 * its key to.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution9_10 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution9_10.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        // rename column 'key' -> 'tonalKey' and 'year' -> 'releaseYear'
        {
            Statement stmt = null;
            try {
                stmt = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
                // The first rename must succeed before the second is attempted, because an
                // SQLException ends the method.
                String sql = "ALTER TABLE Songs ALTER COLUMN key RENAME TO tonalKey";
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                stmt.execute(sql);
                stmt = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
                sql = "ALTER TABLE Songs ALTER COLUMN year RENAME TO releaseYear";
                if (LOG.isDebugEnabled()) LOG.debug(sql);
                stmt.execute(sql);
            } finally {
                if (stmt != null) {
                    try {
                        stmt.close();
                    } catch (SQLException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            }
        }
        // Written only when both renames have succeeded.
        updateSchemaVersion(connection, 10);
    }

    @Override
    public String getFromVersionString() {
        return "9";
    }

    @Override
    public String getToVersionString() {
        return "10";
    }
}
