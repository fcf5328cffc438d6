package com.fenrerix.beatunes.library;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import gnu.trove.list.array.TLongArrayList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * H2's native full text index over the song texts, as set up by
 * {@link com.fenrerix.beatunes.library.schemaevolution.SchemaEvolution23_24}.
 */
public class H2FullTextSearch {

    private static final Logger LOG = LoggerFactory.getLogger(H2FullTextSearch.class);

    /**
     * The order matters. The alias must exist before FT_INIT can run, and FT_INIT creates the FT
     * schema and the FT_ functions used after it. FT_DROP_ALL removes existing indexes, so
     * FT_CREATE_INDEX always builds anew over these columns.
     */
    private static final String[] SETUP_STATEMENTS = {
            "CREATE ALIAS IF NOT EXISTS FT_INIT FOR \"org.h2.fulltext.FullText.init\"",
            "CALL FT_INIT()",
            "CALL FT_DROP_ALL()",
            "CALL FT_CREATE_INDEX('PUBLIC', 'SONGS', 'NAME,ALBUM,GENRE,ARTIST,COMPOSER,COMMENTS,ALBUMARTIST,CONCATTAGS')"
    };

    /**
     * (Re-)builds the full text index of the SONGS table.
     *
     * @param connection connection
     * @throws SQLException if the index cannot be built
     */
    public static void setup(final Connection connection) throws SQLException {
        final long start = System.currentTimeMillis();
        // The first failing statement stops the setup and its SQLException propagates. The
        // statements before it stay executed.
        try (final Statement statement = connection.createStatement()) {
            for (final String sql : SETUP_STATEMENTS) {
                statement.execute(sql);
            }
        }
        if (LOG.isInfoEnabled()) LOG.info("Built full text index in " + (System.currentTimeMillis() - start) + "ms.");
    }

    /**
     * The setup statements as an SQL script, e.g. to append to a recovery dump.
     *
     * @return script
     */
    public static String setupSQLScript() {
        // The leading newline and the ";" after each statement let the script be appended to other
        // SQL.
        final StringBuilder sb = new StringBuilder("\n");
        for (final String sql : SETUP_STATEMENTS) {
            sb.append(sql).append(";\n");
        }
        return sb.toString();
    }

    /**
     * @param connection connection
     * @return true, if the SONGS table is indexed and the index can be searched
     */
    public static boolean isIndexHealthy(final Connection connection) {
        try (final Statement statement = connection.createStatement();
             final ResultSet resultSet = statement.executeQuery("SELECT COUNT(*) FROM FT.INDEXES WHERE SCHEMA = 'PUBLIC' AND TABLE = 'SONGS'")) {
            if (!resultSet.next() || resultSet.getInt(1) == 0) {
                LOG.warn("Full text index is not healthy: SONGS is not indexed.");
                return false;
            }
            // This is a probe limited to one row, and any result is fine. Only an exception
            // matters. Executing on the same Statement closes the count's ResultSet, which has
            // been read by then.
            try (final ResultSet searchResult = statement.executeQuery("SELECT * FROM FT_SEARCH_DATA('healthcheck', 1, 0)")) {
                searchResult.next();
            }
            return true;
        } catch (final SQLException e) {
            LOG.warn("Full text index is not healthy: " + e, e);
            return false;
        }
    }

    /**
     * Finds the songs of a playlist whose indexed texts contain all words of the query.
     *
     * @param connection connection
     * @param query search text
     * @param playListId id of the playlist
     * @return ids of the matching songs
     * @throws SQLException if the search fails
     */
    public long[] search(final Connection connection, final String query, final long playListId) throws SQLException {
        // A blank query returns no ids without touching the database.
        if (query == null || query.trim().isEmpty()) return new long[0];
        try (final PreparedStatement statement = connection.prepareStatement(
                "SELECT PlayLists_Songs.playListItems_id FROM FT_SEARCH_DATA(?, 0, 0) FT " +
                        "INNER JOIN PlayLists_Songs ON PlayLists_Songs.playListItems_id = CAST(ARRAY_GET(FT.KEYS, 1) AS BIGINT) " +
                        "WHERE FT.TABLE = 'SONGS' AND PlayLists_Songs.playLists_id = ?")) {
            statement.setString(1, query);
            statement.setLong(2, playListId);
            return readIds(statement);
        }
    }

    /**
     * Finds the songs of a playlist whose given column contains the text, ignoring case.
     *
     * @param connection connection
     * @param column column, e.g. "song.artist"
     * @param text search text
     * @param playListId id of the playlist
     * @return ids of the matching songs
     * @throws SQLException if the search fails
     */
    public long[] search(final Connection connection, final String column, final String text, final long playListId) throws SQLException {
        if (text == null || text.trim().isEmpty()) return new long[0];
        try (final PreparedStatement statement = connection.prepareStatement(
                "SELECT song.id FROM Songs song " +
                        "INNER JOIN PlayLists_Songs ON PlayLists_Songs.playListItems_id = song.id " +
                        "WHERE PlayLists_Songs.playLists_id = ? AND LOWER(" + column + ") LIKE ?")) {
            statement.setLong(1, playListId);
            // Both sides are lowered, and the surrounding % turns the match into a substring
            // match.
            statement.setString(2, '%' + text.toLowerCase() + '%');
            return readIds(statement);
        }
    }

    private static long[] readIds(final PreparedStatement statement) throws SQLException {
        // TLongArrayList collects the ids as primitives, without boxing.
        final TLongArrayList ids = new TLongArrayList();
        try (final ResultSet resultSet = statement.executeQuery()) {
            while (resultSet.next()) {
                ids.add(resultSet.getLong(1));
            }
        }
        return ids.toArray();
    }
}
