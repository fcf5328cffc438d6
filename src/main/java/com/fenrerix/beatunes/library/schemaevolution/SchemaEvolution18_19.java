/*
 * Brings the library schema up one version by redefining the calculated playFrequency column,
 * adding song analysis columns (tuning, bit depth, peak and decibel change for track and album,
 * time signature, spectral and RMS statistics, mood) plus several Tasks flags, indexing the new
 * song columns, and finally recording the new schema version. Autocommit is on, so each statement
 * commits alone; the column guards and IF NOT EXISTS indexes let a rerun after a failure pass
 * steps already done. The steps must run in order because later ALTERs place columns relative to
 * earlier ones and the indexes need the new columns.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution18_19 extends SchemaEvolution {

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution18_19.class);

    @Override
    public void migrate(final Connection connection) throws SQLException {
        // Autocommit means a failure halfway leaves the columns added so far in place, so nothing
        // rolls back and a rerun relies on the guards below.
        connection.setAutoCommit(true);
        addSongAndTaskColumns(connection);
        // Must follow the column step, since every index is on a column that step adds.
        createIndexes(connection);
        // Reached only if both steps above returned without throwing, so a failed migration does
        // not record the new version.
        updateSchemaVersion(connection);
    }

    private void addSongAndTaskColumns(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            // The first statement below runs unguarded every time and sets playFrequency to plays
            // per 100 days since the song was added: playCount times 8,640,000 seconds, divided by
            // the seconds since dateAdded plus one. For 10 plays over 864,000 seconds (10 days)
            // that is 86,400,000 / 864,001, about 100. The +1 keeps the divisor non-zero for a
            // song added this second, and abs keeps it positive if dateAdded lies in the future.
            statement = connection.createStatement();
            // redefine calculated column
            executeStatement(statement, "ALTER TABLE Songs ALTER COLUMN playFrequency Double as ((cast(playCount as Double) * 60 * 60 * 24 * 100) / (abs(datediff('SECOND', dateAdded, now()))+1))");
            // Each new column is placed BEFORE the one added by the call above it, building a
            // chain back from sortAlbum; the anchor of every ALTER must already exist, so
            // reordering these calls would make an ALTER name a column not yet added and fail.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "tuningAlgorithm", "ALTER TABLE Songs ADD tuningAlgorithm varchar(100) BEFORE sortAlbum");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "tuning", "ALTER TABLE Songs ADD tuning tinyint BEFORE tuningAlgorithm");
            // -128 is the lowest value a tinyint holds and becomes the value of every existing
            // row; the same holds for the other tinyint defaults below.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "trackBitsPerSample", "ALTER TABLE Songs ADD trackBitsPerSample tinyint default -128 BEFORE tuning");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "trackPeak", "ALTER TABLE Songs ADD trackPeak integer default -1 BEFORE trackBitsPerSample");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "trackDecibelChange", "ALTER TABLE Songs ADD trackDecibelChange float default -200 BEFORE trackPeak");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "timeSignatureAlgorithm", "ALTER TABLE Songs ADD timeSignatureAlgorithm varchar(100) BEFORE trackDecibelChange");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "numeratorDenominator", "ALTER TABLE Songs ADD numeratorDenominator smallint BEFORE timeSignatureAlgorithm");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "denominator", "ALTER TABLE Songs ADD denominator tinyint BEFORE numeratorDenominator");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "numerator", "ALTER TABLE Songs ADD numerator tinyint BEFORE denominator");
            // A second chain starts here, anchored on the existing spectrum0 column, and runs back
            // through relativeSpectralEntropyMean and the mood columns to measuresPerMinute.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "spectralSpreadMean", "ALTER TABLE Songs ADD spectralSpreadMean float BEFORE spectrum0");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "spectralNoveltyMean", "ALTER TABLE Songs ADD spectralNoveltyMean float BEFORE spectralSpreadMean");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "spectralFluctuationPeak", "ALTER TABLE Songs ADD spectralFluctuationPeak float BEFORE spectralNoveltyMean");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "spectralCentroidMean", "ALTER TABLE Songs ADD spectralCentroidMean float BEFORE spectralFluctuationPeak");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "rmsStandardDeviation", "ALTER TABLE Songs ADD rmsStandardDeviation float BEFORE spectralCentroidMean");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "rmsMean", "ALTER TABLE Songs ADD rmsMean float BEFORE rmsStandardDeviation");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "relativeSpectralEntropyMean", "ALTER TABLE Songs ADD relativeSpectralEntropyMean float BEFORE rmsMean");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "moodAlgorithm", "ALTER TABLE Songs ADD moodAlgorithm varchar(100) BEFORE relativeSpectralEntropyMean");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "moodByCategory", "ALTER TABLE Songs ADD moodByCategory tinyint default -128 BEFORE moodAlgorithm");
            // -32768 is the lowest smallint value; existing rows receive it in each of these four
            // mood columns.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "moodByAngle", "ALTER TABLE Songs ADD moodByAngle smallint default -32768 BEFORE moodByCategory");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "moodByArousal", "ALTER TABLE Songs ADD moodByArousal smallint default -32768 BEFORE moodByAngle");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "moodByValence", "ALTER TABLE Songs ADD moodByValence smallint default -32768 BEFORE moodByArousal");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "moodStrength", "ALTER TABLE Songs ADD moodStrength smallint default -32768 BEFORE moodByValence");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "arousal", "ALTER TABLE Songs ADD arousal tinyint default -128 BEFORE moodStrength");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "valence", "ALTER TABLE Songs ADD valence tinyint default -128 BEFORE arousal");
            // Because the column is NOT NULL, the default 0 is what lets existing rows satisfy the
            // constraint when the column is added.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "measuresPerMinute", "ALTER TABLE Songs ADD measuresPerMinute float default 0 not null BEFORE valence");
            // A third chain for album loudness values starts before the existing bpmAlgorithm
            // column.
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "albumBitsPerSample", "ALTER TABLE Songs ADD albumBitsPerSample tinyint default -128 BEFORE bpmAlgorithm");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "albumPeak", "ALTER TABLE Songs ADD albumPeak integer default -1 BEFORE albumBitsPerSample");
            executeStatementIfColumnDoesNotExist(connection, statement, "SONGS", "albumDecibelChange", "ALTER TABLE Songs ADD albumDecibelChange float default -200 BEFORE albumPeak");
            // The Tasks flags have no default, so existing task rows get null in them;
            // replaceExistingTimeSignature is anchored on replaceExistingTuning, so it must be
            // added after that column.
            executeStatementIfColumnDoesNotExist(connection, statement, "TASKS", "replaceExistingValue", "ALTER TABLE Tasks ADD replaceExistingValue boolean BEFORE parent_persistentID");
            executeStatementIfColumnDoesNotExist(connection, statement, "TASKS", "replaceExistingTuning", "ALTER TABLE Tasks ADD replaceExistingTuning boolean BEFORE bpmAlgorithmClassName");
            executeStatementIfColumnDoesNotExist(connection, statement, "TASKS", "replaceExistingTimeSignature", "ALTER TABLE Tasks ADD replaceExistingTimeSignature boolean BEFORE replaceExistingTuning");
            executeStatementIfColumnDoesNotExist(connection, statement, "TASKS", "replaceExistingMood", "ALTER TABLE Tasks ADD replaceExistingMood boolean BEFORE replaceExistingTags");
        } finally {
            // A failure to close is logged and not thrown, so it cannot hide an exception raised
            // by the ALTER statements.
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * IF NOT EXISTS lets a rerun pass the indexes an earlier run already committed.
     */
    private void createIndexes(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            executeStatement(statement, "create index if not exists songannotation_index_mood_category on Songs (moodByCategory)");
            executeStatement(statement, "create index if not exists songannotation_index_album_replaygain_db on Songs (albumDecibelChange)");
            executeStatement(statement, "create index if not exists songannotation_index_track_replaygain_db on Songs (trackDecibelChange)");
            executeStatement(statement, "create index if not exists songannotation_index_mood_strength on Songs (moodStrength)");
            executeStatement(statement, "create index if not exists songannotation_index_timeSignature on Songs (numeratorDenominator)");
            executeStatement(statement, "create index if not exists songannotation_index_moodAlgorithm on Songs (moodAlgorithm)");
            executeStatement(statement, "create index if not exists songannotation_index_tuning on Songs (tuning)");
            executeStatement(statement, "create index if not exists songannotation_index_measuresPerMinute on Songs (measuresPerMinute)");
            executeStatement(statement, "create index if not exists songannotation_index_timeSignatureAlgorithm on Songs (timeSignatureAlgorithm)");
            // Index names must stay as written: IF NOT EXISTS checks by name, so a renamed index
            // would be created again next to the one a partial earlier run committed.
            executeStatement(statement, "create index if not exists songannotation_index_tunigAlgorithm on Songs (tuningAlgorithm)");
            executeStatement(statement, "create index if not exists songannotation_index_mood_valence on Songs (moodByValence)");
            executeStatement(statement, "create index if not exists songannotation_index_mood_arousal on Songs (moodByArousal)");
            executeStatement(statement, "create index if not exists songannotation_index_mood_angle on Songs (moodByAngle)");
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
}
