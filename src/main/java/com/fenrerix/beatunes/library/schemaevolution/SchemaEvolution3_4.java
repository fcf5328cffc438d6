/*
 * Upgrades the song library schema by one step. It removes the sortSeries columns and their
 * indexes, renames the series column of SONGS to show, widens it, redefines the computed
 * sortShowInt column from it, and indexes show. migrate puts the caller's Connection into
 * auto-commit and calls the steps in an order each later one depends on. Every step opens its own
 * Statement and closes it in a finally block, logging a close failure instead of throwing it.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution3_4 extends SchemaEvolution {

    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution3_4.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // With auto-commit on, each DDL command takes effect by itself, so a failure midway leaves
        // the earlier steps applied; the version update runs only if every step finished.
        connection.setAutoCommit(true);
        // drop sort series index
        dropSortSeriesIndexes(connection);
        // drop columns
        dropSortSeriesColumns(connection);
        // rename series to show
        renameSeriesToShow(connection);
        // show index
        createShowIndex(connection);
        // declare schema version
        updateSchemaVersion(connection);
    }

    private void renameSeriesToShow(final Connection connection) throws SQLException {
        Statement stmt = null;
        try {
            stmt = connection.createStatement();
            // The rename comes before the type change below, which refers to the column by its new
            // name.
            final String renameSeriesSql = "ALTER TABLE SONGS ALTER COLUMN series RENAME TO show";
            if (log.isDebugEnabled()) log.debug(renameSeriesSql);
            stmt.execute(renameSeriesSql);
            final String alterShowSql = "ALTER TABLE SONGS ALTER COLUMN show varchar(512)";
            if (log.isDebugEnabled()) log.debug(alterShowSql);
            stmt.execute(alterShowSql);
            // This must follow the rename because the expression reads show: when sortShow is null
            // or empty, sortShowInt is lower(show), otherwise lower(sortShow); for example
            // sortShow '' with show 'Lost' gives 'lost', and sortShow 'Office, The' gives 'office,
            // the'.
            final String alterSortShowSql = "ALTER TABLE SONGS ALTER COLUMN sortShowInt varchar(512) as (case when (sortShow is null or length(sortShow) = 0) then lower(show) else lower(sortShow) end)";
            if (log.isDebugEnabled()) log.debug(alterSortShowSql);
            stmt.execute(alterSortShowSql);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    log.error(e.toString(), e);
                }
            }
        }
    }

    private void dropSortSeriesColumns(final Connection connection) throws SQLException {
        Statement stmt = null;
        try {
            stmt = connection.createStatement();
            // Each drop is guarded by columnExists, so a column that is already gone is skipped;
            // the Statement is still created when neither column exists.
            if (columnExists(connection, "SONGS", "sortSeriesInt")) {
                final String dropSortSeriesIntSql = "alter table Songs drop column sortSeriesInt";
                if (log.isDebugEnabled()) log.debug(dropSortSeriesIntSql);
                stmt.execute(dropSortSeriesIntSql);
            }
            if (columnExists(connection, "SONGS", "sortSeries")) {
                final String dropSortSeriesSql = "alter table Songs drop column sortSeries";
                if (log.isDebugEnabled()) log.debug(dropSortSeriesSql);
                stmt.execute(dropSortSeriesSql);
            }
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    log.error(e.toString(), e);
                }
            }
        }
    }

    private void dropSortSeriesIndexes(final Connection connection) throws SQLException {
        Statement stmt = null;
        try {
            stmt = connection.createStatement();
            // Unlike the column drops, these two drops run without a guard, and they run before
            // the columns they are named after are removed.
            final String dropSortSeriesIntIndexSql = "drop index song_index_sortSeriesInt";
            if (log.isDebugEnabled()) log.debug(dropSortSeriesIntIndexSql);
            stmt.execute(dropSortSeriesIntIndexSql);
            final String dropSortSeriesIndexSql = "drop index song_index_sortSeries";
            if (log.isDebugEnabled()) log.debug(dropSortSeriesIndexSql);
            stmt.execute(dropSortSeriesIndexSql);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    log.error(e.toString(), e);
                }
            }
        }
    }

    private void createShowIndex(final Connection connection) throws SQLException {
        Statement stmt = null;
        try {
            stmt = connection.createStatement();
            // Created after the rename so that the column show already exists.
            final String createShowIndexSql = "create index song_index_show on Songs (show)";
            if (log.isDebugEnabled()) log.debug(createShowIndexSql);
            stmt.execute(createShowIndexSql);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    log.error(e.toString(), e);
                }
            }
        }
    }
}
