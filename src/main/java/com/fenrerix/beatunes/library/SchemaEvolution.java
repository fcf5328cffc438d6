/*
 * Base type for one schema migration step: a subclass names the versions it goes from and to as
 * numeric strings, does the changes in migrate, and then stores the new version in the SETTING
 * table through updateSchemaVersion.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution.class);

    public abstract void migrate(Connection conn) throws SQLException;

    /**
     * Returns the version string this migration can deal with.
     *
     * @return version string
     */
    public abstract String getFromVersionString();

    /**
     * Returns the version string this migration moves to.
     *
     * @return version string
     */
    public abstract String getToVersionString();

    /**
     * Integer.parseInt throws NumberFormatException if the subclass returns a string that is not a
     * number.
     */
    public final int getFromVersion() {
        return Integer.parseInt(getFromVersionString());
    }

    public final int getToVersion() {
        return Integer.parseInt(getToVersionString());
    }

    protected void updateSchemaVersion(final Connection conn, final int version) throws SQLException {
        Statement statement = null;
        try {
            statement = conn.createStatement();
            // For version 11 this builds UPDATE SETTING SET VALUE = '11' WHERE KEY =
            // 'schema.version', so the version is stored as text in the VALUE column.
            final String update = new StringBuilder()
                    .append("UPDATE SETTING SET VALUE = '").append(version)
                    .append("' WHERE KEY = '")
                    .append("schema.version").append("'").toString();
            if (LOG.isDebugEnabled()) LOG.debug(update);
            statement.execute(update);
        } finally {
            // A failure while closing is only logged, so it neither hides an exception from
            // execute nor fails an update that already succeeded.
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
    }
}
