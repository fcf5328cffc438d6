/*
 * Moves the library database from schema version 2 to 3 by adding seven computed, lowercased sort
 * columns to SONGS and an index on each. Each column takes the matching sort field when that field
 * is non-null and non-empty, and falls back to the plain field otherwise. The columns are added
 * through one statement, which is then closed. A second statement creates the indexes, which need
 * the columns to exist, and the version is written last.
 */
package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution2_3 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution2_3.class);

    @Override
    public String getFromVersionString() {
        return "2";
    }

    @Override
    public String getToVersionString() {
        return "3";
    }

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // Auto-commit makes each ALTER and CREATE INDEX permanent as it runs. An exception leaves
        // the columns already added in place and skips the version update.
        connection.setAutoCommit(true);
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // With sortAlbumArtist null or empty and albumArtist 'The Band', sortAlbumArtistInt is
            // 'the band'. With sortAlbumArtist 'Band, The' it is 'band, the'.
            String sql1 = "ALTER TABLE SONGS ADD sortAlbumArtistInt varchar(512) as " +
                    "(case when (sortAlbumArtist is null or length(sortAlbumArtist) = 0)" +
                    " then lower(albumArtist)" +
                    " else lower(sortAlbumArtist)" +
                    " end)";
            if (LOG.isDebugEnabled()) LOG.debug(sql1);
            statement.execute(sql1);
            String sql2 = "ALTER TABLE SONGS ADD sortAlbumInt varchar(512) as " +
                    "(case when (sortAlbum is null or length(sortAlbum) = 0)" +
                    " then lower(album)" +
                    " else lower(sortAlbum)" +
                    " end)";
            if (LOG.isDebugEnabled()) LOG.debug(sql2);
            statement.execute(sql2);
            String sql3 = "ALTER TABLE SONGS ADD sortArtistInt varchar(512) as " +
                    "(case when (sortArtist is null or length(sortArtist) = 0)" +
                    " then lower(artist)" +
                    " else lower(sortArtist)" +
                    " end)";
            if (LOG.isDebugEnabled()) LOG.debug(sql3);
            statement.execute(sql3);
            String sql4 = "ALTER TABLE SONGS ADD sortComposerInt varchar(512) as " +
                    "(case when (sortComposer is null or length(sortComposer) = 0)" +
                    " then lower(composer)" +
                    " else lower(sortComposer)" +
                    " end)";
            if (LOG.isDebugEnabled()) LOG.debug(sql4);
            statement.execute(sql4);
            String sql5 = "ALTER TABLE SONGS ADD sortNameInt varchar(512) as " +
                    "(case when (sortName is null or length(sortName) = 0)" +
                    " then lower(name)" +
                    " else lower(sortName)" +
                    " end)";
            if (LOG.isDebugEnabled()) LOG.debug(sql5);
            statement.execute(sql5);
            String sql6 = "ALTER TABLE SONGS ADD sortSeriesInt varchar(512) as " +
                    "(case when (sortSeries is null or length(sortSeries) = 0)" +
                    " then lower(series)" +
                    " else lower(sortSeries)" +
                    " end)";
            if (LOG.isDebugEnabled()) LOG.debug(sql6);
            statement.execute(sql6);
            // Unlike the other six, sortShowInt falls back to episode rather than to a plain field
            // of the same name.
            String sql7 = "ALTER TABLE SONGS ADD sortShowInt varchar(512) as " +
                    "(case when (sortShow is null or length(sortShow) = 0)" +
                    " then lower(episode)" +
                    " else lower(sortShow)" +
                    " end)";
            if (LOG.isDebugEnabled()) LOG.debug(sql7);
            statement.execute(sql7);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        // Index creation follows the column additions because each index names one of the new
        // columns. The indexes are created in a different order from the columns, which makes no
        // difference here.
        statement = null;
        try {
            statement = connection.createStatement();
            final String sql1 = "create index song_index_sortComposerInt on Songs (sortComposerInt)";
            if (LOG.isDebugEnabled()) LOG.debug(sql1);
            statement.execute(sql1);
            final String sql2 = "create index song_index_sortAlbumArtistInt on Songs (sortAlbumArtistInt)";
            if (LOG.isDebugEnabled()) LOG.debug(sql2);
            statement.execute(sql2);
            final String sql3 = "create index song_index_sortSeriesInt on Songs (sortSeriesInt)";
            if (LOG.isDebugEnabled()) LOG.debug(sql3);
            statement.execute(sql3);
            final String sql4 = "create index song_index_sortShowInt on Songs (sortShowInt)";
            if (LOG.isDebugEnabled()) LOG.debug(sql4);
            statement.execute(sql4);
            final String sql5 = "create index song_index_sortNameInt on Songs (sortNameInt)";
            if (LOG.isDebugEnabled()) LOG.debug(sql5);
            statement.execute(sql5);
            final String sql6 = "create index song_index_sortAlbumInt on Songs (sortAlbumInt)";
            if (LOG.isDebugEnabled()) LOG.debug(sql6);
            statement.execute(sql6);
            final String sql7 = "create index song_index_sortArtistInt on Songs (sortArtistInt)";
            if (LOG.isDebugEnabled()) LOG.debug(sql7);
            statement.execute(sql7);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (final SQLException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        // Reached only after all seven columns and all seven indexes were created.
        updateSchemaVersion(connection, 3);
    }
}
