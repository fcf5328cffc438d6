/*
 * Moves the schema from version 3 to 4 by replacing the series column of SONGS with show. It first
 * drops the two series indices, then drops the sortSeriesInt and sortSeries columns if present. It
 * then renames series to show, sets the column's type, redefines the computed sortShowInt to fall
 * back on show, and indexes show. Each block runs with auto-commit, so completed steps stay
 * applied if a later one throws. updateSchemaVersion(4) is reached only after all of them succeed.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution3_4 extends SchemaEvolution {
    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution3_4.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        connection.setAutoCommit(true);
        {
            // drop indices on sortSeries and sortSeriesInt
            Statement statement = null;
            try {
                // The indices on sortSeriesInt and sortSeries come off here, before the next block
                // drops the columns they are built on.
                statement = connection.createStatement();                
                {
                    final String sql = "drop index song_index_sortSeriesInt";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                {
                    final String sql = "drop index song_index_sortSeries";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }
        {
            // drop columns sortSeriesInt and sortSeries, if present
            Statement statement = null;
            try {            
                statement = connection.createStatement();
                // Each column drop is guarded by columnExists, so a library lacking either sort
                // column passes through this block unchanged.
                if (columnExists(connection, "SONGS", "sortSeriesInt")) {
                    final String sql = "alter table Songs drop column sortSeriesInt";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (columnExists(connection, "SONGS", "sortSeries")) {
                    final String sql = "alter table Songs drop column sortSeries";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }

        {
            Statement statement = null;
            try {
                statement = connection.createStatement();
                {
                    // The rename keeps the existing series values under the new name show; the
                    // next statement then sets the column's type to varchar(512).
                    final String sql = "ALTER TABLE SONGS ALTER COLUMN series RENAME TO show";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                {
                    final String sql = "ALTER TABLE SONGS ALTER COLUMN show varchar(512)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                {
                    // Redefines the computed column that the 2-to-3 step created with episode as
                    // its fallback. After this, a null or empty sortShow yields lower(show); for
                    // example, sortShow null with show 'News' gives 'news'. It must follow the
                    // rename, since the expression names show.
                    final String sql = "ALTER TABLE SONGS ALTER COLUMN sortShowInt varchar(512) as (case when (sortShow is null or length(sortShow) = 0) then lower(show) else lower(sortShow) end)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }
        {
            // create index
            Statement statement = null;
            try {
                statement = connection.createStatement();
                {
                    // Created after the rename, so the index is built on the column's new name.
                    final String sql = "create index song_index_show on Songs (show)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
            } finally {
                if (statement != null) {
                    try {
                        statement.close();
                    } catch (SQLException e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        }

        // Only reached when every block above finished without an SQLException.
        updateSchemaVersion(connection, 4);
    }


    @Override
    public String getFromVersionString() {
        return "3";
    }

    @Override
    public String getToVersionString() {
        // Must agree with the 4 passed to updateSchemaVersion.
        return "4";
    }
}
