package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.beatunes.matchlist.FilterSpec;
import com.fenrerix.beatunes.matchlist.LimitSpec;
import com.fenrerix.beatunes.matchlist.MatchListCriteriaCodec;
import com.fenrerix.beatunes.matchlist.legacy.LegacyMatchListReader;
import com.fenrerix.core.ProgressListener;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/// Schema evolution for version 37 to 38.
///
/// Replaces the three blob columns of `MatchListInfo` (`seedSongIDs`, `matchListFilters`
/// and `limitSongFilters`) by JSON criteria.
///
/// This migration
///
/// - adds the three `text` columns `seedSongs`, `matchFilters` and `matchLimits`, holding the criteria as JSON,
/// - converts every existing row by reading its blobs with [com.fenrerix.beatunes.matchlist.legacy.LegacyMatchListReader]
///   and writing the JSON equivalent, and then
/// - drops the blob columns.
public class SchemaEvolution37_38 extends SchemaEvolution {

    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution37_38.class);

    @Override
    public void migrate(Connection connection, final ProgressListener progressListener) throws SQLException {
        // Add the new columns, convert the data, drop the old columns, then bump the schema version.
        addMatchListColumns(connection);
        progressListener.progress(0.2f);

        // Conversion must complete before the blob columns are dropped, because the blobs are its
        // only source.
        final int converted = convertMatchListRows(connection);
        log.info("Converted {} MatchListInfo row(s) to JSON criteria", converted);
        progressListener.progress(0.8f);

        try (final Statement st = connection.createStatement()) {
            dropColumnIfExists(st, "MatchListInfo", "seedSongIDs", "matchListFilters", "limitSongFilters");
        }
        progressListener.progress(0.95f);

        updateSchemaVersion(connection);
        progressListener.progress(1f);
    }

    /// Adds the three new criteria columns to `MatchListInfo`, if they are not already present.
    private void addMatchListColumns(final Connection connection) throws SQLException {
        try (final Statement st = connection.createStatement()) {
            for (final String column : List.of("seedSongs", "matchFilters", "matchLimits")) {
                // Columns that already exist are skipped, so a rerun does not fail on ALTER TABLE.
                if (!columnExists(connection, "MatchListInfo", column)) {
                    log.info("Adding column {}[{}]", "MatchListInfo", column);
                    st.execute("ALTER TABLE MatchListInfo ADD " + column + " text");
                }
            }
        }
    }

    /// Reads every `MatchListInfo` row, converts its blobs and writes the JSON criteria back.
    ///
    /// @return the number of converted rows
    private int convertMatchListRows(final Connection connection) throws SQLException {
        // Returns early when the blob columns are gone, so a rerun after they were dropped does
        // not fail on the SELECT.
        if (!columnExists(connection, "MatchListInfo", "matchListFilters")) {
            // The old columns are already gone. Nothing to do.
            log.info("{}[{}] is already gone; nothing to convert.", "MatchListInfo", "matchListFilters");
            return 0;
        }
        // All rows are read into memory first, so the update does not run while a result set on
        // the same table is still open.
        final List<Row> rows = selectMatchListRows(connection);
        int converted = 0;
        final String sql = "UPDATE MatchListInfo SET seedSongs = ?, matchFilters = ?, matchLimits = ? WHERE id = ?";
        try (final PreparedStatement st = connection.prepareStatement(sql)) {
            for (final Row row : rows) {
                // Seed ids get no fallback, unlike filters and limits. A decoding error there
                // aborts the migration.
                st.setString(1, MatchListCriteriaCodec.encodeSeedSongIds(
                        LegacyMatchListReader.readSeedSongIds(row.seedSongIds())));
                st.setString(2, MatchListCriteriaCodec.encodeFilters(decodeFilters(row)));
                st.setString(3, MatchListCriteriaCodec.encodeLimits(decodeLimits(row)));
                st.setLong(4, row.id());
                st.executeUpdate();
                converted++;
            }
        }
        return converted;
    }

    /// Decodes a row's filters, degrading to an empty list instead of failing the whole migration.
    private static List<FilterSpec> decodeFilters(final Row row) {
        try {
            return LegacyMatchListReader.readFilters(row.matchListFilters());
        } catch (final RuntimeException e) {
            // A failed row keeps its id and seeds but gets an empty JSON filter list. The blob is
            // lost once the columns are dropped.
            log.warn("Dropping the filters of MatchListInfo {}; they could not be converted.", row.id(), e);
            return List.of();
        }
    }

    /// Decodes a row's limits, degrading to an empty list; see [#decodeFilters(Row)].
    private static List<LimitSpec> decodeLimits(final Row row) {
        try {
            return LegacyMatchListReader.readLimits(row.limitSongFilters());
        } catch (final RuntimeException e) {
            log.warn("Dropping the limits of MatchListInfo {}; they could not be converted.", row.id(), e);
            return List.of();
        }
    }

    private static List<Row> selectMatchListRows(final Connection connection) throws SQLException {
        final List<Row> rows = new ArrayList<>();
        final String sql = "SELECT id, seedSongIDs, matchListFilters, limitSongFilters FROM MatchListInfo";
        try (final Statement st = connection.createStatement();
             final ResultSet rs = st.executeQuery(sql)) {
            while (rs.next()) {
                rows.add(new Row(rs.getLong(1), rs.getBytes(2), rs.getBytes(3), rs.getBytes(4)));
            }
        }
        return rows;
    }

    /// One `MatchListInfo` row as it stands before the conversion.
    private record Row(long id, byte[] seedSongIds, byte[] matchListFilters, byte[] limitSongFilters) {
    }
}
