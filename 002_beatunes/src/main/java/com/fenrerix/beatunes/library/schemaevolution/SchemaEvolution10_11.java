/*
 * Migrates schema version 10 to 11 by adding the integer column iTunesPropertiesHashCode,
 * defaulting to 0, to Songs when it is absent, then recording 11 as the schema version.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution10_11 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution10_11.class);

    @Override
    public void migrate(final Connection conn) throws SQLException {
        // With auto-commit on, the ALTER and the version update each take effect as soon as they
        // run, with no explicit commit.
        conn.setAutoCommit(true);
        Statement st = null;
        try {
            st = conn.createStatement();
            // The existence check lets this step run again on a database that already has the
            // column without the ALTER failing.
            if (!columnExists(conn, "SONGS", "iTunesPropertiesHashCode")) {
                final String sql = "ALTER TABLE Songs ADD iTunesPropertiesHashCode integer default 0";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
        } finally {
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
        updateSchemaVersion(conn, getToVersion());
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
