/*
 * Schema migration step that drops twenty-five composite song indexes, adds a single-column
 * danceability index on SONGS, removes the playDate column from SONGS and then records the new
 * schema version. migrate runs these stages in sequence on one connection, reporting cumulative
 * progress after each; an SQLException from any stage propagates out before the version update, so
 * a failed run leaves the recorded version unchanged.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.core.ProgressListener;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution31_32 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution31_32.class);

    @Override
    public void migrate(final Connection connection, final ProgressListener progressListener) throws SQLException {
        dropObsoleteIndexes(connection);
        // Progress values are cumulative fractions of this whole migration: 0.4 after the drops,
        // 0.6 after the new index, 0.9 after the column removal, 1 at the end.
        progressListener.progress(0.4f);
        createDanceabilityIndex(connection);
        progressListener.progress(0.6f);
        dropPlayDateColumn(connection);
        progressListener.progress(0.9f);
        // Runs last, so the version is only written once every schema change above has returned
        // without an exception.
        updateSchemaVersion(connection);
        progressListener.progress(1f);
    }

    private void dropPlayDateColumn(final Connection connection) throws SQLException {
        // try-with-resources closes the statement even when the drop fails; the connection stays
        // open for the caller.
        try (Statement statement = connection.createStatement()) {
            // playDate is removed through the inherited column helper, after the index changes in
            // migrate's order.
            dropColumnIfExists(statement, "SONGS", "playDate");
        }
    }

    private void createDanceabilityIndex(final Connection connection) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            // IF NOT EXISTS turns the statement into a no-op when the index is already present, so
            // running this step again does not fail here.
            executeStatement(statement, "CREATE INDEX IF NOT EXISTS song_index_danceability on SONGS(danceability)");
        }
    }

    private void dropObsoleteIndexes(final Connection connection) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            // One Statement is reused for all twenty-five drops and closed after the last; an
            // exception from any drop skips the remaining ones.
            dropIndexIfExists(statement, "song_index_albumDecibelChange_volumeAdjustment_sortNameInt");
            dropIndexIfExists(statement, "song_index_albumRating_sortAlbumInt_discNumber_trackNumber");
            dropIndexIfExists(statement, "song_index_bitRate_sampleRate_sortNameInt");
            dropIndexIfExists(statement, "song_index_comments_sortAlbumInt_sortNameInt");
            dropIndexIfExists(statement, "song_index_compilation_sortAlbumInt_sortArtistInt_discNumber_trackNumber");
            dropIndexIfExists(statement, "song_index_concatTags_genre_sortNameInt");
            dropIndexIfExists(statement, "song_index_custom1_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber");
            dropIndexIfExists(statement, "song_index_custom2_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber");
            dropIndexIfExists(statement, "song_index_custom3_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber");
            dropIndexIfExists(statement, "song_index_custom4_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber");
            dropIndexIfExists(statement, "song_index_custom5_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber");
            dropIndexIfExists(statement, "song_index_danceability_moodByArousal_instrumentation_sortNameInt");
            dropIndexIfExists(statement, "song_index_description_sortNameInt_discNumber_sortAlbumInt");
            dropIndexIfExists(statement, "song_index_disabled_sortAlbumInt");
            dropIndexIfExists(statement, "song_index_discNumber_trackNumber_sortAlbumInt");
            dropIndexIfExists(statement, "song_index_instrumentation_moodByArousal_danceability_sortNameInt");
            dropIndexIfExists(statement, "song_index_kind_sortNameInt");
            dropIndexIfExists(statement, "song_index_language_sortAlbumInt_sortNameInt");
            dropIndexIfExists(statement, "song_index_liking_rating_sortAlbumInt_discNumber_trackNumber");
            dropIndexIfExists(statement, "song_index_mediaKind_sortArtistInt_sortAlbumInt_discNumber_trackNumber");
            dropIndexIfExists(statement, "song_index_protekted_sortAlbumInt");
            dropIndexIfExists(statement, "song_index_sampleRate_bitRate_sortAlbumInt_sortNameInt");
            dropIndexIfExists(statement, "song_index_season_sortNameInt");
            dropIndexIfExists(statement, "song_index_trackDecibelChange_volumeAdjustment_sortNameInt");
            dropIndexIfExists(statement, "song_index_tuning_tonalKey_sortNameInt");

        }
    }

}
