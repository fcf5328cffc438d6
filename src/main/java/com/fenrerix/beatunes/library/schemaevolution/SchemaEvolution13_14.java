/*
 * Upgrades a library database from layout 13 to 14 over one JDBC connection in auto-commit mode.
 * migrate runs updateColumns, then createIndexes, then the inherited updateSchemaVersion. The two
 * indexes need the bpmAlgorithm and keyAlgorithm columns that updateColumns adds. Column adds and
 * drops are guarded by columnExists. Integer and string columns in Songs are first rewritten row
 * by row through updatable result sets so their values fit, and only then narrowed with ALTER
 * COLUMN. The serialized spectrum of each song is unpacked into 24 byte columns before the old
 * column is dropped.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.audiokern.timbre.BarkSpectrum;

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

/**
 * Schema evolution from database layout 13 to 14.
 *
 * The following things will be performed:
 * <ul>
 *     <li>Song: Add spectrum0,spectrum1,...,spectrum23 columns (byte), drop spectrum column.</li>
 *     <li>Song: Add bpmAlgorithm column (String), add index for bpmAlgorithm.</li>
 *     <li>Song: Add keyAlgorithm column (String), add index for keyAlgorithm.</li>
 *     <li>Song: Decrease data size of some columns.</li>
 *     <li>Task: Add keyAlgorithmClassName column (String).</li>
 *     <li>Task: Add useOnlineResources column (boolean).</li>
 * </ul>
 */
public class SchemaEvolution13_14 extends SchemaEvolution {

    /**
     * Every SQL statement in this class is logged at debug level before it runs, and errors on
     * close are logged at error level.
     */
    private static final Logger log = LoggerFactory.getLogger(SchemaEvolution13_14.class);

    /**
     * Columns come first so the indexes have something to cover, and the version is written last,
     * so an exception in an earlier step returns before the version is updated.
     */
    @Override
    public void migrate(final Connection connection) throws SQLException {
        // With auto-commit on, every ALTER and every updateRow is committed as it runs, so a
        // failure part way leaves the earlier changes in place rather than rolling back as a
        // whole.
        connection.setAutoCommit(true);
        updateColumns(connection);
        createIndexes(connection);

        updateSchemaVersion(connection);
    }

    /**
     * Applies the Songs, Tasks and link-table changes in a fixed order, using one shared Statement
     * for the plain DDL; the helper methods open and close their own statements.
     */
    private void updateColumns(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            if (!columnExists(connection, "SONGS", "keyAlgorithm")) {
                // BEFORE places the new column ahead of an existing one, so language must already
                // exist in Songs for this to succeed.
                String sql = "ALTER TABLE Songs ADD keyAlgorithm varchar(100) BEFORE language";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (!columnExists(connection, "SONGS", "bpmAlgorithm")) {
                // Placed ahead of the existing red column; keyAlgorithm above sits ahead of
                // language.
                String sql = "ALTER TABLE Songs ADD bpmAlgorithm varchar(100) BEFORE red";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (!columnExists(connection, "TASKS", "keyAlgorithmClassName")) {
                // Existing task rows receive the key analyzer class name through the default, so
                // no separate update pass is needed.
                String sql = "ALTER TABLE Tasks ADD keyAlgorithmClassName varchar(255) default 'com.fenrerix.audiokern.key.StrongPitchKeyAnalyzer' BEFORE replaceExistingSilence";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (!columnExists(connection, "TASKS", "useOnlineResources")) {
                // NOT NULL together with DEFAULT false lets the column be added to a Tasks table
                // that already holds rows.
                String sql = "ALTER TABLE Tasks ADD useOnlineResources bit not null DEFAULT false BEFORE useTempFile";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            // Each of the ten drops below runs only while its column is still present, and the
            // data in that column is discarded.
            if (columnExists(connection, "SONGS", "equalizer")) {
                String sql = "ALTER TABLE Songs DROP COLUMN equalizer";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "SONGS", "fileType")) {
                String sql = "ALTER TABLE Songs DROP COLUMN fileType";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "SONGS", "fileCreator")) {
                String sql = "ALTER TABLE Songs DROP COLUMN fileCreator";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "SONGS", "fileFolderCount")) {
                String sql = "ALTER TABLE Songs DROP COLUMN fileFolderCount";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "SONGS", "libraryFolderCount")) {
                String sql = "ALTER TABLE Songs DROP COLUMN libraryFolderCount";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "SONGS", "explicit")) {
                String sql = "ALTER TABLE Songs DROP COLUMN explicit";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "SONGS", "hd")) {
                String sql = "ALTER TABLE Songs DROP COLUMN hd";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "SONGS", "contentRating")) {
                String sql = "ALTER TABLE Songs DROP COLUMN contentRating";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "SONGS", "videoHeight")) {
                String sql = "ALTER TABLE Songs DROP COLUMN videoHeight";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "SONGS", "videoWidth")) {
                String sql = "ALTER TABLE Songs DROP COLUMN videoWidth";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            // Each call scans Songs for values outside the new range, rewrites them, then changes
            // the column type; the eleven SMALLINT columns come first, then the four TINYINT ones.
            convertToSmallInt(connection, "trackCount");
            convertToSmallInt(connection, "trackNumber");
            convertToSmallInt(connection, "discCount");
            convertToSmallInt(connection, "discNumber");
            convertToSmallInt(connection, "releaseYear");
            convertToSmallInt(connection, "bpm");
            convertToSmallInt(connection, "bitRate");
            convertToSmallInt(connection, "volumeAdjustment");
            convertToSmallInt(connection, "playCount");
            convertToSmallInt(connection, "skipCount");
            convertToSmallInt(connection, "episodeOrder");
            convertToTinyInt(connection, "artworkCount");
            convertToTinyInt(connection, "rating");
            convertToTinyInt(connection, "albumRating");
            convertToTinyInt(connection, "season");
            // String columns are cut to their new width before being narrowed; genre is limited to
            // 128, kind and trackType to 64, and the rest to 255.
            truncateStringColumn(connection, "name", 255);
            truncateStringColumn(connection, "artist", 255);
            truncateStringColumn(connection, "albumArtist", 255);
            truncateStringColumn(connection, "composer", 255);
            truncateStringColumn(connection, "album", 255);
            truncateStringColumn(connection, "grouping", 255);
            truncateStringColumn(connection, "genre", 128);
            truncateStringColumn(connection, "kind", 64);
            truncateStringColumn(connection, "show", 255);
            truncateStringColumn(connection, "episode", 255);
            truncateStringColumn(connection, "trackType", 64);
            truncateStringColumn(connection, "sortArtist", 255);
            truncateStringColumn(connection, "sortAlbum", 255);
            truncateStringColumn(connection, "sortName", 255);
            truncateStringColumn(connection, "sortAlbumArtist", 255);
            truncateStringColumn(connection, "sortComposer", 255);
            truncateStringColumn(connection, "sortShow", 255);
            // The six sort*Int columns and playSkipRatio are altered directly, with no row pass
            // beforehand.
            String sql = "ALTER TABLE Songs ALTER COLUMN sortNameInt VARCHAR(255)";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortArtistInt VARCHAR(255)";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortAlbumInt VARCHAR(255)";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortAlbumArtistInt VARCHAR(255)";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortShowInt VARCHAR(255)";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortComposerInt VARCHAR(255)";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
            // Besides the type, this sets DEFAULT 1 for rows inserted later that omit
            // playSkipRatio.
            sql = "ALTER TABLE Songs ALTER COLUMN playSkipRatio DOUBLE DEFAULT 1";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
            // The ALTER COLUMN statements above carry no existence check, so a second run depends
            // on the database accepting them again. The renames run only while the old column exists.
            if (columnExists(connection, "PLAYLISTS_SONGS", "INDEX")) {
                // INDEX is quoted so the database reads it as a column name rather than a keyword;
                // the new name indexColumn needs no quoting.
                sql = "ALTER TABLE Playlists_Songs ALTER COLUMN \"INDEX\" RENAME TO indexColumn";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            if (columnExists(connection, "TASKS_TASKS", "INDEX")) {
                sql = "ALTER TABLE Tasks_Tasks ALTER COLUMN \"INDEX\" RENAME TO indexColumn";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
            // drop the index on the old spectrum column, if any
            sql = "DROP INDEX IF EXISTS songannotation_index_spectrum";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
            // create 24 spectrum columns
            for (int i = 0; i < 24; i++) {
                if (!columnExists(connection, "SONGS", "spectrum" + i)) {
                    sql = "ALTER TABLE Songs ADD spectrum" + i + " TINYINT BEFORE sortAlbum";
                    if (log.isDebugEnabled()) log.debug(sql);
                    statement.execute(sql);
                }
            }

            // Conversion must run after the 24 columns exist and before spectrum is dropped, since
            // it reads the old column and writes the new ones; once spectrum is gone, later runs
            // skip this block.
            if (columnExists(connection, "SONGS", "spectrum")) {
                convertSpectrumColumns(connection);
                sql = "ALTER TABLE Songs DROP COLUMN spectrum";
                if (log.isDebugEnabled()) log.debug(sql);
                statement.execute(sql);
            }
        } finally {
            // Close errors are logged rather than thrown, so they cannot replace an exception
            // already leaving the try block.
            if (statement!=null) try { statement.close(); } catch (SQLException e) { log.error(e.toString(), e); }
        }
    }

    /**
     * Copies each Songs row's serialized spectrum into spectrum0 to spectrum23 through one
     * forward-only updatable cursor. A non-null value is read back with Java serialization as a
     * BarkSpectrum, and its getBytes result supplies the bytes, so that array must hold at least
     * 24 entries or the indexing loop throws. A null spectrum writes the filler array instead.
     */
    private void convertSpectrumColumns(final Connection connection) throws SQLException {
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            // Builds "spectrum0, spectrum1, ..., spectrum23, " with a trailing comma and space,
            // which the fixed tail of the select list completes.
            String columnNames = "";
            for (int i = 0; i < 24; i++) {
                columnNames += "spectrum" + i + ", ";
            }
            // CONCUR_UPDATABLE with FOR UPDATE lets updateByte and updateRow write back through
            // this cursor; the new columns are in the select list so that they can be updated.
            String sql = "SELECT " + columnNames + "spectrum, numericpersistentid FROM SONGS FOR UPDATE";
            if (log.isDebugEnabled()) log.debug(sql);
            resultSet = statement.executeQuery(sql);
            // Filler for songs with no stored spectrum: all 24 bytes are set to -128, the lowest
            // byte value.
            final byte[] empty = new byte[24];
            Arrays.fill(empty, (byte)-128);
            while (resultSet.next()) {
                byte[] bytes = resultSet.getBytes("spectrum");
                if (bytes != null) {
                    // The stream reads exactly one object, which must deserialize as a
                    // BarkSpectrum; stream or class-loading errors surface below as SQLException.
                    final ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes));
                    final BarkSpectrum spectrum = (BarkSpectrum) objectInputStream.readObject();
                    bytes = spectrum.getBytes();
                } else {
                    bytes = empty;
                }
                for (int i = 0; i < 24; i++) {
                    // bytes[i] is written to column spectrum i, so byte 0 lands in spectrum0.
                    resultSet.updateByte("spectrum" + i, bytes[i]);
                }
                // With auto-commit on, each row is committed as it is updated, so a failure leaves
                // earlier rows already converted.
                resultSet.updateRow();
            }
        } catch (IOException e) {
            // Wrapping as SQLException keeps the method's throws clause; only the message text is
            // carried into the new exception, so the stack trace is logged here.
            log.error(e.toString(), e);
            throw new SQLException(e.toString());
        } catch (ClassNotFoundException e) {
            log.error(e.toString(), e);
            throw new SQLException(e.toString());
        } finally {
            if (resultSet!=null) try { resultSet.close(); } catch (SQLException e) { log.error(e.toString(), e); }
            if (statement!=null) try { statement.close(); } catch (SQLException e) { log.error(e.toString(), e); }
        }
    }

    /**
     * Truncates the specified column to the given lengh.
     *
     * @param connection db connection
     * @param columnName columnm name
     * @param length length
     * @throws SQLException db error
     */
    private void truncateStringColumn(final Connection connection, final String columnName, final int length) throws SQLException {
        // The cursor pass runs to completion and closes before the ALTER below, so the narrowing
        // only sees values that already fit.
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            // Only rows longer than the limit are fetched; with length 255, a 300-character name
            // keeps its first 255 characters. NULL values fail the WHERE test and stay NULL.
            String sql = "SELECT " + columnName + ", NUMERICPERSISTENTID FROM SONGS WHERE length(" + columnName + ") > " + length + " FOR UPDATE";
            if (log.isDebugEnabled()) log.debug(sql);
            resultSet = statement.executeQuery(sql);
            while (resultSet.next()) {
                resultSet.updateString(columnName, resultSet.getString(columnName).substring(0, length));
                resultSet.updateRow();
            }
        } finally {
            if (resultSet!=null) try { resultSet.close(); } catch (SQLException e) { log.error(e.toString(), e); }
            if (statement!=null) try { statement.close(); } catch (SQLException e) { log.error(e.toString(), e); }
        }
        // alter table
        try {
            String sql = "ALTER TABLE Songs ALTER COLUMN " + columnName + " VARCHAR(" + length + ")";
            if (log.isDebugEnabled()) log.debug(sql);
            // The variable closed in the first finally is replaced here with a fresh plain
            // Statement.
            statement = connection.createStatement();
            statement.execute(sql);
        } finally {
            if (statement!=null) try { statement.close(); } catch (SQLException e) { log.error(e.toString(), e); }
        }
    }

    /**
     * Reduces the data size of the given columnName to <code>SMALLINT NOT NULL</code>.
     *
     * @param connection db connection
     * @param columnName name of the column
     * @throws SQLException db error
     */
    private void convertToSmallInt(final Connection connection, final String columnName) throws SQLException {
        // The bounds are the range of a signed 16-bit integer.
        reduceIntegerColumn(connection, columnName, "SMALLINT NOT NULL", -32768, 32767);
    }

    /**
     * Reduces the data size of the given columnName to <code>TINYINT NOT NULL</code>.
     *
     * @param connection db connection
     * @param columnName name of the column
     * @throws SQLException db error
     */
    private void convertToTinyInt(final Connection connection, final String columnName) throws SQLException {
        // The bounds are the range of a signed 8-bit integer.
        reduceIntegerColumn(connection, columnName, "TINYINT NOT NULL", -128, 127);
    }

    /**
     * Brings a Songs integer column into min..max in two passes, one for values above max and one
     * for values below min, then changes its type to newType. Values are not clamped: each pass
     * shifts a value by max or by min until it lands inside the range. NULLs match neither WHERE
     * clause and are left untouched.
     */
    private void reduceIntegerColumn(final Connection connection, final String columnName, final String newType, final int min, final int max) throws SQLException {
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            String sql = "SELECT " + columnName + ", NUMERICPERSISTENTID FROM SONGS WHERE " + columnName + " > " + max + " FOR UPDATE";
            if (log.isDebugEnabled()) log.debug(sql);
            resultSet = statement.executeQuery(sql);
            int count = 0;
            while (resultSet.next()) {
                int value = resultSet.getInt(columnName);
                // Example with max 127: 300 becomes 173, then 46. Subtracting max from a value
                // above max keeps it positive, so the result ends in 1..max.
                while(value > max) {
                    value -= max;
                }
                resultSet.updateInt(columnName, value);
                resultSet.updateRow();
                count++;
            }
            if (log.isDebugEnabled()) log.debug("Updated " + count + " rows.");
        } finally {
            if (resultSet!=null) try { resultSet.close(); } catch (SQLException e) { log.error(e.toString(), e); }
            if (statement!=null) try { statement.close(); } catch (SQLException e) { log.error(e.toString(), e); }
        }
        try {
            // Second pass over the same column, reusing the variables the first finally closed.
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            String sql = "SELECT " + columnName + ", NUMERICPERSISTENTID FROM SONGS WHERE " + columnName + " < " + min + " FOR UPDATE";
            if (log.isDebugEnabled()) log.debug(sql);
            resultSet = statement.executeQuery(sql);
            int count = 0;
            while (resultSet.next()) {
                int value = resultSet.getInt(columnName);
                // min is negative, so subtracting it adds its magnitude: with min -128, -300
                // becomes -172 and then -44. The result ends in min..-1.
                while(value < min) {
                    value -= min;
                }
                resultSet.updateInt(columnName, value);
                resultSet.updateRow();
                count++;
            }
            if (log.isDebugEnabled()) log.debug("Updated " + count + " rows.");
        } finally {
            if (resultSet!=null) try { resultSet.close(); } catch (SQLException e) { log.error(e.toString(), e); }
            if (statement!=null) try { statement.close(); } catch (SQLException e) { log.error(e.toString(), e); }
        }
        // alter table
        try {
            // newType includes NOT NULL, so this single ALTER changes both the width and the
            // nullability.
            String sql = "ALTER TABLE Songs ALTER COLUMN " + columnName + " " + newType;
            if (log.isDebugEnabled()) log.debug(sql);
            statement = connection.createStatement();
            statement.execute(sql);
        } finally {
            if (statement!=null) try { statement.close(); } catch (SQLException e) { log.error(e.toString(), e); }
        }
    }

    /**
     * Both statements use IF NOT EXISTS, so a rerun is harmless; they need the bpmAlgorithm and
     * keyAlgorithm columns from updateColumns.
     */
    private void createIndexes(final Connection connection) throws SQLException {
        Statement statement = null;
        try {
            statement = connection.createStatement();
            String sql = "create index if not exists songannotation_index_bpmAlgorithm on Songs (bpmAlgorithm)";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
            sql = "create index if not exists songannotation_index_keyAlgorithm on Songs (keyAlgorithm)";
            if (log.isDebugEnabled()) log.debug(sql);
            statement.execute(sql);
        } finally {
            if (statement!=null) try { statement.close(); } catch (SQLException e) { log.error(e.toString(), e); }
        }
    }
}
