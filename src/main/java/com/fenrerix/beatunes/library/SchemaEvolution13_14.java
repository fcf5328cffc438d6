/*
 * Moves the schema from version 13 to 14 in one long, ordered pass over Songs, Tasks and two link
 * tables. migrate adds algorithm columns, drops unused song columns, and narrows numeric and text
 * columns; before each narrowing, wrapColumnRange or truncateColumn rewrites the rows whose values
 * would not fit, then issues the ALTER. It then replaces the serialized spectrum column with 24
 * TINYINT columns filled by splitSpectrumIntoColumns, creates two indexes on a fresh statement,
 * and finally passes 14 to updateSchemaVersion. Each helper opens and closes its own statements on
 * the shared connection, so the caller's statement stays open throughout.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.spectrum.Spectrum;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaEvolution13_14 extends SchemaEvolution {

    private static final Logger LOG = LoggerFactory.getLogger(SchemaEvolution13_14.class);

    public void migrate(Connection connection) throws SQLException {
        // With auto-commit on, each statement commits as it runs, so a failure partway leaves the
        // earlier changes in place while updateSchemaVersion at the end is never reached.
        connection.setAutoCommit(true);
        Connection conn = connection;
        Statement statement = null;
        try {
            statement = conn.createStatement();
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ADD keyAlgorithm varchar(100) BEFORE language");
            // The two new Songs columns are nullable varchar with no default, so existing songs
            // get NULL for both algorithm names.
            statement.execute("ALTER TABLE Songs ADD keyAlgorithm varchar(100) BEFORE language");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ADD bpmAlgorithm varchar(100) BEFORE red");
            statement.execute("ALTER TABLE Songs ADD bpmAlgorithm varchar(100) BEFORE red");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks ADD keyAlgorithmClassName varchar(255) default 'com.fenrerix.audiokern.key.StrongPitchKeyAnalyzer' BEFORE replaceExistingSilence");
            // The default supplies the analyzer class name as the key algorithm for existing tasks
            // and for new rows that give no value.
            statement.execute("ALTER TABLE Tasks ADD keyAlgorithmClassName varchar(255) default 'com.fenrerix.audiokern.key.StrongPitchKeyAnalyzer' BEFORE replaceExistingSilence");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks ADD useOnlineResources bit not null DEFAULT false BEFORE useTempFile");
            // NOT NULL is paired with DEFAULT false so the column can be added to a table that
            // already has rows.
            statement.execute("ALTER TABLE Tasks ADD useOnlineResources bit not null DEFAULT false BEFORE useTempFile");
            // delete all columns we are not going to need
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN equalizer");
            // The ten DROP COLUMN statements remove song fields without reading them, so their
            // data is gone once this runs.
            statement.execute("ALTER TABLE Songs DROP COLUMN equalizer");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN fileType");
            statement.execute("ALTER TABLE Songs DROP COLUMN fileType");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN fileCreator");
            statement.execute("ALTER TABLE Songs DROP COLUMN fileCreator");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN fileFolderCount");
            statement.execute("ALTER TABLE Songs DROP COLUMN fileFolderCount");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN libraryFolderCount");
            statement.execute("ALTER TABLE Songs DROP COLUMN libraryFolderCount");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN explicit");
            statement.execute("ALTER TABLE Songs DROP COLUMN explicit");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN hd");
            statement.execute("ALTER TABLE Songs DROP COLUMN hd");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN contentRating");
            statement.execute("ALTER TABLE Songs DROP COLUMN contentRating");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN videoHeight");
            statement.execute("ALTER TABLE Songs DROP COLUMN videoHeight");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN videoWidth");
            statement.execute("ALTER TABLE Songs DROP COLUMN videoWidth");
            // now wrap all numbers so that they don't overflow
            wrapToSmallIntColumn(conn, "trackCount");
            wrapToSmallIntColumn(conn, "trackNumber");
            wrapToSmallIntColumn(conn, "discCount");
            wrapToSmallIntColumn(conn, "discNumber");
            wrapToSmallIntColumn(conn, "releaseYear");
            wrapToSmallIntColumn(conn, "bpm");
            wrapToSmallIntColumn(conn, "bitRate");
            wrapToSmallIntColumn(conn, "volumeAdjustment");
            wrapToSmallIntColumn(conn, "playCount");
            wrapToSmallIntColumn(conn, "skipCount");
            wrapToSmallIntColumn(conn, "episodeOrder");

            // These four columns are narrowed further, to TINYINT NOT NULL, whose range is -128 to
            // 127.
            wrapToTinyIntColumn(conn, "artworkCount");
            wrapToTinyIntColumn(conn, "rating");
            wrapToTinyIntColumn(conn, "albumRating");
            wrapToTinyIntColumn(conn, "season"); // maybe later switch to small int

            // now truncate all columns that are too long
            // we should not allow strings larger than 255 characters
            truncateColumn(conn, "name", 255);
            truncateColumn(conn, "artist", 255);
            truncateColumn(conn, "albumArtist", 255);
            truncateColumn(conn, "composer", 255);
            truncateColumn(conn, "album", 255);
            truncateColumn(conn, "grouping", 255);
            truncateColumn(conn, "genre", 128);
            truncateColumn(conn, "kind", 64);
            truncateColumn(conn, "show", 255);
            truncateColumn(conn, "episode", 255);
            truncateColumn(conn, "trackType", 64);
            truncateColumn(conn, "sortArtist", 255);
            truncateColumn(conn, "sortAlbum", 255);
            truncateColumn(conn, "sortName", 255);
            truncateColumn(conn, "sortAlbumArtist", 255);
            truncateColumn(conn, "sortComposer", 255);
            truncateColumn(conn, "sortShow", 255);
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ALTER COLUMN sortNameInt VARCHAR(255)");
            // The six sort*Int columns are resized to VARCHAR(255) directly, with no truncation
            // pass over their current values.
            statement.execute("ALTER TABLE Songs ALTER COLUMN sortNameInt VARCHAR(255)");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ALTER COLUMN sortArtistInt VARCHAR(255)");
            statement.execute("ALTER TABLE Songs ALTER COLUMN sortArtistInt VARCHAR(255)");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ALTER COLUMN sortAlbumInt VARCHAR(255)");
            statement.execute("ALTER TABLE Songs ALTER COLUMN sortAlbumInt VARCHAR(255)");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ALTER COLUMN sortAlbumArtistInt VARCHAR(255)");
            statement.execute("ALTER TABLE Songs ALTER COLUMN sortAlbumArtistInt VARCHAR(255)");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ALTER COLUMN sortShowInt VARCHAR(255)");
            statement.execute("ALTER TABLE Songs ALTER COLUMN sortShowInt VARCHAR(255)");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ALTER COLUMN sortComposerInt VARCHAR(255)");
            statement.execute("ALTER TABLE Songs ALTER COLUMN sortComposerInt VARCHAR(255)");
            // fix default value
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs ALTER COLUMN playSkipRatio DOUBLE DEFAULT 1");
            // Redeclares playSkipRatio as DOUBLE with default 1, which applies to rows inserted
            // from now on.
            statement.execute("ALTER TABLE Songs ALTER COLUMN playSkipRatio DOUBLE DEFAULT 1");
            // rename index column to non-keyword
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Playlists_Songs ALTER COLUMN index RENAME TO indexColumn");
            // Both link tables rename their ordering column from index, an SQL keyword, to
            // indexColumn; any SQL that still names index on these tables would no longer match.
            statement.execute("ALTER TABLE Playlists_Songs ALTER COLUMN index RENAME TO indexColumn");
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Tasks_Tasks ALTER COLUMN index RENAME TO indexColumn");
            statement.execute("ALTER TABLE Tasks_Tasks ALTER COLUMN index RENAME TO indexColumn");
            // remove old spectrum index
            if (LOG.isDebugEnabled()) LOG.debug("DROP INDEX IF EXISTS songannotation_index_spectrum");
            // The index created in the 12-to-13 step sits on the spectrum column dropped below, so
            // it goes first; IF EXISTS lets this pass when the index is absent.
            statement.execute("DROP INDEX IF EXISTS songannotation_index_spectrum");
            // delete this ugly spectrum data structure and put in some tinyints
            for (int i=0; i<24; i++) {
                // Creates spectrum0 to spectrum23 as nullable TINYINT columns; they must exist
                // before splitSpectrumIntoColumns selects and fills them.
                final String s = "ALTER TABLE Songs ADD spectrum" + i + " TINYINT BEFORE sortAlbum";
                if (LOG.isDebugEnabled()) LOG.debug(s);
                statement.execute(s);
            }
            splitSpectrumIntoColumns(conn);
            if (LOG.isDebugEnabled()) LOG.debug("ALTER TABLE Songs DROP COLUMN spectrum");
            // The old column is dropped only after every row's bytes have been copied out of it.
            statement.execute("ALTER TABLE Songs DROP COLUMN spectrum");
        }
        finally {
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        // setup the rest
        conn = connection;
        statement = null;
        try {
            statement = conn.createStatement();
            if (LOG.isDebugEnabled()) LOG.debug("create index if not exists songannotation_index_bpmAlgorithm on Songs (bpmAlgorithm)");
            // IF NOT EXISTS keeps these two CREATE INDEX statements from failing when the indexes
            // are already there.
            statement.execute("create index if not exists songannotation_index_bpmAlgorithm on Songs (bpmAlgorithm)");
            if (LOG.isDebugEnabled()) LOG.debug("create index if not exists songannotation_index_keyAlgorithm on Songs (keyAlgorithm)");
            statement.execute("create index if not exists songannotation_index_keyAlgorithm on Songs (keyAlgorithm)");
        }
        finally {
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        // Reached only when both blocks above finish without an exception.
        updateSchemaVersion(connection, Integer.parseInt(getToVersionString()));
    }

    public String getFromVersionString() {
        return "13";
    }

    public String getToVersionString() {
        return "14";
    }

    /**
     * Copies each song's serialized spectrum into the 24 byte columns through one updatable,
     * forward-only result set over every row of SONGS. A non-null spectrum value is read back with
     * Java deserialization as a Spectrum, and its getBytes() supplies byte i for column spectrumi;
     * a NULL spectrum gets -128 in all 24 columns. Deserialization failures are logged and
     * rethrown as SQLException carrying only the message text, which ends the whole migration.
     */
    private static void splitSpectrumIntoColumns(final Connection connection) throws SQLException {
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            String spectrumColumns = "";
            for (int i = 0; i < 24; i++) {
                // Builds the select list with a comma and space after each name, so it starts
                // "spectrum0, spectrum1, " and ends "spectrum23, ", letting the query append
                // spectrum and the id directly.
                spectrumColumns += "spectrum" + i + ", ";
            }
            final String query = "SELECT " + spectrumColumns + "spectrum, numericpersistentid FROM SONGS FOR UPDATE";
            if (LOG.isDebugEnabled()) LOG.debug(query);
            resultSet = statement.executeQuery(query);
            // One shared array serves every row without a spectrum; it is only read, so all such
            // rows get the same 24 values of -128.
            final byte[] zeroSpectrumBytes = new byte[24];
            Arrays.fill(zeroSpectrumBytes, (byte) -128);
            while (resultSet.next()) {
                byte[] spectrumBytes;
                byte[] oldSpectrumBytes;
                if ((oldSpectrumBytes = resultSet.getBytes("spectrum")) != null) {
                    // Reading needs the Spectrum class on the classpath; otherwise
                    // ClassNotFoundException is thrown and converted below.
                    final Spectrum spectrum = (Spectrum) new ObjectInputStream(new ByteArrayInputStream(oldSpectrumBytes)).readObject();
                    spectrumBytes = spectrum.getBytes();
                } else {
                    spectrumBytes = zeroSpectrumBytes;
                }
                // now make sure each column reflects the spectrum byte-wise
                for (int i = 0; i < 24; i++) {
                    // Byte i of the spectrum goes to column spectrumi, then updateRow writes the
                    // 24 new values for this row.
                    resultSet.updateByte("spectrum" + i, spectrumBytes[i]);
                }
                resultSet.updateRow();
            }
        }
        catch (final IOException e) {
            LOG.error(e.toString(), e);
            // Wrapping keeps the method's throws clause to SQLException; the cause object is not
            // attached, only its toString text.
            throw new SQLException(e.toString());
        }
        catch (final ClassNotFoundException e) {
            LOG.error(e.toString(), e);
            throw new SQLException(e.toString());
        }
        finally {
            if (resultSet != null) {
                try { resultSet.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
    }

    /**
     * Truncates a column to a certain length.
     *
     * @param connection connection
     * @param column column
     * @param length length
     * @throws java.sql.SQLException if there is an SQL problem
     */
    private static void truncateColumn(final Connection connection, final String column, final int length) throws SQLException {
        // Works in two passes: first shortens over-long values in place, then alters the column
        // type, so the ALTER only meets values that fit. Example: with length 64, a 70-character
        // kind keeps its first 64 characters.
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            // The WHERE clause limits the pass to values longer than the limit; NULLs fail the
            // comparison and are left untouched, so getString below never sees them.
            final String query = "SELECT " + column + ", NUMERICPERSISTENTID FROM SONGS WHERE length("
                    + column + ") > " + length + " FOR UPDATE";
            if (LOG.isDebugEnabled()) LOG.debug(query);
            resultSet = statement.executeQuery(query);
            while (resultSet.next()) {
                // truncate string
                resultSet.updateString(column, resultSet.getString(column).substring(0, length));
                resultSet.updateRow();
            }
        }
        finally {
            if (resultSet != null) {
                try { resultSet.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        try {
            final String query = "ALTER TABLE Songs ALTER COLUMN " + column + " VARCHAR(" + length + ")";
            if (LOG.isDebugEnabled()) LOG.debug(query);
            statement = connection.createStatement();
            statement.execute(query);
        }
        finally {
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
    }

    /**
     * Uses the range of Java short, -32768 to 32767, and makes the column SMALLINT NOT NULL.
     */
    private void wrapToSmallIntColumn(final Connection connection, final String column) throws SQLException {
        wrapColumnRange(connection, column, "SMALLINT NOT NULL", Short.MIN_VALUE, Short.MAX_VALUE);
    }

    /**
     * Uses the range of Java byte, -128 to 127, and makes the column TINYINT NOT NULL.
     */
    private void wrapToTinyIntColumn(final Connection connection, final String column) throws SQLException {
        wrapColumnRange(connection, column, "TINYINT NOT NULL", Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    /**
     * Runs three passes on one Songs column: rows above max are pulled down by subtracting max
     * until they are at most max, rows below min are pulled up by subtracting min (a negative
     * number) until they are at least min, then the column type is changed to dataType. NULL
     * values match neither WHERE clause and are not rewritten.
     */
    private static void wrapColumnRange(final Connection connection, final String column, final String dataType, final int min, final int max) throws SQLException {
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            final String query = "SELECT " + column + ", NUMERICPERSISTENTID FROM SONGS WHERE " + column + " > " + max + " FOR UPDATE";
            if (LOG.isDebugEnabled()) LOG.debug(query);
            resultSet = statement.executeQuery(query);
            int count = 0;
            while (resultSet.next()) {
                int i = resultSet.getInt(column);
                // Example with max 127: 300 becomes 173, then 46, which ends the loop. A value
                // equal to max is not selected and stays as is.
                while (i > max) {
                    i -= max;
                }
                resultSet.updateInt(column, i);
                resultSet.updateRow();
                count++;
            }
            if (LOG.isDebugEnabled()) LOG.debug("Updated " + count + " rows.");
        }
        finally {
            if (resultSet != null) {
                try { resultSet.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        try {
            // The second pass opens a new updatable statement because the first one and its result
            // set were closed in the finally above.
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            final String query = "SELECT " + column + ", NUMERICPERSISTENTID FROM SONGS WHERE " + column + " < " + min + " FOR UPDATE";
            if (LOG.isDebugEnabled()) LOG.debug(query);
            resultSet = statement.executeQuery(query);
            int count = 0;
            while (resultSet.next()) {
                int i = resultSet.getInt(column);
                while (i < min) {
                    // min is negative, so this adds its magnitude; example with min -128: -300
                    // becomes -172, then -44.
                    i -= min;
                }
                resultSet.updateInt(column, i);
                resultSet.updateRow();
                count++;
            }
            if (LOG.isDebugEnabled()) LOG.debug("Updated " + count + " rows.");
        }
        finally {
            if (resultSet != null) {
                try { resultSet.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
        try {
            final String query = "ALTER TABLE Songs ALTER COLUMN " + column + " " + dataType;
            if (LOG.isDebugEnabled()) LOG.debug(query);
            statement = connection.createStatement();
            statement.execute(query);
        }
        finally {
            if (statement != null) {
                try { statement.close(); } catch (final SQLException e) { LOG.error(e.toString(), e); }
            }
        }
    }
}
