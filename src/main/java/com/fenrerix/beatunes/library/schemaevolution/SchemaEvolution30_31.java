/*
 * Upgrades a song library database by one schema step, replacing the old single-name indexes with
 * composite indexes on the SONGS table. migrate runs three steps in a fixed order. First it drops
 * the obsolete index names, then it creates the new composite indexes, and last it records the new
 * schema version through the inherited updateSchemaVersion. Each index method opens one Statement
 * from the caller's Connection, issues every command through it and closes it in a finally block.
 * An SQLException from any command propagates out of migrate, so the steps after it, including the
 * version update, do not run.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Schema step subclass that relies on the inherited helpers executeStatement, dropIndexIfExists
 * and updateSchemaVersion; the Connection belongs to the caller and this class never closes it.
 */
public class SchemaEvolution30_31 extends SchemaEvolution {

    /**
     * Used here only to report failures while closing a Statement.
     */
    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution30_31.class);

    /**
     * The order matters because the version is written only after all 57 drops and all 72 creates
     * returned without an exception, so a run that fails partway never reaches the version update.
     */
    @Override
    public void migrate(final Connection connection) throws SQLException {

        // None of the 57 dropped names equals a name created in the next step, so this step only
        // removes indexes and never deletes one that is about to be built.
        dropObsoleteIndexes(connection);
        createSongIndexes(connection);
        // Reached only when both index methods returned normally.
        updateSchemaVersion(connection);
    }

    /**
     * Creates all song indexes, using IF NOT EXISTS.
     */
    private void createSongIndexes(final Connection connection) throws SQLException {
        // Declared outside the try so the finally block can see it; it stays null if
        // createStatement itself throws, and the null check below covers that case.
        Statement stmt = null;
        try {
            // One Statement is reused for all 72 commands, each issued by its own call, so if any
            // call throws, the remaining ones are skipped and the exception leaves this method
            // after the Statement is closed.
            stmt = connection.createStatement();
            // IF NOT EXISTS turns a command into a no-op when an index with that name is already
            // present, so a rerun after a partial failure skips the indexes built before it;
            // because it compares names only, changing a column list without also changing the
            // index name would leave the old definition in place.
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_albumDecibelChange_volumeAdjustment_sortNameInt on SONGS(albumDecibelChange,volumeAdjustment,sortNameInt)");
            // Each index name spells out its columns in index order after the song_index_ prefix,
            // which keeps the name in step with the definition when an index is edited.
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_albumRating_sortAlbumInt_discNumber_trackNumber on SONGS(albumRating,sortAlbumInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_bitRate_sampleRate_sortNameInt on SONGS(bitRate,sampleRate,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_comments_sortAlbumInt_sortNameInt on SONGS(comments,sortAlbumInt,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_compilation_sortAlbumInt_sortArtistInt_discNumber_trackNumber on SONGS(compilation,sortAlbumInt,sortArtistInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_concatTags_genre_sortNameInt on SONGS(concatTags,genre,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_custom1_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber on SONGS(custom1,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_custom2_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber on SONGS(custom2,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_custom3_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber on SONGS(custom3,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_custom4_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber on SONGS(custom4,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_custom5_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber on SONGS(custom5,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_danceability_moodByArousal_instrumentation_sortNameInt on SONGS(danceability,moodByArousal,instrumentation,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_dateAdded_sortNameInt on SONGS(dateAdded,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_dateAnalyzed_sortNameInt on SONGS(dateAnalyzed,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_dateModified_sortNameInt on SONGS(dateModified,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_description_sortNameInt_discNumber_sortAlbumInt on SONGS(description,sortNameInt,discNumber,sortAlbumInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_disabled_sortAlbumInt on SONGS(disabled,sortAlbumInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_discNumber_trackNumber_sortAlbumInt on SONGS(discNumber,trackNumber,sortAlbumInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_episode_sortNameInt on SONGS(episode,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_genre_sortAlbumInt_discNumber_trackNumber on SONGS(genre,sortAlbumInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_grouping_sortAlbumInt_sortNameInt on SONGS(grouping,sortAlbumInt,sortNameInt)");
            // The leading column decides which lookups an index can serve: this one can order or
            // filter by hsb, or by hsb then sortBPM, but it does not in general help a lookup by
            // sortBPM alone, which is why sortBPM leads its own indexes further down.
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_hsb_sortBPM_tonalKey on SONGS(hsb,sortBPM,tonalKey)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_instrumentation_moodByArousal_danceability_sortNameInt on SONGS(instrumentation,moodByArousal,danceability,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_kind_sortNameInt on SONGS(kind,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_language_sortAlbumInt_sortNameInt on SONGS(language,sortAlbumInt,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_liking_rating_sortAlbumInt_discNumber_trackNumber on SONGS(liking,rating,sortAlbumInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_location_trackType_sortNameInt on SONGS(location,trackType,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_measuresPerMinute_numeratorDenominator on SONGS(measuresPerMinute,numeratorDenominator)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_mediaKind_sortArtistInt_sortAlbumInt_discNumber_trackNumber on SONGS(mediaKind,sortArtistInt,sortAlbumInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_moodByAngle_tonalKey_sortBPM_sortNameInt on SONGS(moodByAngle,tonalKey,sortBPM,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_moodByArousal_tonalKey_sortBPM_sortNameInt on SONGS(moodByArousal,tonalKey,sortBPM,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_moodByCategory_sortBPM_tonalKey_hsb_sortNameInt on SONGS(moodByCategory,sortBPM,tonalKey,hsb,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_moodByValence_tonalKey_sortBPM_sortNameInt on SONGS(moodByValence,tonalKey,sortBPM,sortNameInt)");
            // movementNumber, movement and work appear in three indexes (here, on the next command
            // and in the last one), each led by a different one of the three columns, so a lookup
            // starting from any of them has a matching leading column.
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_movementNumber_movement_work on SONGS(movementNumber,movement,work)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_movement_movementNumber_work on SONGS(movement,movementNumber,work)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_numeratorDenominator_sortBPM_sortNameInt on SONGS(numeratorDenominator,sortBPM,sortNameInt)");
            // playCount and skipCount likewise each lead one index, with the other count second
            // and sortNameInt last, so rows with equal counts come out in sortNameInt order.
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_playCount_skipCount_sortNameInt on SONGS(playCount,skipCount,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_playFrequency_playCount_sortNameInt on SONGS(playFrequency,playCount,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_playSkipRatio_playCount_sortNameInt on SONGS(playSkipRatio,playCount,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_protekted_sortAlbumInt on SONGS(protekted,sortAlbumInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_rating_sortNameInt_discNumber_trackNumber on SONGS(rating,sortNameInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_releaseYear_sortAlbumInt_discNumber_trackNumber on SONGS(releaseYear,sortAlbumInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_rgb_sortBPM_tonalKey on SONGS(rgb,sortBPM,tonalKey)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sampleRate_bitRate_sortAlbumInt_sortNameInt on SONGS(sampleRate,bitRate,sortAlbumInt,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_season_sortNameInt on SONGS(season,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_skipCount_playCount_sortNameInt on SONGS(skipCount,playCount,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortAlbumArtistInt_sortAlbumInt_discNumber_trackNumber on SONGS(sortAlbumArtistInt,sortAlbumInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortAlbumArtist_sortAlbumInt on SONGS(sortAlbumArtist,sortAlbumInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortAlbumInt_sortArtist_discNumber_trackNumber on SONGS(sortAlbumInt,sortArtist,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortAlbum_trackNumber on SONGS(sortAlbum,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortArtistInt_releaseYear_sortAlbumInt_discNumber_trackNumber on SONGS(sortArtistInt,releaseYear,sortAlbumInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortArtistInt_sortAlbumInt_discNumber_trackNumber on SONGS(sortArtistInt,sortAlbumInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortArtist_sortAlbumInt on SONGS(sortArtist,sortAlbumInt)");
            // Three indexes lead with sortBPM with different middle columns; a query benefits from
            // the one whose column order matches its own filter and sort order.
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortBPM_moodByAngle_tonalKey_sortNameInt_genre on SONGS(sortBPM,moodByAngle,tonalKey,sortNameInt,genre)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortBPM_sortNameInt_genre on SONGS(sortBPM,sortNameInt,genre)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortBPM_tonalKey_danceability_moodByAngle_sortNameInt_genre on SONGS(sortBPM,tonalKey,danceability,moodByAngle,sortNameInt,genre)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortComposerInt_sortAlbumInt on SONGS(sortComposerInt,sortAlbumInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortComposer_sortAlbumInt on SONGS(sortComposer,sortAlbumInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortNameInt_sortAlbumInt_discNumber_trackNumber on SONGS(sortNameInt,sortAlbumInt,discNumber,trackNumber)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortName_sortAlbumInt on SONGS(sortName,sortAlbumInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortShowInt_sortNameInt on SONGS(sortShowInt,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_sortShow_sortNameInt on SONGS(sortShow,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_tempoTimbreHSB_sortBPM_tonalKey on SONGS(tempoTimbreHSB,sortBPM,tonalKey)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_tempoTimbreRGB_sortBPM_tonalKey on SONGS(tempoTimbreRGB,sortBPM,tonalKey)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_tonalKey_moodByAngle_sortBPM_hsb on SONGS(tonalKey,moodByAngle,sortBPM,hsb)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_tonalKey_sortBPM_danceability_hsb on SONGS(tonalKey,sortBPM,danceability,hsb)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_tonalKey_tuning_hsb on SONGS(tonalKey,tuning,hsb)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_totalTime_sortNameInt on SONGS(totalTime,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_trackDecibelChange_volumeAdjustment_sortNameInt on SONGS(trackDecibelChange,volumeAdjustment,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_trackNumber_sortNameInt on SONGS(trackNumber,sortNameInt)");
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_tuning_tonalKey_sortNameInt on SONGS(tuning,tonalKey,sortNameInt)");
            // Last of the 72 creates; a new index belongs inside this try so the shared Statement
            // is still closed if its command fails.
            executeStatement(stmt, "CREATE INDEX IF NOT EXISTS song_index_work_movement_movementNumber on SONGS(work,movement,movementNumber)");
        } finally {
            // Close failures are logged and not rethrown, so when a command above has thrown, its
            // SQLException is the one that reaches migrate rather than being replaced by a close
            // error.
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    log.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Drops obsolete song and song annotation indexes, if they exist.
     */
    private void dropObsoleteIndexes(final Connection connection) throws SQLException {
        // Same pattern as createSongIndexes: one Statement for every command, null if creation
        // fails, closed in the finally block.
        Statement stmt = null;
        try {
            stmt = connection.createStatement();
            // The first 24 names use the songannotation_index_ prefix and the remaining 33 use
            // song_index_; the helper receives only an index name, not a table.
            dropIndexIfExists(stmt, "songannotation_index_sortBPM");
            dropIndexIfExists(stmt, "songannotation_index_rgb");
            dropIndexIfExists(stmt, "songannotation_index_hsb");
            dropIndexIfExists(stmt, "songannotation_index_tempoTimbreRGB");
            dropIndexIfExists(stmt, "songannotation_index_tempoTimbreHSB");
            dropIndexIfExists(stmt, "songannotation_index_timeSignature");
            dropIndexIfExists(stmt, "songannotation_index_mood_angle");
            dropIndexIfExists(stmt, "songannotation_index_mood_valence");
            dropIndexIfExists(stmt, "songannotation_index_mood_arousal");
            dropIndexIfExists(stmt, "songannotation_index_mood_category");
            dropIndexIfExists(stmt, "songannotation_index_track_replaygain_db");
            dropIndexIfExists(stmt, "songannotation_index_album_replaygain_db");
            dropIndexIfExists(stmt, "songannotation_index_key");
            dropIndexIfExists(stmt, "songannotation_index_concattags");
            dropIndexIfExists(stmt, "songannotation_index_tuning");
            dropIndexIfExists(stmt, "songannotation_index_language");
            dropIndexIfExists(stmt, "songannotation_index_measuresPerMinute");
            dropIndexIfExists(stmt, "songannotation_index_danceability");
            dropIndexIfExists(stmt, "songannotation_index_custom1");
            dropIndexIfExists(stmt, "songannotation_index_custom2");
            dropIndexIfExists(stmt, "songannotation_index_custom3");
            dropIndexIfExists(stmt, "songannotation_index_custom4");
            dropIndexIfExists(stmt, "songannotation_index_custom5");
            dropIndexIfExists(stmt, "songannotation_index_dateAnalyzed");
            // From here on come the old song_index_ names; their replacements in createSongIndexes
            // carry longer names, so dropping these never touches an index this step creates.
            dropIndexIfExists(stmt, "song_index_genre");
            dropIndexIfExists(stmt, "song_index_totalTime");
            dropIndexIfExists(stmt, "song_index_trackNumber");
            dropIndexIfExists(stmt, "song_index_discNumber");
            dropIndexIfExists(stmt, "song_index_year");
            dropIndexIfExists(stmt, "song_index_dateModified");
            dropIndexIfExists(stmt, "song_index_dateAdded");
            dropIndexIfExists(stmt, "song_index_bitRate");
            dropIndexIfExists(stmt, "song_index_sampleRate");
            dropIndexIfExists(stmt, "song_index_comments");
            dropIndexIfExists(stmt, "song_index_playCount");
            dropIndexIfExists(stmt, "song_index_skipCount");
            dropIndexIfExists(stmt, "song_index_compilation");
            dropIndexIfExists(stmt, "song_index_rating");
            dropIndexIfExists(stmt, "song_index_albumRating");
            dropIndexIfExists(stmt, "song_index_season");
            dropIndexIfExists(stmt, "song_index_sortArtist");
            dropIndexIfExists(stmt, "song_index_sortAlbum");
            dropIndexIfExists(stmt, "song_index_sortName");
            dropIndexIfExists(stmt, "song_index_sortAlbumArtist");
            dropIndexIfExists(stmt, "song_index_sortComposer");
            dropIndexIfExists(stmt, "song_index_sortShow");
            dropIndexIfExists(stmt, "song_index_sortArtistInt");
            dropIndexIfExists(stmt, "song_index_sortAlbumInt");
            dropIndexIfExists(stmt, "song_index_sortNameInt");
            dropIndexIfExists(stmt, "song_index_sortAlbumArtistInt");
            dropIndexIfExists(stmt, "song_index_sortComposerInt");
            dropIndexIfExists(stmt, "song_index_sortShowInt");
            dropIndexIfExists(stmt, "song_index_playFrequency");
            dropIndexIfExists(stmt, "song_index_playSkipRatio");
            dropIndexIfExists(stmt, "song_index_location");
            dropIndexIfExists(stmt, "song_index_mediaKind");
            dropIndexIfExists(stmt, "song_index_description");
        } finally {
            if (stmt != null) {
                try {
                    // As in createSongIndexes, a close error is logged and swallowed so it cannot
                    // hide a failure from one of the drops.
                    stmt.close();
                } catch (SQLException e) {
                    log.error(e.toString(), e);
                }
            }
        }    }
}
