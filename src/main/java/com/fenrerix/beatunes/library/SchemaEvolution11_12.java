/*
 * Moves the library schema from version 11 to 12 by adding a distinguishedKind integer column to
 * PlayLists, placed before folder, which is NOT NULL with default -1 so existing rows get -1. The
 * version step runs only after the ALTER succeeds, because any SQLException leaves migrate before
 * updateSchemaVersion is called.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution11_12 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution11_12.class);

    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE PlayLists ADD distinguishedKind integer not null default -1 BEFORE folder");
            statement.execute("ALTER TABLE PlayLists ADD distinguishedKind integer not null default -1 BEFORE folder");
        }
        finally {
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        // A failed close is only logged, so it never stops the version step.
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    public String getFromVersionString() {
        return "11";
    }

    public String getToVersionString() {
        return "12";
    }
}
