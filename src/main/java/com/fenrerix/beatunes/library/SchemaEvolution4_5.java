/*
 * Moves the schema from version 4 to 5 by adding two columns to Tasks at fixed positions,
 * replaceExistingTags before bpmQuality and geniusTrackID before master, then records version 5.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution4_5 extends SchemaEvolution {
    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution4_5.class);

    @Override
    public String getFromVersionString() {
        return "4";
    }

    @Override
    public String getToVersionString() {
        return "5";
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            String sql1 = "ALTER TABLE Tasks ADD replaceExistingTags bit BEFORE bpmQuality";
            if (LOG.isDebugEnabled()) LOG.debug(sql1);
            statement.execute(sql1);
            statement = connection.createStatement();
            // DEFAULT -1 gives existing rows a value, which the NOT NULL constraint requires when
            // the column is added to a table that already has rows.
            final String sql2 = "ALTER TABLE Tasks ADD geniusTrackID integer DEFAULT -1 not null BEFORE master";
            if (LOG.isDebugEnabled()) LOG.debug(sql2);
            statement.execute(sql2);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        updateSchemaVersion(connection, 5);
    }
}
