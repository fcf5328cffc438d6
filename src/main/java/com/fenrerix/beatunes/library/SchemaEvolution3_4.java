/*
 * Moves the schema from version 3 to 4 by removing the series sort data from SONGS and turning the
 * series column into show. It drops the two series indexes and then their columns, renames series
 * to show and sets it to varchar(512). It then redefines sortShowInt to fall back to show, indexes
 * show, and records version 4. The order matters because later steps reference what earlier ones
 * remove or rename.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution3_4 extends SchemaEvolution {
    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution3_4.class);

    @Override
    public String getFromVersionString() {
        return "3";
    }

    @Override
    public String getToVersionString() {
        return "4";
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // The indexes are dropped ahead of the columns they cover, which are removed in the
            // next block.
            String sql1 = "drop index song_index_sortSeriesInt";
            if (LOG.isDebugEnabled()) LOG.debug(sql1);
            statement.execute(sql1);
            String sql2 = "drop index song_index_sortSeries";
            if (LOG.isDebugEnabled()) LOG.debug(sql2);
            statement.execute(sql2);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        statement = null;
        try {
            statement = connection.createStatement();
            String sql1 = "alter table Songs drop column sortSeriesInt";
            if (LOG.isDebugEnabled()) LOG.debug(sql1);
            statement.execute(sql1);
            String sql2 = "alter table Songs drop column sortSeries";
            if (LOG.isDebugEnabled()) LOG.debug(sql2);
            statement.execute(sql2);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        statement = null;
        try {
            statement = connection.createStatement();
            // The rename must come before the sortShowInt redefinition below, whose expression
            // refers to show.
            String sql1 = "ALTER TABLE SONGS ALTER COLUMN series RENAME TO show";
            if (LOG.isDebugEnabled()) LOG.debug(sql1);
            statement.execute(sql1);
            String sql2 = "ALTER TABLE SONGS ALTER COLUMN show varchar(512)";
            if (LOG.isDebugEnabled()) LOG.debug(sql2);
            statement.execute(sql2);
            // sortShowInt now falls back to lower(show) instead of lower(episode) when sortShow is
            // null or empty.
            String sql3 = "ALTER TABLE SONGS ALTER COLUMN sortShowInt varchar(512) as " +
                    "(case when (sortShow is null or length(sortShow) = 0)" +
                    " then lower(show)" +
                    " else lower(sortShow)" +
                    " end)";
            if (LOG.isDebugEnabled()) LOG.debug(sql3);
            statement.execute(sql3);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        statement = null;
        try {
            statement = connection.createStatement();
            final String sql1 = "create index song_index_show on Songs (show)";
            if (LOG.isDebugEnabled()) LOG.debug(sql1);
            statement.execute(sql1);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        // Written only if every statement above succeeded. With auto-commit on, a failure midway
        // leaves the completed steps applied.
        updateSchemaVersion(connection, 4);
    }
}
