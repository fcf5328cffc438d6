/*
 * Migrates the song library database from schema 34 to 35 by dropping a fixed set of `Songs`
 * feature columns, replacing several single-column song indices with composite ones, and rewriting
 * legacy `deviceId` values. `migrate` runs these steps in a fixed order on one connection and
 * reports fixed progress milestones, writing the schema version last. `updateDeviceIds` collects
 * the distinct legacy ids and asks `findVolumeId` to resolve each one through a single shared
 * prepared statement. It then applies every needed change with one batched `UPDATE`.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.VolumeId;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Schema evolution for version 34 to 35.
 * Removes the now-unused feature columns, replaces some song indices
 * and maps legacy deviceId values to the volume ids of the songs' file systems.
 */
public class SchemaEvolution34_35 extends SchemaEvolution {

    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution34_35.class);

    /**
     * Any `SQLException` from a step propagates out of this method, so `updateSchemaVersion` is
     * reached only after every earlier step has returned normally.
     */
    @Override
    public void migrate(Connection connection, final ProgressListener progressListener) throws SQLException {
        try (final Statement st = connection.createStatement()) {
            dropColumnIfExists(st, "Songs", "rmsMean");
            dropColumnIfExists(st, "Songs", "rmsStandardDeviation");
            dropColumnIfExists(st, "Songs", "spectralCentroidMean");
            dropColumnIfExists(st, "Songs", "spectralSpreadMean");
            dropColumnIfExists(st, "Songs", "relativeSpectralEntropyMean");
            dropColumnIfExists(st, "Songs", "spectralNoveltyMean");
            dropColumnIfExists(st, "Songs", "spectralFluctuationPeak");
            dropColumnIfExists(st, "Songs", "spectralFluxMean");
            dropColumnIfExists(st, "Songs", "spectralVariabilityMean");
            // The progress values are fixed milestones rather than measured work: 0.20 after the
            // columns, 0.35 after the drops, 0.55 after the creates, and 0.95 after the device
            // ids.
            progressListener.progress(0.20f);

            // Drop indices that are replaced by the ones created below
            st.execute("DROP INDEX IF EXISTS song_index_compilation");
            st.execute("DROP INDEX IF EXISTS song_index_danceability");
            st.execute("DROP INDEX IF EXISTS song_index_album_compilation");
            st.execute("DROP INDEX IF EXISTS song_index_artist");
            st.execute("DROP INDEX IF EXISTS song_index_albumArtist");
            progressListener.progress(0.35f);

            // `IF NOT EXISTS` lets these statements succeed when an index of that name is already
            // present, for example when the migration is run again.
            st.execute("CREATE INDEX IF NOT EXISTS song_index_trackCount ON Songs (trackCount)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_artworkCount ON Songs (artworkCount)");

            // A composite index can also serve lookups on its leading column alone, so `(artist,
            // genre)` covers what the dropped `song_index_artist` did, and `(albumArtist, genre)`
            // covers `song_index_albumArtist`.
            st.execute("CREATE INDEX IF NOT EXISTS song_index_artist_genre ON Songs (artist, genre)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_albumArtist_genre ON Songs (albumArtist, genre)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_sortNameInt_sortAlbumInt_discNumber_trackNumber ON Songs (sortNameInt, sortAlbumInt, discNumber, trackNumber)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_sortName_sortAlbumInt ON Songs (sortName, sortAlbumInt)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_sortBPM_sortNameInt_genre ON Songs (sortBPM, sortNameInt, genre)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_sortBPM_moodByAngle_tonalKey_sortNameInt_genre ON Songs (sortBPM, moodByAngle, tonalKey, sortNameInt, genre)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_sortBPM_tonalKey_danceability_moodByAngle_sortNameInt_genre ON Songs (sortBPM, tonalKey, danceability, moodByAngle, sortNameInt, genre)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_tonalKey_tuning_hsb ON Songs (tonalKey, tuning, hsb)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_tonalKey_sortBPM_danceability_hsb ON Songs (tonalKey, sortBPM, danceability, hsb)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_tonalKey_moodByAngle_sortBPM_hsb ON Songs (tonalKey, moodByAngle, sortBPM, hsb)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_tuning_tonalKey_sortNameInt ON Songs (tuning, tonalKey, sortNameInt)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_trackDecibelChange_volumeAdjustment_sortNameInt ON Songs (trackDecibelChange, volumeAdjustment, sortNameInt)");
            // Led by `compilation`, this index takes over the lookups of the dropped
            // `song_index_compilation`. The next index does the same for `danceability`.
            st.execute("CREATE INDEX IF NOT EXISTS song_index_compilation_sortAlbumInt_sortArtistInt_discNumber_trackNumber ON Songs (compilation, sortAlbumInt, sortArtistInt, discNumber, trackNumber)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_danceability_moodByArousal_instrumentation_sortNameInt ON Songs (danceability, moodByArousal, instrumentation, sortNameInt)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_instrumentation_moodByArousal_danceability_sortNameInt ON Songs (instrumentation, moodByArousal, danceability, sortNameInt)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_language_sortAlbumInt_sortNameInt ON Songs (language, sortAlbumInt, sortNameInt)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_liking_rating_sortAlbumInt_discNumber_trackNumber ON Songs (liking, rating, sortAlbumInt, discNumber, trackNumber)");
            st.execute("CREATE INDEX IF NOT EXISTS song_index_mediaKind_sortArtistInt_sortAlbumInt_discNumber_trackNumber ON Songs (mediaKind, sortArtistInt, sortAlbumInt, discNumber, trackNumber)");
            progressListener.progress(0.55f);

            // Map legacy deviceId values to the volume ids of their songs' file systems.
            updateDeviceIds(connection);
            // Device id remapping owns the 0.55 to 0.95 band but reports nothing inside it.
            progressListener.progress(0.95f);

            updateSchemaVersion(connection);
            progressListener.progress(1f);
        }
    }

    /**
     * Rewrites `Songs.deviceId` in three passes: it reads the distinct ids, resolves each to a
     * volume id, and then runs one `UPDATE` for all ids that differ. It returns early when either
     * of the first two passes yields nothing.
     */
    private void updateDeviceIds(final Connection connection) throws SQLException {
        log.info("Updating legacy device ids to volume ids...");

        // Collect all distinct non-null, non-zero deviceId values.
        final List<Long> deviceIds = new ArrayList<>();
        // Null and zero ids are excluded by the query, so songs carrying them are never remapped.
        try (final Statement st = connection.createStatement();
             final ResultSet rs = executeQuery(st, "SELECT DISTINCT deviceId FROM Songs " +
                     "WHERE deviceId IS NOT NULL AND deviceId != 0")) {
            while (rs.next()) {
                deviceIds.add(rs.getLong(1));
            }
        }

        if (deviceIds.isEmpty()) {
            log.info("No legacy device ids found. Nothing to update.");
            return;
        }
        log.info("Found {} distinct legacy device id(s) to inspect.", deviceIds.size());

        // For each distinct deviceId, find a song with that deviceId, resolve the song's location to a file,
        // and determine the actual volume id of the file system.
        // If the stored value and the one from the file system do not match, the deviceId is replaced.
        final Map<Long, Long> replacementIds = new LinkedHashMap<>();
        // A single prepared statement is rebound for every id. Because of `LIMIT 1`, the location
        // of one song decides the volume for all songs that share that `deviceId`.
        try (final PreparedStatement findSongStmt = connection.prepareStatement(
                "SELECT location FROM Songs WHERE deviceId = ? AND location IS NOT NULL LIMIT 1")) {
            for (final long deviceId : deviceIds) {
                final Long volumeId = findVolumeId(findSongStmt, deviceId);
                // `volumeId` is a `Long` and `deviceId` a `long`, so `!=` unboxes and compares the
                // numbers rather than references. A null result was already logged by
                // `findVolumeId`, and that id is skipped.
                if (volumeId != null && volumeId != deviceId) {
                    log.info("Mapping legacy device id {} to volume id {}.", deviceId, volumeId);
                    // `LinkedHashMap` keeps insertion order, so the placeholders built below and
                    // the values bound later line up key for key.
                    replacementIds.put(deviceId, volumeId);
                } else if (volumeId != null) {
                    log.info("Legacy device id {} already matches its volume id. Nothing to do.", deviceId);
                }
            }
        }

        if (replacementIds.isEmpty()) {
            log.info("No device ids need updating.");
            return;
        }

        // Build a SQL statement like:
        // UPDATE Songs
        // SET deviceId = CASE deviceId WHEN ? THEN ? WHEN ? THEN ? ... ELSE deviceId END
        // WHERE deviceId IN (...)
        // Note: Placeholders are used for all dynamic values
        final StringBuilder sql = new StringBuilder("UPDATE Songs SET deviceId = CASE deviceId");
        // Each mapped id adds one `WHEN ? THEN ?` pair. With two ids the statement becomes `CASE
        // deviceId WHEN ? THEN ? WHEN ? THEN ? ELSE deviceId END WHERE deviceId IN (?, ?)`, which
        // has six placeholders.
        for (final long ignored : replacementIds.keySet()) {
            sql.append(" WHEN ? THEN ?");
        }
        sql.append(" ELSE deviceId END WHERE deviceId IN (");
        // This produces one `?` per key, joined by commas, so the `IN` list never contains literal
        // values.
        sql.append(String.join(", ", replacementIds.keySet().stream().map(id -> "?").toList()));
        sql.append(")");

        // `index` runs on across both loops. For the map {5→9, 7→11}, parameters 1 to 6 receive 5,
        // 9, 7, 11, 5 and 7. `CASE` reads each row's old value, so mappings do not chain: with 5→7
        // and 7→11, a row holding 5 ends up as 7, not 11.
        try (final PreparedStatement stmt = connection.prepareStatement(sql.toString())) {
            int index = 1;
            for (final Map.Entry<Long, Long> entry : replacementIds.entrySet()) {
                stmt.setLong(index++, entry.getKey());
                stmt.setLong(index++, entry.getValue());
            }
            for (final long id : replacementIds.keySet()) {
                stmt.setLong(index++, id);
            }
            // The count covers only rows matched by the `IN` list, meaning songs whose id was
            // actually remapped.
            final int updated = executeUpdate(stmt);
            log.info("Updated deviceId for {} song(s) across {} distinct legacy device id(s).",
                    updated, replacementIds.size());
        }
    }

    /// Finds the volume id of a location containing the given legacy deviceId.
    ///
    /// @param findSongStmt a prepared statement that selects a location for a given deviceId
    /// @param deviceId the legacy deviceId to look for
    /// @return the volume id of the location's file, or `null` if no suitable song was found
    private Long findVolumeId(final PreparedStatement findSongStmt, final long deviceId) throws SQLException {
        // Binding parameter 1 overwrites the value left from the previous call on the same shared
        // statement.
        findSongStmt.setLong(1, deviceId);
        // The guard skips building the statement's string form when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug(findSongStmt.toString());
        }
        try (final ResultSet rs = findSongStmt.executeQuery()) {
            // No row means that no song with this `deviceId` has a non-null location.
            if (!rs.next()) {
                log.warn("No location found for legacy device id {}. " +
                        "Leaving this device id unchanged.", deviceId);
                return null;
            }
            final String location = rs.getString(1);
            final Path file = new AudioSongLocation(location).getFile();
            // A null path means the stored location could not be turned into a file, so there is
            // nothing to query for a volume.
            if (file == null) {
                log.warn("Could not determine a file path from location \"{}\" for legacy device id {}. " +
                        "Leaving this device id unchanged.", location, deviceId);
                return null;
            }
            try {
                return VolumeId.getVolumeId(file);
            } catch (final RuntimeException e) {
                log.warn("Could not determine volume id for path \"{}\" (legacy device id {}). " +
                        "Leaving this device id unchanged.", file, deviceId, e);
                return null;
            }
        }
    }
}
