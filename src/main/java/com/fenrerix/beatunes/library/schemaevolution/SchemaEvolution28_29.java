/*
 * Upgrades an existing song and playlist database in place through migrate, which runs the private
 * steps in a fixed order on one connection. New Songs, PlayLists and MatchListInfo columns are
 * added first. They are then filled from the old flag and text columns, which dropObsoleteColumns
 * removes afterwards. Only after that are columns renamed, indexes built, playlist ids remapped
 * and genre IRIs looked up. Full-text search is set up and the schema version recorded last, and
 * most column additions and renames are guarded by a check on the column they create.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.GenreIRILookupService;
import com.fenrerix.beatunes.library.H2FullTextSearch;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each step reads or writes columns that an earlier step created or still keeps, so the private
 * methods depend on each other and must run in the order migrate calls them.
 */
public class SchemaEvolution28_29 extends SchemaEvolution {

    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution28_29.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // With auto-commit each statement is permanent as soon as it runs, so a failure in a later
        // step leaves the earlier steps applied rather than rolled back.
        connection.setAutoCommit(true);
        // Must come first: fillMediaKinds writes mediaKind, sortBPM and newTrackType, and
        // fillGenreIRIs writes genreIRI, all of which are created here.
        addNewColumns(connection);
        fillMediaKinds(connection); // done before we drop the columns!
        // Removes the podcast, movie, tvShow, iTunesU and trackType columns that fillMediaKinds
        // has just read, which frees the name trackType for renameColumns.
        dropObsoleteColumns(connection);
        // Must precede fixPlaylistIds, whose MatchListInfo updates use the new names
        // sourcePlayListId and targetPlayListId.
        renameColumns(connection);
        // Runs after the adds and renames because several indexes cover the new columns, such as
        // genreIRI, sortBPM and custom1 to custom5.
        createIndexes(connection);
        fixPlaylistIds(connection);
        fillGenreIRIs(connection);
        H2FullTextSearch.setup(connection);
        // Runs last, so the version is only recorded once every earlier step has returned without
        // an SQLException.
        updateSchemaVersion(connection);
    }

    /**
     * Maps existing genre strings to genreIRIs via {@link com.fenrerix.beatunes.library.GenreIRILookupService}.
     *
     * @param connection {@link Connection}
     * @throws SQLException
     */
    private void fillGenreIRIs(final Connection connection) throws SQLException {
        log.info("Filling genre IRIs.");
        // The lookup service comes from the library exposed by the base class.
        GenreIRILookupService genreIRILookupService = getLibrary().getGenreIRILookupService();
        ResultSet resultSet;
        try (final Statement statement = connection.createStatement()) {
            // DISTINCT means each genre is looked up once and gets one UPDATE covering all its
            // songs, rather than one per song.
            resultSet = executeQuery(statement, "SELECT DISTINCT genre FROM SONGS");
            // The updates run on a separate prepared statement, so the open result set of the
            // genre query stays usable while rows are updated. The statement is reused for each
            // genre with new parameters.
            try (final PreparedStatement preparedStatement = connection.prepareStatement("UPDATE SONGS SET genreIRI = ? WHERE genre = ?")) {
                while (resultSet.next()) {
                    final String genre = resultSet.getString(1);
                    // Null and blank genres are skipped, and their songs keep a null genreIRI.
                    if (genre == null || genre.trim().isEmpty()) {
                        continue;
                    }
                    final String genreIRI = genreIRILookupService.lookup(genre);
                    // A genre the service cannot map produces no UPDATE, so its songs keep a null
                    // genreIRI.
                    if (genreIRI != null) {
                        preparedStatement.setString(1, genreIRI);
                        preparedStatement.setString(2, genre);
                        int updated = executeUpdate(preparedStatement);
                        if (log.isInfoEnabled()) log.info("Updated genreIRI for songs of genre "+genre+" to "+genreIRI+": "+updated);
                    }
                }

            }
        }
        // Close errors are only logged, so they cannot hide updates that have already been made.
        if (resultSet != null) {
            try {
                resultSet.close();
            }
            catch (final SQLException e) {
                log.error(e.toString(), e);
            }
        }
    }

    /**
     * Add the new columns.
     *
     * @param connection {@link java.sql.Connection}
     * @throws java.sql.SQLException
     */
    private void addNewColumns(final Connection connection) throws SQLException {
        try (final Statement statement = connection.createStatement()) {
            log.info("Adding new columns.");

            // playFrequency
            executeStatement(statement, "ALTER TABLE Songs ALTER COLUMN playFrequency Double as ifnull((cast(playCount as Double) * 60 * 60 * 24 * 100) / (abs(datediff('SECOND', dateAdded, now()))+1), 0)");
            // AFTER only fixes where the column appears in the table; it has no effect on the
            // values.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "albumLiking", "ALTER TABLE Songs ADD albumLiking tinyint not null default 0 AFTER albumArtist");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "liking", "ALTER TABLE Songs ADD liking tinyint not null default 0 AFTER kind");
            // Only the first column of a grouped ADD is checked, so the whole group counts as
            // present once mediaKind exists. Songs that no rule in fillMediaKinds matches keep the
            // default 7.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "mediaKind", "ALTER TABLE Songs ADD (mediaKind tinyint not null default 7, movement varchar(255), movementCount smallint not null default 0, movementNumber smallint not null default 0) AFTER location");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "cloudStatus", "ALTER TABLE Songs ADD cloudStatus tinyint AFTER clean");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "popularity", "ALTER TABLE Songs ADD popularity float not null default 0 AFTER moodAlgorithm");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "remoteDisliked", "ALTER TABLE Songs ADD (remoteDisliked float not null default 0, remoteLoved float not null default 0, remotePlayFrequency float not null default 0, remotePlaySkipRatio float not null default 0, remoteRating tinyint not null default 0, remoteUpdateDate timestamp) AFTER relativeSpectralEntropyMean");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "custom1", "ALTER TABLE Songs ADD (custom1 varchar(255), custom2 varchar(255), custom3 varchar(255), custom4 varchar(255), custom5 varchar(255), danceability float, danceabilityAlgorithm varchar(100), deviceId bigint, fileId bigint) AFTER concatTags");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "genreIRI", "ALTER TABLE Songs ADD (genreIRI varchar(255), instrumentation tinyint not null default 0, instrumentationAlgorithm varchar(100)) AFTER fingerprint");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "sortBPM", "ALTER TABLE Songs ADD (sortBPM smallint, tempoRGB integer, tempoHSB integer, tempoSpectrum binary(10), tempoTimbreRGB integer, tempoTimbreHSB integer) AFTER exactBPMSalience");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "contentRating", "ALTER TABLE Songs ADD contentRating varchar(127) AFTER composer");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "newTrackType", "ALTER TABLE Songs ADD newTrackType tinyint not null default 0 AFTER albumArtist");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "work", "ALTER TABLE Songs ADD work varchar(255) AFTER volumeAdjustment");

            // Same pattern for PlayLists: the sortProperty4 to sortProperty6 group is guarded by
            // sortProperty4 alone.
            executeStatementIfColumnDoesNotExist(connection, statement, "PLAYLISTS", "sortProperty4", "ALTER TABLE PlayLists ADD (sortProperty4 varchar(64), sortProperty5 varchar(64), sortProperty6 varchar(64)) AFTER sortProperty3");
            executeStatementIfColumnDoesNotExist(connection, statement, "PLAYLISTS", "syncBPM", "ALTER TABLE PlayLists ADD syncBPM float AFTER substringFilterProperty");
            executeStatementIfColumnDoesNotExist(connection, statement, "PLAYLISTS", "liking", "ALTER TABLE PlayLists ADD liking tinyint not null default 0 AFTER items");
            executeStatementIfColumnDoesNotExist(connection, statement, "PLAYLISTS", "description", "ALTER TABLE PlayLists ADD description varchar(1024) AFTER audiobooks");

            executeStatementIfColumnDoesNotExist(connection, statement, "MATCHLISTINFO", "syncBPM", "ALTER TABLE MatchListInfo ADD syncBPM float default null AFTER sourcePlayListPersistentID");

            // Unlike the guarded adds above, these two Tasks renames are issued on every run.
            executeStatement(statement, "ALTER TABLE Tasks ALTER COLUMN limitToFirstMinute RENAME TO limitToOneMinute");
            executeStatement(statement, "ALTER TABLE Tasks ALTER COLUMN keyProfileChooser RENAME TO keyClassifier");
        }
    }

    /**
     * Derive the mediaKind property from existing properties:
     * <ul>
     *     <li>movie</li>
     *     <li>tvShow</li>
     *     <li>podcast</li>
     *     <li>audiobook</li>
     *     <li>musicVideo</li>
     *     <li>...</li>
     * </ul>
     *
     * @param connection {@link java.sql.Connection}
     * @throws java.sql.SQLException
     */
    private void fillMediaKinds(final Connection connection) throws SQLException {
        try (final Statement statement = connection.createStatement()) {
            log.info("Fill media kind.");
            // Every later update overwrites earlier ones. A song in the Music playlist whose
            // podcast flag is true therefore ends as PODCAST, because the flag updates below run
            // after all the playlist-based ones. Among the playlists, the later call in this list
            // wins.
            fillMediaKindForPlaylist(statement, PlayList.Kind.MUSIC, AudioSong.MediaKind.MUSIC);
            fillMediaKindForPlaylist(statement, PlayList.Kind.AUDIOBOOKS, AudioSong.MediaKind.AUDIOBOOK);
            fillMediaKindForPlaylist(statement, PlayList.Kind.AUDIOBOOKS2, AudioSong.MediaKind.AUDIOBOOK);
            fillMediaKindForPlaylist(statement, PlayList.Kind.VOICE_MEMOS, AudioSong.MediaKind.VOICE_MEMO);
            fillMediaKindForPlaylist(statement, PlayList.Kind.PODCASTS, AudioSong.MediaKind.PODCAST);
            fillMediaKindForPlaylist(statement, PlayList.Kind.HOME_VIDEOS, AudioSong.MediaKind.HOME_VIDEO);
            fillMediaKindForPlaylist(statement, PlayList.Kind.BOOKS, AudioSong.MediaKind.BOOK);
            fillMediaKindForPlaylist(statement, PlayList.Kind.BOOKS2, AudioSong.MediaKind.BOOK);
            fillMediaKindForPlaylist(statement, PlayList.Kind.TV_SHOWS, AudioSong.MediaKind.TV_SHOW);
            fillMediaKindForPlaylist(statement, PlayList.Kind.MUSIC_VIDEOS, AudioSong.MediaKind.MUSIC_VIDEO);
            fillMediaKindForPlaylist(statement, PlayList.Kind.MOVIES, AudioSong.MediaKind.MOVIE);
            // iTunes U tracks are found via their playlist, the genre "iTunes U" and the iTunesU flag.
            fillMediaKindForPlaylist(statement, PlayList.Kind.I_TUNES_U, AudioSong.MediaKind.ITUNES_U);
            int i = statement.executeUpdate("update Songs set mediaKind = " + AudioSong.MediaKind.ITUNES_U.ordinal() + " where genre = 'iTunes\u00a0U'");
            log.info("Updated " + i + " iTunes U media kinds.");
            i = statement.executeUpdate("update Songs set mediaKind = " + AudioSong.MediaKind.ITUNES_U.ordinal() + " where iTunesU is true");
            log.info("Updated " + i + " iTunes U (2) media kinds.");
            i = statement.executeUpdate("update Songs set mediaKind = " + AudioSong.MediaKind.VOICE_MEMO.ordinal() + " where genre = 'Voice Memo'");
            log.info("Updated " + i + " Voice Memo media kinds.");
            i = statement.executeUpdate("update Songs set mediaKind = " + AudioSong.MediaKind.MOVIE.ordinal() + " where movie is true");
            log.info("Updated " + i + " Movie media kinds.");
            i = statement.executeUpdate("update Songs set mediaKind = " + AudioSong.MediaKind.PODCAST.ordinal() + " where podcast is true");
            log.info("Updated " + i + " Podcast media kinds.");
            i = statement.executeUpdate("update Songs set mediaKind = " + AudioSong.MediaKind.TV_SHOW.ordinal() + " where tvShow is true");
            log.info("Updated " + i + " TV Show media kinds.");
            i = statement.executeUpdate("update Songs set mediaKind = " + AudioSong.MediaKind.AUDIOBOOK.ordinal() + " where audiobook is true");
            log.info("Updated " + i + " Audiobook media kinds.");
            i = statement.executeUpdate("update Songs set mediaKind = " + AudioSong.MediaKind.MUSIC_VIDEO.ordinal() + " where musicVideo is true");
            log.info("Updated " + i + " Music Video media kinds.");

            log.info("Fill sortBPM.");
            // sortBPM and newTrackType are filled here because newTrackType is derived from
            // trackType, which dropObsoleteColumns removes right after this method.
            fillSortBPM(statement);
            log.info("Fill newTrackType.");
            fillNewTrackTypes(statement);
        }
    }

    /**
     * Maps the old trackType text to numbers: File becomes 1, URL 2 and Remote 3. Any other or
     * null text keeps the column default of 0.
     */
    private void fillNewTrackTypes(final Statement statement) throws SQLException {
        statement.executeUpdate("update Songs s set s.newTrackType = 1 where s.trackType = 'File'");
        statement.executeUpdate("update Songs s set s.newTrackType = 2 where s.trackType = 'URL'");
        statement.executeUpdate("update Songs s set s.newTrackType = 3 where s.trackType = 'Remote'");
    }

    /**
     * Sets mediaKind for every song in the playlist whose distinguishedKind matches; if no such
     * playlist exists, nothing changes. The <> condition leaves out songs that already have this
     * kind, so the logged count only includes rows that actually changed.
     */
    private void fillMediaKindForPlaylist(final Statement statement, final PlayList.Kind playListKind, final AudioSong.MediaKind mediaKind) throws SQLException {
        final Long id = findPlaylistIdByKind(statement, playListKind.getId());
        if (id != null) {
            // The playlist id and the ordinal are numbers built into the SQL text. For example, a
            // MOVIES playlist with id 12 updates the songs listed under playLists_id = 12 in
            // PlayLists_Songs.
            int i = statement.executeUpdate("update Songs s set mediaKind = " + mediaKind.ordinal() + " where s.mediaKind <> " + mediaKind.ordinal() + " and s.id in (select playlistItems_id from PlayLists_Songs where playLists_id = " + id + ")");
            log.info("Updated " + i + " mediaKind properties, because they belonged to the " + playListKind + " playlist.");
        }
    }

    /**
     * Stores exactBPM in tenths as a SmallInt, so 120.34 becomes round(1203.4) = 1203. An exactBPM
     * of exactly 0 gets an explicit 0.
     */
    private void fillSortBPM(final Statement statement) throws SQLException {
        int i;
        i = statement.executeUpdate("update Songs s set s.sortBPM = 0 where exactBPM = 0");
        log.info("Updated " + i + " 0 sortBPM values.");
        // Runs 59 times over the half-open bands [5,10), [10,15) up to [295,300), one UPDATE and
        // one log line per band.
        for (int interval = 5; interval < 300; interval += 5) {
            i = statement.executeUpdate("update Songs s set s.sortBPM = cast(round(s.exactBPM*10) as SmallInt) where s.exactBPM >= " + interval + " and s.exactBPM < " + (interval + 5));
            log.info("Updated " + i + " sortBPM values for the interval " + interval + " - " + (interval + 5));
        }
        // Short.MAX_VALUE / 10 is integer division and gives 3276, so values up to 3276 scale to
        // at most 32760, which still fits in a SmallInt.
        i = statement.executeUpdate("update Songs s set s.sortBPM = cast(round(s.exactBPM*10) as SmallInt) where s.exactBPM > 300 and s.exactBPM <= " + (Short.MAX_VALUE / 10));
        log.info("Updated " + i + " sortBPM values > " + 300 + " and <= " + (Short.MAX_VALUE / 10));
        // Anything above 3276 BPM is clamped to 32767, and a nonzero count is also logged as a
        // warning.
        i = statement.executeUpdate("update Songs s set s.sortBPM = " + Short.MAX_VALUE + " where s.exactBPM > " + (Short.MAX_VALUE / 10));
        log.info("Updated " + i + " sortBPM values > " + (Short.MAX_VALUE / 10));
        if (i > 0) log.warn("Apparently we had some wacko BPM values!");
    }

    /**
     * Returns the id of the first matching row, or null when no playlist has this kind; with no
     * ORDER BY, the row chosen when several share the kind is unspecified. It reuses the caller's
     * statement, and try-with-resources closes the result set before the caller runs its UPDATE on
     * that statement.
     */
    private Long findPlaylistIdByKind(final Statement statement, int kindId) throws SQLException {
        Long id = null;
        try (final ResultSet resultSet = statement.executeQuery("select id from PlayLists where distinguishedKind = " + kindId)) {
            if (resultSet.next()) {
                id = resultSet.getLong("id");
            }
        }
        return id;
    }

    /**
     * Some old columns have outlived their usefulness:
     * <ul>
     *     <li>audiobook</li>
     *     <li>podcast</li>
     *     <li>tvShow</li>
     *     <li>musicVideo</li>
     *     <li>trackType</li>
     *     <li>movie</li>
     * </ul>
     *
     * @throws java.sql.SQLException
     */
    private void dropObsoleteColumns(final Connection connection) throws SQLException {
        try (final Statement statement = connection.createStatement()) {
            // iTunesU is dropped as well, after fillMediaKinds has used it for ITUNES_U.
            dropColumnIfExists(statement, "Songs",
                    "podcast", "audiobook", "iTunesU", "tvShow", "musicVideo", "movie", "trackType");
            dropColumnIfExists(statement, "PlayLists",
                    "partyShuffle", "audiobooks", "movies", "tvShows", "podcasts", "purchasedMusic", "music");
        }
    }

    private void renameColumns(final Connection connection) throws SQLException {
        try (final Statement statement = connection.createStatement()) {
            // Each rename is guarded by its new name. trackType is absent only after
            // dropObsoleteColumns removed the old text column, so newTrackType, now holding 0 to
            // 3, takes over that name.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "trackType", "ALTER TABLE Songs ALTER COLUMN newTrackType RENAME TO trackType");
            // MatchListInfo drops the PersistentID naming, and fixPlaylistIds then relies on the
            // new column names.
            executeStatementIfColumnDoesNotExist(connection, statement, "MATCHLISTINFO", "id", "ALTER TABLE MatchListInfo ALTER COLUMN persistentID RENAME TO id");
            executeStatementIfColumnDoesNotExist(connection, statement, "MATCHLISTINFO", "sourcePlayListId", "ALTER TABLE MatchListInfo ALTER COLUMN sourcePlayListPersistentID RENAME TO sourcePlayListId");
            executeStatementIfColumnDoesNotExist(connection, statement, "MATCHLISTINFO", "targetPlayListId", "ALTER TABLE MatchListInfo ALTER COLUMN targetPlayListPersistentID RENAME TO targetPlayListId");
        }
    }

    /**
     * Re-map playlist ids of a folder-based library, which are all close to Long.MIN_VALUE.
     *
     * @param connection {@link java.sql.Connection}
     * @throws java.sql.SQLException
     */
    private void fixPlaylistIds(final Connection connection) throws SQLException {
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement();
            resultSet = executeQuery(statement, "SELECT id FROM PlayLists");
            int i = 0;
            // Starts true, so an empty PlayLists table also counts as folder-based; the updates
            // below then match no rows.
            boolean mightBeFolderBasedLibrary = true;
            while (resultSet.next()) {
                // A single id at or above Long.MIN_VALUE + 10000 makes the flag false for good,
                // because &= never sets it back to true.
                mightBeFolderBasedLibrary &= resultSet.getLong(1) < Long.MIN_VALUE + 10000;
                i++;
            }
            // Closed early so the statement can be reused for the updates, and set to null so the
            // finally block does not close it again.
            resultSet.close(); resultSet = null;
            if (mightBeFolderBasedLibrary) {
                log.info("All " + i + " playlist ids are close to Long.MIN_VALUE. We are going to assume this is a folder-based library.");
                // Subtracting shift moves ids down to small positive numbers. For example,
                // Long.MIN_VALUE + 42 becomes 41, while the row whose id equals shift itself is
                // given musicId instead.
                final long shift = Long.MIN_VALUE + 1;
                final long musicId = -PlayList.Kind.MUSIC.getId();
                // Integrity checks are switched off because PlayLists ids and their references in
                // PlayLists_Songs change in separate UPDATEs, and the two tables do not match
                // between those statements.
                executeStatement(statement, "ALTER TABLE PlayLists SET REFERENTIAL_INTEGRITY FALSE");
                executeStatement(statement, "ALTER TABLE PlayLists_Songs SET REFERENTIAL_INTEGRITY FALSE");
                // The strict > leaves the row with id equal to shift untouched here; the updates
                // below give that row, and the references to it, the negated Music kind id.
                executeStatement(statement, "UPDATE PlayLists set id = (id - " + shift + ")  WHERE id > " + shift);
                executeStatement(statement, "UPDATE PlayLists_Songs set playlists_id = (playlists_id - " + shift + ")  WHERE playlists_id > " + shift);
                executeStatement(statement, "UPDATE MatchListInfo set targetPlayListId = (targetPlayListId - " + shift + ")  WHERE targetPlayListId > " + shift);
                executeStatement(statement, "UPDATE MatchListInfo set sourcePlayListId = (sourcePlayListId - " + shift + ")  WHERE sourcePlayListId > " + shift);
                // Only sourcePlayListId references to the shift row are moved to musicId.
                executeStatement(statement, "UPDATE MatchListInfo set sourcePlayListId = " + musicId + "  WHERE sourcePlayListId = " + shift);
                executeStatement(statement, "UPDATE PlayLists set id = " + musicId + " WHERE id = " + shift);
                executeStatement(statement, "UPDATE PlayLists_Songs set playlists_id = " + musicId + " WHERE playlists_id = " + shift);
                // Checks are switched back on only after ids and references agree again.
                executeStatement(statement, "ALTER TABLE PlayLists SET REFERENTIAL_INTEGRITY TRUE");
                executeStatement(statement, "ALTER TABLE PlayLists_Songs SET REFERENTIAL_INTEGRITY TRUE");
            } else {
                // do nothing!
                log.info("Found "+i+" playlists. Assuming this is an iTunes-based library.");
            }
        } finally {
            if (resultSet != null) {
                try {
                    resultSet.close();
                }
                catch (final SQLException e) {
                    log.error(e.toString(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                }
                catch (final SQLException e) {
                    log.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Add new indexes.
     *
     * @param connection
     * @throws java.sql.SQLException
     */
    private void createIndexes(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // IF NOT EXISTS lets this step run again on a database that already has some of these
            // indexes.
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_key on SONGS (tonalKey)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_concattags on SONGS (concatTags)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_tuning on SONGS (tuning)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_language on SONGS (language)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_measuresPerMinute on SONGS (measuresPerMinute)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_danceability on SONGS (danceability)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_custom1 on SONGS (custom1)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_custom2 on SONGS (custom2)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_custom3 on SONGS (custom3)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_custom4 on SONGS (custom4)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_custom5 on SONGS (custom5)");

            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_genreIRI on SONGS (genreIRI)");
            // The composite index is ordered fileId first, so it serves lookups by fileId alone as
            // well as by fileId and deviceId together.
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_fileId on SONGS (fileId, deviceId)");

            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_exactBPM on SONGS (exactBPM)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_sortBPM on SONGS (sortBPM)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_popularity on SONGS (popularity)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_remoteRating on SONGS (remoteRating)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_tempoRGB on SONGS (tempoRGB)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_tempoHSB on SONGS (tempoHSB)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_tempoTimbreRGB on SONGS (tempoTimbreRGB)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS songannotation_index_tempoTimbreHSB on SONGS (tempoTimbreHSB)");
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS song_index_location on SONGS (location)");
        }
        finally {
            // Close errors are caught and logged, so an SQLException thrown in the try block
            // reaches the caller instead of being replaced.
            if (statement != null) {
                try {
                    statement.close();
                }
                catch (final SQLException e) {
                    log.error(e.toString(), e);
                }
            }
        }
    }
}
