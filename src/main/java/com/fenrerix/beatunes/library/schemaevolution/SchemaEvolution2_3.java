/*
 * Upgrades the library database by one schema step: it adds seven lowercase sort columns to the
 * SONGS table, indexes each of them and then records the new schema version. Each column is
 * defined by an expression that takes a sort field and falls back to a plain field. Auto-commit is
 * turned on first, so each ALTER and CREATE statement is committed as soon as it runs. A column is
 * added only if columnExists reports it missing, and each index uses IF NOT EXISTS, so steps that
 * are already done are skipped. The columns must exist before their indexes are built, and the
 * version is written only after both steps return.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution2_3 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution2_3.class);

    @Override
    public void migrate(Connection conn) throws SQLException {
        // With auto-commit on, each statement that succeeds stays committed even if a later step
        // throws, and the setting stays on the connection after migrate returns.
        conn.setAutoCommit(true);
        addSortColumns(conn);
        createSortIndexes(conn);
        updateSchemaVersion(conn);
    }

    private void addSortColumns(final Connection conn) throws SQLException {
        Statement statement = null;
        try {
            statement = conn.createStatement();
            // Each of the seven blocks checks for the column, builds the ALTER, logs it at debug
            // level and runs it; the existence check lets the method run again on a partly
            // migrated table without failing on a duplicate column.
            if (!columnExists(conn, "SONGS", "sortAlbumArtistInt")) {
                // The new column is defined by an expression, not filled by the application: when
                // sortAlbumArtist is null or empty it holds lower(albumArtist), and otherwise it
                // holds lower(sortAlbumArtist); for example, sortAlbumArtist '' with albumArtist
                // 'The Band' gives 'the band'.
                final String sortAlbumArtistString = "ALTER TABLE SONGS ADD sortAlbumArtistInt varchar(512) as (case when (sortAlbumArtist is null or length(sortAlbumArtist) = 0) then lower(albumArtist) else lower(sortAlbumArtist) end)";
                if (logger.isDebugEnabled()) logger.debug(sortAlbumArtistString);
                statement.execute(sortAlbumArtistString);
            }
            if (!columnExists(conn, "SONGS", "sortAlbumInt")) {
                final String sortAlbumString = "ALTER TABLE SONGS ADD sortAlbumInt varchar(512) as (case when (sortAlbum is null or length(sortAlbum) = 0) then lower(album) else lower(sortAlbum) end)";
                if (logger.isDebugEnabled()) logger.debug(sortAlbumString);
                statement.execute(sortAlbumString);
            }
            if (!columnExists(conn, "SONGS", "sortArtistInt")) {
                final String sortArtistString = "ALTER TABLE SONGS ADD sortArtistInt varchar(512) as (case when (sortArtist is null or length(sortArtist) = 0) then lower(artist) else lower(sortArtist) end)";
                if (logger.isDebugEnabled()) logger.debug(sortArtistString);
                statement.execute(sortArtistString);
            }
            if (!columnExists(conn, "SONGS", "sortComposerInt")) {
                final String sortComposerString = "ALTER TABLE SONGS ADD sortComposerInt varchar(512) as (case when (sortComposer is null or length(sortComposer) = 0) then lower(composer) else lower(sortComposer) end)";
                if (logger.isDebugEnabled()) logger.debug(sortComposerString);
                statement.execute(sortComposerString);
            }
            if (!columnExists(conn, "SONGS", "sortNameInt")) {
                final String sortNameString = "ALTER TABLE SONGS ADD sortNameInt varchar(512) as (case when (sortName is null or length(sortName) = 0) then lower(name) else lower(sortName) end)";
                if (logger.isDebugEnabled()) logger.debug(sortNameString);
                statement.execute(sortNameString);
            }
            if (!columnExists(conn, "SONGS", "sortSeriesInt")) {
                final String sortSeriesString = "ALTER TABLE SONGS ADD sortSeriesInt varchar(512) as (case when (sortSeries is null or length(sortSeries) = 0) then lower(series) else lower(sortSeries) end)";
                if (logger.isDebugEnabled()) logger.debug(sortSeriesString);
                statement.execute(sortSeriesString);
            }
            if (!columnExists(conn, "SONGS", "sortShowInt")) {
                // Unlike the other six, this fallback is the episode column rather than a column
                // named after the sort field.
                final String sortShowString = "ALTER TABLE SONGS ADD sortShowInt varchar(512) as (case when (sortShow is null or length(sortShow) = 0) then lower(episode) else lower(sortShow) end)";
                if (logger.isDebugEnabled()) logger.debug(sortShowString);
                statement.execute(sortShowString);
            }
        }
        finally {
            // Closing errors are logged rather than thrown, so they cannot hide an exception from
            // one of the ALTER statements.
            if (statement != null) { try { statement.close(); } catch (SQLException e) { logger.error(e.toString(), e); } }
        }
    }

    /**
     * Like the column step, each index is created only if missing, so a rerun after a partial
     * failure skips the indexes that already exist.
     */
    private void createSortIndexes(final Connection conn) throws SQLException {
        // The order of these statements does not change the result, because each index depends
        // only on its own column, and addSortColumns must already have created that column.
        Statement statement = null;
        try {
            statement = conn.createStatement();

            final String createSortIndex3String = "create index IF NOT EXISTS song_index_sortComposerInt on Songs (sortComposerInt)";
            if (logger.isDebugEnabled()) logger.debug(createSortIndex3String);
            statement.execute(createSortIndex3String);

            final String createSortIndex2String = "create index IF NOT EXISTS song_index_sortAlbumArtistInt on Songs (sortAlbumArtistInt)";
            if (logger.isDebugEnabled()) logger.debug(createSortIndex2String);
            statement.execute(createSortIndex2String);

            final String createSortIndex4String = "create index IF NOT EXISTS song_index_sortSeriesInt on Songs (sortSeriesInt)";
            if (logger.isDebugEnabled()) logger.debug(createSortIndex4String);
            statement.execute(createSortIndex4String);

            final String createSortIndex5String = "create index IF NOT EXISTS song_index_sortShowInt on Songs (sortShowInt)";
            if (logger.isDebugEnabled()) logger.debug(createSortIndex5String);
            statement.execute(createSortIndex5String);

            final String createSortIndex6String = "create index IF NOT EXISTS song_index_sortNameInt on Songs (sortNameInt)";
            if (logger.isDebugEnabled()) logger.debug(createSortIndex6String);
            statement.execute(createSortIndex6String);

            final String createSortIndex7String = "create index IF NOT EXISTS song_index_sortAlbumInt on Songs (sortAlbumInt)";
            if (logger.isDebugEnabled()) logger.debug(createSortIndex7String);
            statement.execute(createSortIndex7String);

            final String createSortIndex8String = "create index IF NOT EXISTS song_index_sortArtistInt on Songs (sortArtistInt)";
            if (logger.isDebugEnabled()) logger.debug(createSortIndex8String);
            statement.execute(createSortIndex8String);
        }
        finally {
            // As in addSortColumns, a close failure is only logged.
            if (statement != null) { try { statement.close(); } catch (SQLException e) { logger.error(e.toString(), e); } }
        }
    }

}
