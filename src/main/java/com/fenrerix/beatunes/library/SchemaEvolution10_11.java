/*
 * Moves the schema from version 10 to 11 by adding an integer column iTunesPropertiesHashCode,
 * defaulting to 0, to the Songs table, and then stores 11 as the schema version.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution10_11 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution10_11.class);

    @Override
    public void migrate(final Connection conn) throws SQLException {
        // run the DDL with autocommit enabled
        conn.setAutoCommit(true);
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            // The default of 0 gives existing rows a value in the new column.
            final String sql = "ALTER TABLE Songs ADD iTunesPropertiesHashCode integer default 0";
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
        // This step runs only after the ALTER succeeds; if execute throws an SQLException, the
        // version update is skipped. The connection stays in autocommit mode after the method
        // returns.
        updateSchemaVersion(conn, Integer.parseInt(getToVersionString()));
    }

    @Override
    public String getFromVersionString() {
        return "10";
    }

    @Override
    public String getToVersionString() {
        return "11";
    }
}
