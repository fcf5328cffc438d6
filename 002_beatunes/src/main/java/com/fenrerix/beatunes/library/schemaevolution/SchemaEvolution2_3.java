/*
 * Moves the library schema from version 2 to 3 by adding seven computed, lower-cased sort columns
 * to SONGS and an index on each. Auto-commit is on, so every ALTER and CREATE commits on its own.
 * Each step is skipped when its column or index is already present, which lets a run that failed
 * halfway be repeated. Columns are added before the indices that name them. updateSchemaVersion
 * runs last, so the version only moves to 3 once every earlier statement has succeeded.
 * getFromVersionString and getToVersionString report the pair of versions this step bridges.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution2_3 extends SchemaEvolution {
    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution2_3.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // With auto-commit each DDL statement is permanent as soon as it runs and nothing here
        // rolls back, so a failure midway leaves the earlier columns in place for the columnExists
        // checks to skip next time.
        connection.setAutoCommit(true);
        {
            // add columns
            Statement statement = null;
            try {
                // One statement serves every ALTER in this block and is released in the finally
                // clause, whichever branches run.
                statement = connection.createStatement();
                if (!columnExists(connection, "SONGS", "sortAlbumArtistInt")) {
                    // Computed column: it holds lower(sortAlbumArtist) when that field has text,
                    // and lower(albumArtist) when it is null or has length 0. Example:
                    // sortAlbumArtist '' with albumArtist 'The Beatles' gives 'the beatles', while
                    // sortAlbumArtist 'Beatles, The' gives 'beatles, the'. Because the value is
                    // lower-cased, ordering by it ignores case. The next five columns follow the
                    // same pattern for their own pairs of fields.
                    final String sql = "ALTER TABLE SONGS ADD sortAlbumArtistInt varchar(512) as (case when (sortAlbumArtist is null or length(sortAlbumArtist) = 0) then lower(albumArtist) else lower(sortAlbumArtist) end)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!columnExists(connection, "SONGS", "sortAlbumInt")) {
                    final String sql = "ALTER TABLE SONGS ADD sortAlbumInt varchar(512) as (case when (sortAlbum is null or length(sortAlbum) = 0) then lower(album) else lower(sortAlbum) end)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!columnExists(connection, "SONGS", "sortArtistInt")) {
                    final String sql = "ALTER TABLE SONGS ADD sortArtistInt varchar(512) as (case when (sortArtist is null or length(sortArtist) = 0) then lower(artist) else lower(sortArtist) end)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!columnExists(connection, "SONGS", "sortComposerInt")) {
                    final String sql = "ALTER TABLE SONGS ADD sortComposerInt varchar(512) as (case when (sortComposer is null or length(sortComposer) = 0) then lower(composer) else lower(sortComposer) end)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!columnExists(connection, "SONGS", "sortNameInt")) {
                    final String sql = "ALTER TABLE SONGS ADD sortNameInt varchar(512) as (case when (sortName is null or length(sortName) = 0) then lower(name) else lower(sortName) end)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!columnExists(connection, "SONGS", "sortSeriesInt")) {
                    final String sql = "ALTER TABLE SONGS ADD sortSeriesInt varchar(512) as (case when (sortSeries is null or length(sortSeries) = 0) then lower(series) else lower(sortSeries) end)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!columnExists(connection, "SONGS", "sortShowInt")) {
                    // Here the fallback is the episode column. A row with null sortShow and
                    // episode 'Pilot' gets 'pilot'.
                    final String sql = "ALTER TABLE SONGS ADD sortShowInt varchar(512) as (case when (sortShow is null or length(sortShow) = 0) then lower(episode) else lower(sortShow) end)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
            } finally {
                // Close failures are only logged, so they never replace an SQLException already
                // propagating from the try block.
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
            // create indizes
            Statement statement = null;
            // Each index is skipped when it already exists, so a rerun after a partial failure does
            // not fail on a duplicate index.
            try {
                statement = connection.createStatement();
                // Every index here names a column added in the block above, which is why that
                // block has to run first.
                if (!indexExists(connection, "SONGS", "song_index_sortComposerInt")) {
                    final String sql = "create index song_index_sortComposerInt on Songs (sortComposerInt)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!indexExists(connection, "SONGS", "song_index_sortAlbumArtistInt")) {
                    final String sql = "create index song_index_sortAlbumArtistInt on Songs (sortAlbumArtistInt)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!indexExists(connection, "SONGS", "song_index_sortSeriesInt")) {
                    final String sql = "create index song_index_sortSeriesInt on Songs (sortSeriesInt)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!indexExists(connection, "SONGS", "song_index_sortShowInt")) {
                    final String sql = "create index song_index_sortShowInt on Songs (sortShowInt)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!indexExists(connection, "SONGS", "song_index_sortNameInt")) {
                    final String sql = "create index song_index_sortNameInt on Songs (sortNameInt)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!indexExists(connection, "SONGS", "song_index_sortAlbumInt")) {
                    final String sql = "create index song_index_sortAlbumInt on Songs (sortAlbumInt)";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    statement.execute(sql);
                }
                if (!indexExists(connection, "SONGS", "song_index_sortArtistInt")) {
                    final String sql = "create index song_index_sortArtistInt on Songs (sortArtistInt)";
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

        // Reached only if every statement above succeeded; an SQLException from any of them skips
        // this call and leaves the stored version unchanged.
        updateSchemaVersion(connection, 3);
    }


    /**
     * Reports whether table has an index with the given name, compared case-insensitively.
     * getIndexInfo is called with unique=false, so non-unique indices are listed too, and with
     * approximate=false. It scans every row until a match is found.
     */
    private static boolean indexExists(final Connection connection, final String table, final String index) throws SQLException {
        final ResultSet resultSet = connection.getMetaData().getIndexInfo(null, null, table, false, false);
        try {
            while (resultSet.next()) {
                // Rows of type tableIndexStatistic carry a null INDEX_NAME; equalsIgnoreCase(null)
                // is false, so such rows never count as a match.
                if (index.equalsIgnoreCase(resultSet.getString("INDEX_NAME"))) return true;
            }
            return false;
        } finally {
            // Closed in finally, so the result set is released on the early return true as well as
            // when next or getString throws.
            resultSet.close();
        }
    }

    @Override
    public String getFromVersionString() {
        return "2";
    }

    @Override
    public String getToVersionString() {
        // Must agree with the 3 passed to updateSchemaVersion at the end of migrate.
        return "3";
    }
}
