/*
 * Brings a library database from schema 23 to 24 in one ordered pass over a JDBC connection. It
 * adds and renames columns in Songs, PlayLists, Tasks and their link tables, then rewrites
 * per-song data from the old columns into the new ones. It then drops the old indexes and columns,
 * builds the H2 full-text index over the song text columns, and creates and fills the Subprint
 * table from stored fingerprints. The order in migrate matters: the spectrum column must exist
 * before song data is written into it, and the old spectrum and bpm columns must be read before
 * they are dropped. Most steps check whether their work is already done, so a rerun after a
 * partial failure can skip it, and every step opens and closes its own Statement.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprintCompression;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.beatunes.library.NRunCenterSubsamplingStrategy;
import com.fenrerix.beatunes.library.Subprint;
import com.fenrerix.beatunes.library.type.HibernateColorType;

import java.awt.Color;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Drop obsolete indices and columns and add SPECTRUM column.
 */
public class SchemaEvolution23_24 extends SchemaEvolution {

    private static final Logger logger
            = LoggerFactory.getLogger(SchemaEvolution23_24.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // Auto-commit is on, so each DDL statement takes effect on its own. adjustSongData and
        // createSubprintTable switch it off for their bulk work and restore this value in their
        // finally blocks.
        connection.setAutoCommit(true);
        // Runs first because adjustSongData writes the new spectrum column and createSubprintTable
        // reads SONGS.id, and both columns only exist after this step.
        alterColumns(connection);
        // Must run before dropObsoleteColumns, since it reads spectrum0 to spectrum23 and bpm;
        // once those columns are gone it returns early.
        adjustSongData(connection);
        dropObsoleteIndexes(connection);
        dropObsoleteColumns(connection); // spec columns
        setupFulltextSearch(connection);
        createSubprintTable(connection);
        // Comes last, so the version only advances when every step above finished without
        // throwing.
        updateSchemaVersion(connection);
    }

    /**
     * Adds the new Songs, PlayLists and Tasks columns and renames the old persistent-ID columns to
     * id-style names. Each guarded call passes the table, then the column the statement leaves
     * behind, then the statement itself. For an ADD that column is the new column, and for a
     * rename it is the new name.
     */
    private void alterColumns(final Connection connection) throws SQLException {
        Statement st = null;
        try {
            st = connection.createStatement();
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "exactBPMAlt",
                    "ALTER TABLE Songs ADD exactBPMAlt float AFTER exactBPM");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "exactBPMSalience",
                    "ALTER TABLE Songs ADD exactBPMSalience float AFTER exactBPMAlt");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "beats",
                    "ALTER TABLE Songs ADD beats binary(2880001) AFTER albumBitsPerSample");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "beatsAlgorithm",
                    "ALTER TABLE Songs ADD beatsAlgorithm varchar(100) AFTER beats");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "segments",
                    "ALTER TABLE Songs ADD segments binary(2201) AFTER rmsStandardDeviation");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "segmentsAlgorithm",
                    "ALTER TABLE Songs ADD segmentsAlgorithm varchar(100) AFTER beats");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "similarities",
                    "ALTER TABLE Songs ADD similarities binary(12001) AFTER segmentsAlgorithm");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "similaritiesAlgorithm",
                    "ALTER TABLE Songs ADD similaritiesAlgorithm varchar(100) AFTER similarities");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "loudness",
                    "ALTER TABLE Songs ADD loudness binary(216000) AFTER language");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "spectrum",
                    "ALTER TABLE Songs ADD spectrum binary(24) AFTER spectralVariabilityMean");

            // The NOT NULL counters need a DEFAULT so the ALTER can fill rows that already exist;
            // those rows get -1 rather than 0.
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "duration",
                    "ALTER TABLE PlayLists ADD duration bigint not null DEFAULT -1 AFTER distinguishedKind");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "items",
                    "ALTER TABLE PlayLists ADD items integer not null DEFAULT -1 AFTER geniusTrackID");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "sizeInBytes",
                    "ALTER TABLE PlayLists ADD sizeInBytes bigint not null DEFAULT -1 AFTER geniusTrackID");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "unfilteredDuration",
                    "ALTER TABLE PlayLists ADD unfilteredDuration bigint not null DEFAULT -1 AFTER tvShows");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "unfilteredItems",
                    "ALTER TABLE PlayLists ADD unfilteredItems integer not null DEFAULT -1 AFTER unfilteredDuration");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "sortColumnProperty",
                    "ALTER TABLE PlayLists ADD sortColumnProperty varchar(64) AFTER smartInfo");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "sortDirection",
                    "ALTER TABLE PlayLists ADD sortDirection integer DEFAULT 0 AFTER sortColumnProperty");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "sortProperty0",
                    "ALTER TABLE PlayLists ADD sortProperty0 varchar(64) AFTER sortDirection");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "sortProperty1",
                    "ALTER TABLE PlayLists ADD sortProperty1 varchar(64) AFTER sortProperty0");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "sortProperty2",
                    "ALTER TABLE PlayLists ADD sortProperty2 varchar(64) AFTER sortProperty1");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "sortProperty3",
                    "ALTER TABLE PlayLists ADD sortProperty3 varchar(64) AFTER sortProperty2");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "substringFilter",
                    "ALTER TABLE PlayLists ADD substringFilter varchar(255) AFTER sortProperty3");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "substringFilterProperty",
                    "ALTER TABLE PlayLists ADD substringFilterProperty integer DEFAULT 0 AFTER substringFilter");

            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "chooseEarliestRelease",
                    "ALTER TABLE Tasks ADD chooseEarliestRelease boolean DEFAULT false AFTER useOnlineResources");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "ignoreCompilations",
                    "ALTER TABLE Tasks ADD ignoreCompilations boolean DEFAULT false AFTER chooseEarliestRelease");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "album",
                    "ALTER TABLE Tasks ADD album boolean DEFAULT false AFTER replaceExistingLanguage");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "targetLevel",
                    "ALTER TABLE Tasks ADD targetLevel integer DEFAULT 89 AFTER album");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "track",
                    "ALTER TABLE Tasks ADD track boolean DEFAULT true AFTER targetLevel");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "importAlbumArtist",
                    "ALTER TABLE Tasks ADD importAlbumArtist boolean DEFAULT false AFTER importAlbum");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "importArtwork",
                    "ALTER TABLE Tasks ADD importArtwork boolean DEFAULT false AFTER importAlbumArtist");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "importComposer",
                    "ALTER TABLE Tasks ADD importComposer boolean DEFAULT false AFTER importArtwork");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "importDiscNumber",
                    "ALTER TABLE Tasks ADD importDiscNumber boolean DEFAULT false AFTER importComposer");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "keyProfileChooser",
                    "ALTER TABLE Tasks ADD keyProfileChooser varchar(255) AFTER keyAlgorithmClassName");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "limitToFirstMinute",
                    "ALTER TABLE Tasks ADD limitToFirstMinute boolean DEFAULT false AFTER keyProfileChooser");

            // rename the following columns, if they aren't already renamed
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS", "id",
                    "ALTER TABLE Songs ALTER COLUMN numericPersistentID RENAME TO id");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "id",
                    "ALTER TABLE PlayLists ALTER COLUMN numericPlaylistPersistentID RENAME TO id");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS", "parentId",
                    "ALTER TABLE PlayLists ALTER COLUMN numericParentPersistentID RENAME TO parentId");
            // playlists to songs
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS_SONGS", "PLAYLISTS_ID",
                    "ALTER TABLE PLAYLISTS_SONGS ALTER COLUMN PLAYLISTS_NUMERICPLAYLISTPERSISTENTID RENAME TO PLAYLISTS_ID");
            executeStatementIfColumnDoesNotExist(connection, st, "PLAYLISTS_SONGS", "PLAYLISTITEMS_ID",
                    "ALTER TABLE PLAYLISTS_SONGS ALTER COLUMN PLAYLISTITEMS_NUMERICPERSISTENTID RENAME TO PLAYLISTITEMS_ID");
            // The check looks for id, the column the rename creates.
            executeStatementIfColumnDoesNotExist(connection, st, "SONGTASKS", "id",
                    "ALTER TABLE SongTasks ALTER COLUMN persistentID RENAME TO id");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGTASKS", "songId",
                    "ALTER TABLE SongTasks ALTER COLUMN songNumericPersistentID RENAME TO songId");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGTASKS", "TASKTEMPLATE_ID",
                    "ALTER TABLE SongTasks ALTER COLUMN TASKTEMPLATE_PERSISTENTID RENAME TO TASKTEMPLATE_ID");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "songId",
                    "ALTER TABLE Tasks ALTER COLUMN songNumericPersistentID RENAME TO songId");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "id",
                    "ALTER TABLE Tasks ALTER COLUMN persistentID RENAME TO id");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS", "PARENT_ID",
                    "ALTER TABLE Tasks ALTER COLUMN PARENT_PERSISTENTID RENAME TO PARENT_ID");
            executeStatementIfColumnDoesNotExist(connection, st, "TASKS_PROPERTIES", "Tasks_id",
                    "ALTER TABLE Tasks_Properties ALTER COLUMN Tasks_persistentID RENAME TO Tasks_id");
            executeStatementIfColumnDoesNotExist(connection, st, "ALBUMIDS", "Songs_ID",
                    "ALTER TABLE AlbumIds ALTER COLUMN SONGS_NUMERICPERSISTENTID RENAME TO Songs_ID");
            executeStatementIfColumnDoesNotExist(connection, st, "TRACKIDS", "Songs_ID",
                    "ALTER TABLE TrackIds ALTER COLUMN SONGS_NUMERICPERSISTENTID RENAME TO Songs_ID");
            executeStatementIfColumnDoesNotExist(connection, st, "ARTISTIDS", "Songs_ID",
                    "ALTER TABLE ArtistIds ALTER COLUMN SONGS_NUMERICPERSISTENTID RENAME TO Songs_ID");
            executeStatementIfColumnDoesNotExist(connection, st, "SONGS_TAG", "Songs_ID",
                    "ALTER TABLE Songs_Tag ALTER COLUMN SONGS_NUMERICPERSISTENTID RENAME TO Songs_ID");

            // This statement has no column check, so it runs on every pass of this migration and
            // widens fileSize to BIGINT, NOT NULL with default 0.
            executeStatement(st,
                    "ALTER TABLE Songs ALTER COLUMN fileSize BIGINT DEFAULT 0 NOT NULL");

        } finally {
            // A close failure is logged, not thrown, so it cannot replace an exception that is
            // already leaving the try block; the same pattern recurs in every method here.
            if (st != null) try {
                st.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
        }
    }

    /**
     * Drop columns that are no longer supported.
     *
     * @param connection Connection
     * @throws SQLException if something goes wrong
     */
    private void dropObsoleteColumns(final Connection connection) throws SQLException {
        Statement st = null;
        try {
            st = connection.createStatement();
            dropColumnIfExists(st, "SONGS", "red");
            dropColumnIfExists(st, "SONGS", "green");
            dropColumnIfExists(st, "SONGS", "blue");
            // The old spectrum was stored as 24 separate byte columns, spectrum0 to spectrum23,
            // which adjustSongData packs into the single spectrum column before this step runs.
            for (int i = 0; i < 24; i++) {
                dropColumnIfExists(st, "SONGS", "spectrum" + i);
            }
            // By the time this runs, adjustSongData has copied a positive bpm into exactBPM
            // wherever the two differed.
            dropColumnIfExists(st, "SONGS", "bpm");
            dropColumnIfExists(st, "PLAYLISTS", "playlistID");
            dropColumnIfExists(st, "PLAYLISTS", "smartCriteria");
        } finally {
            if (st != null) try {
                st.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
        }
    }

    /**
     * Drop indices that are no longer supported.
     *
     * @param connection Connection
     * @throws SQLException if something goes wrong
     */
    private void dropObsoleteIndexes(final Connection connection) throws SQLException {
        // In migrate this runs before dropObsoleteColumns, so the old indexes are gone before the
        // columns are dropped.
        Statement st = null;
        try {
            st = connection.createStatement();
            dropIndexIfExists(st, "SONGANNOTATION_INDEX_BPMALGORITHM");
            dropIndexIfExists(st, "SONGANNOTATION_INDEX_KEYALGORITHM");
            dropIndexIfExists(st, "SONGANNOTATION_INDEX_TIMESIGNATUREALGORITHM");
            dropIndexIfExists(st, "SONGANNOTATION_INDEX_COLOR");
            dropIndexIfExists(st, "SONGANNOTATION_INDEX_TUNIGALGORITHM");
            dropIndexIfExists(st, "SONGANNOTATION_INDEX_MOODALGORITHM");
            dropIndexIfExists(st, "SONG_INDEX_HASVIDEO");
            dropIndexIfExists(st, "SONG_INDEX_DISCCOUNT");
            dropIndexIfExists(st, "SONG_INDEX_TRACKCOUNT");
            dropIndexIfExists(st, "SONG_INDEX_SKIPDATE");
            dropIndexIfExists(st, "SONG_INDEX_PLAYDATE");
            dropIndexIfExists(st, "SONG_INDEX_BPM");
        } finally {
            if (st != null) try {
                st.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
        }
    }

    /**
     * Builds a lookup table of subsampled fingerprint values. For each song with a stored
     * fingerprint it decompresses the hash values, numbers them from 0 and keeps the subset chosen
     * by NRunCenterSubsamplingStrategy. It inserts one (sequenceNumber, value, song_id) row for
     * each kept value. The method returns at once when a SUBPRINT table already exists, so the
     * failure path must not leave a half-filled one behind.
     */
    private void createSubprintTable(final Connection connection) throws SQLException {
        // The name is looked up in uppercase, the form in which H2 stores the unquoted identifier
        // Subprint.
        final ResultSet resultSet = connection.getMetaData().getTables(null, null, "SUBPRINT", null);
        final boolean exists = resultSet.next();
        resultSet.close();
        if (exists) {
            if (logger.isDebugEnabled()) logger.debug("Subprint table already exists...");
            return;
        }
        if (logger.isDebugEnabled()) logger.debug("Creating subsampled lookup representation for existing fingerprints...");
        Statement st = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        // Remembered so that finally can restore the caller's mode, which migrate set to true.
        final boolean autoCommit = connection.getAutoCommit();
        try {
            // create table
            connection.setAutoCommit(false);
            st = connection.createStatement();
            st.execute("create table Subprint (\n" +
                    "        sequenceNumber smallint not null,\n" +
                    "        value integer not null,\n" +
                    "        song_id bigint,\n" +
                    "        primary key (sequenceNumber, song_id)\n" +
                    "    )");
            // The table creation is committed on its own, so a later rollback cannot undo it; this
            // is why the failure path drops the table explicitly.
            connection.commit();
            st.close();

            // Forward-only and read-only, with the driver asked to fetch 50 rows at a time, so
            // songs are read in chunks rather than all at once.
            st = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            st.setFetchSize(50);

            // fill table
            rs = st.executeQuery("SELECT id, fingerprint from SONGS where fingerprint is not null");
            // Prepared once and reused for every row of every song.
            ps = connection.prepareStatement("INSERT INTO Subprint (sequenceNumber, value, song_id) VALUES (?, ?, ?)");
            int cnt = 0;
            while (rs.next()) {
                final long songID = rs.getLong(1);
                final byte[] deserialized = rs.getBytes(2);
                // Songs with an empty fingerprint are skipped and are not counted in cnt.
                if (deserialized != null && deserialized.length > 0) {
                    // skip the 8-byte header
                    final byte[] hashes = new byte[deserialized.length - 8];
                    System.arraycopy(deserialized, 8, hashes, 0, hashes.length);
                    final int[] values = TuneCortexFingerprintCompression.uncompress(hashes);
                    // --- subprint generation code starts here ---
                    final List<Subprint> subprints = new ArrayList<>();
                    // The sequence number is the position in the uncompressed array, held as a
                    // short to match the smallint column; for example, values v0, v1, v2 become
                    // Subprints (v0, 0), (v1, 1), (v2, 2).
                    short seq = 0;
                    for (final int value : values) {
                        subprints.add(new Subprint(value, seq));
                        ++seq;
                    }
                    // Only the Subprints this strategy returns are stored, and each row's
                    // sequenceNumber is taken from the returned Subprint.
                    final List<Subprint> subsampled = new NRunCenterSubsamplingStrategy().subsample(subprints);
                    for (final Subprint sub : subsampled) {
                        ps.setShort(1, sub.getSequenceNumber());
                        ps.setInt(2, sub.getValue());
                        ps.setLong(3, songID);
                        ps.addBatch();
                    }
                    // One batch per song; its rows stay uncommitted until the single commit after
                    // the loop.
                    ps.executeBatch();
                    ++cnt;
                    // --- subprint generation code ends here ----
                }
            }
            connection.commit();
            // cnt counts songs whose fingerprints were subsampled, not inserted rows.
            if (logger.isDebugEnabled()) logger.debug("Subsampled " + cnt + " fingerprints.");

            // The index and the foreign key are added only after the fill, so the inserts run
            // without maintaining them. The foreign key references the primary key of Songs.
            st.execute("create index subprint_index_value_sequencenumber on Subprint (value, sequenceNumber)");
            st.execute("alter table Subprint add constraint FK88D5408D81075F9E foreign key (song_id) references Songs");

            connection.commit();
        } catch (SQLException | RuntimeException e) {
            // remove a partially built table, so a rerun builds it again
            try {
                connection.rollback();
                try (Statement drop = connection.createStatement()) {
                    drop.execute("drop table if exists Subprint");
                }
            } catch (SQLException e2) {
                logger.error(e2.toString(), e2);
            }
            // The original exception is rethrown after cleanup, so migrate stops before
            // updateSchemaVersion.
            throw e;
        } finally {
            if (rs != null) try {
                rs.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
            if (st != null) try {
                st.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
            if (ps != null) try {
                ps.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
            // Runs after every close, so the connection leaves this method in the mode it entered
            // with, even on failure.
            connection.setAutoCommit(autoCommit);
        }

    }
    /**
     * Rewrites every Songs row in one pass over an updatable result set, with all updates
     * committed together after the loop. For each row it normalizes file: locations, packs the 24
     * old spectrum bytes into the new spectrum column and derives rgb and hsb from them, copies a
     * positive bpm into exactBPM and recomputes playSkipRatio. It does nothing if spectrum0 or bpm
     * is missing, which is the case once dropObsoleteColumns has run.
     */
    private void adjustSongData(final Connection connection) throws SQLException {
        if (!columnExists(connection, "SONGS", "spectrum0")) {
            if (logger.isDebugEnabled()) logger.debug("Skipping adjustColorsSpectraBPMLocations(), because spectrum0 does not exist.");
            return;
        }
        if (!columnExists(connection, "SONGS", "bpm")) {
            if (logger.isDebugEnabled()) logger.debug("Skipping adjustColorsSpectraBPMLocations(), because bpm does not exist.");
            return;
        }
        Statement st = null;
        ResultSet rs = null;
        final boolean commit = connection.getAutoCommit();
        try {
            int colorCnt = 0;
            int bpmCnt = 0;
            int locationCnt = 0;
            connection.setAutoCommit(false);
            // CONCUR_UPDATABLE lets each row be changed in place through the update methods and
            // updateRow, instead of through separate UPDATE statements.
            st = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            st.setFetchSize(50);
            rs = st.executeQuery("SELECT * from SONGS");
            while (rs.next()) {
                final String location = rs.getString("location");
                // Only file: locations are rebuilt. The location is turned into a Path and back,
                // and the result is written only when the round trip gives a different string, so
                // a location already in that form is left as it is.
                if (location != null && location.startsWith("file:")) {
                    final Path file = new AudioSongLocation(location).getFile();
                    if (file != null) {
                        final String newLocation = new AudioSongLocation(file).getLocation();
                        if (newLocation != null && !newLocation.equals(location)) {
                            if (logger.isDebugEnabled()) logger.debug("Updating " + location + " to " + newLocation);
                            rs.updateString("location", newLocation);
                            ++locationCnt;
                        }
                    }
                }
                // determine dominant color
                byte[] spectrum = new byte[24];
                // A Byte.MIN_VALUE in any of the 24 columns marks the whole spectrum as absent.
                // For example, if spectrum5 holds -128, the array is dropped and rgb, hsb and
                // spectrum keep their old values for that row.
                for (int i = 0; i < spectrum.length; ++i) {
                    spectrum[i] = rs.getByte("spectrum" + i);
                    if (spectrum[i] == Byte.MIN_VALUE) {
                        spectrum = null;
                        break;
                    }
                }
                if (spectrum != null) {
                    final BarkSpectrum barkSpectrum = new BarkSpectrum(spectrum);
                    final Color color = barkSpectrum.toColor();
                    rs.updateInt("rgb", color.getRGB());
                    rs.updateInt("hsb", HibernateColorType.getHSB(color));
                    rs.updateBytes("spectrum", barkSpectrum.getBytes());
                    ++colorCnt;
                }
                // migrate bpm values
                final short bpm = rs.getShort("bpm");
                // Example: bpm 120 with exactBPM 119.6 rounds to 120, so nothing changes. With
                // exactBPM 0 the values differ, so exactBPM becomes 120.0 and bpmAlgorithm is
                // cleared. A bpm of 0 or below is never copied.
                if (bpm != Math.round(rs.getFloat("exactBPM")) && bpm > 0) {
                    rs.updateFloat("exactBPM", bpm);
                    rs.updateNull("bpmAlgorithm");
                    ++bpmCnt;
                }

                // update playSkipRatio
                rs.updateDouble("playSkipRatio", (double) rs.getShort("playCount") / (rs.getShort("skipCount") + 1));

                // Called for every row because playSkipRatio is always updated; the same call also
                // writes any pending location, color and bpm changes.
                rs.updateRow();
            }
            connection.commit();
            if (logger.isDebugEnabled()) logger.debug("Updated " + colorCnt + " colors based on old spectra.");
            if (logger.isDebugEnabled()) logger.debug("Updated " + bpmCnt + " exactBPM based on bpm.");
            if (logger.isDebugEnabled()) logger.debug("Updated " + locationCnt + " locations.");
            if (logger.isDebugEnabled()) logger.debug("Updated all playSkipRatio values.");

        } finally {
            if (rs != null) try {
                rs.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
            if (st != null) try {
                st.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
            connection.setAutoCommit(commit);
        }
    }

    /**
     * Registers the H2 FullText functions through FT_INIT, clears all existing full-text indexes,
     * then indexes the eight listed text columns of PUBLIC.SONGS.
     */
    private void setupFulltextSearch(final Connection connection) throws SQLException {
        Statement st = null;
        try {
            st = connection.createStatement();
            st.execute("CREATE ALIAS IF NOT EXISTS FT_INIT FOR \"org.h2.fulltext.FullText.init\"");
            st.execute("CALL FT_INIT()");
            // as in H2FullTextSearch, so a rerun does not fail on the index of an earlier run
            st.execute("CALL FT_DROP_ALL()");
            // The column list is one comma-separated string, and SONGS must have every column in
            // it, including CONCATTAGS, for the call to succeed.
            st.execute("CALL FT_CREATE_INDEX('PUBLIC', 'SONGS', 'NAME,ALBUM,GENRE,ARTIST,COMPOSER,COMMENTS,ALBUMARTIST,CONCATTAGS')");
        } finally {
            if (st != null) try {
                st.close();
            } catch (SQLException e) {
                logger.error(e.toString(), e);
            }
        }
    }
}
