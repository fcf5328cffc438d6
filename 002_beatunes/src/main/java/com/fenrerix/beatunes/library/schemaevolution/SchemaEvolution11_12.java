/*
 * Migrates schema version 11 to 12 by adding distinguishedKind to PlayLists when it is absent,
 * then storing 12 as the schema version. The new column is a non-null integer defaulting to -1 and
 * is placed before the folder column.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution11_12 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution11_12.class);

    @Override
    public void migrate(final Connection conn) throws SQLException {
        conn.setAutoCommit(true);
        Statement st = null;
        try {
            st = conn.createStatement();
            // The metadata lookup uses the upper-case name PLAYLISTS, while the ALTER writes
            // PlayLists; unquoted SQL identifiers are not case-sensitive.
            if (!columnExists(conn, "PLAYLISTS", "distinguishedKind")) {
                final String sql = "ALTER TABLE PlayLists ADD distinguishedKind integer not null default -1 BEFORE folder";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
        } finally {
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
        // This runs after the statement is closed, so the version becomes 12 only once the column
        // exists.
        updateSchemaVersion(conn, getToVersion());
    }

    @Override
    public String getFromVersionString() {
        return "11";
    }

    @Override
    public String getToVersionString() {
        return "12";
    }
}
