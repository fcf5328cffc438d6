/*
 * Migrates schema version 13 to 14 using two statement blocks. The first block adds algorithm
 * columns to Songs and Tasks and drops obsolete Songs columns. It narrows numeric columns to
 * SMALLINT or TINYINT and string columns to bounded VARCHARs, first rewriting any value that would
 * not fit. It also renames the index column of two join tables and replaces the serialized
 * spectrum column with 24 TINYINT columns filled by convertSpectrumBytes. The second block indexes
 * the new algorithm columns, and the version is set to 14 only after both blocks complete.
 */
package com.fenrerix.beatunes.library.schemaevolution;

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

    private static final Logger logger = LoggerFactory.getLogger(SchemaEvolution13_14.class);

    @Override
    public void migrate(final Connection conn) throws SQLException {
        // Each ALTER and each row update is committed as it executes, so changes made before a
        // failure remain in the database.
        conn.setAutoCommit(true);
        Statement st = null;
        try {
            st = conn.createStatement();
            // Adds are guarded by columnExists so a repeated run skips columns already present;
            // BEFORE places the new column ahead of the named existing one.
            if (!columnExists(conn, "SONGS", "keyAlgorithm")) {
                final String sql = "ALTER TABLE Songs ADD keyAlgorithm varchar(100) BEFORE language";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (!columnExists(conn, "SONGS", "bpmAlgorithm")) {
                final String sql = "ALTER TABLE Songs ADD bpmAlgorithm varchar(100) BEFORE red";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (!columnExists(conn, "TASKS", "keyAlgorithmClassName")) {
                // Existing Tasks rows receive this analyzer class name as the default for the new
                // column.
                final String sql = "ALTER TABLE Tasks ADD keyAlgorithmClassName varchar(255) default 'com.fenrerix.audiokern.key.StrongPitchKeyAnalyzer' BEFORE replaceExistingSilence";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (!columnExists(conn, "TASKS", "useOnlineResources")) {
                final String sql = "ALTER TABLE Tasks ADD useOnlineResources bit not null DEFAULT false BEFORE useTempFile";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }

            // Drops are guarded the opposite way and run only while the column is still present.
            if (columnExists(conn, "SONGS", "equalizer")) {
                String sql = "ALTER TABLE Songs DROP COLUMN equalizer";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (columnExists(conn, "SONGS", "fileType")) {
                String sql = "ALTER TABLE Songs DROP COLUMN fileType";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (columnExists(conn, "SONGS", "fileCreator")) {
                String sql = "ALTER TABLE Songs DROP COLUMN fileCreator";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (columnExists(conn, "SONGS", "fileFolderCount")) {
                String sql = "ALTER TABLE Songs DROP COLUMN fileFolderCount";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (columnExists(conn, "SONGS", "libraryFolderCount")) {
                String sql = "ALTER TABLE Songs DROP COLUMN libraryFolderCount";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (columnExists(conn, "SONGS", "explicit")) {
                String sql = "ALTER TABLE Songs DROP COLUMN explicit";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (columnExists(conn, "SONGS", "hd")) {
                String sql = "ALTER TABLE Songs DROP COLUMN hd";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (columnExists(conn, "SONGS", "contentRating")) {
                String sql = "ALTER TABLE Songs DROP COLUMN contentRating";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (columnExists(conn, "SONGS", "videoHeight")) {
                String sql = "ALTER TABLE Songs DROP COLUMN videoHeight";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }
            if (columnExists(conn, "SONGS", "videoWidth")) {
                String sql = "ALTER TABLE Songs DROP COLUMN videoWidth";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }

            // bring int values into the range of the new column types
            clampSmallIntColumn(conn, "trackCount");
            clampSmallIntColumn(conn, "trackNumber");
            clampSmallIntColumn(conn, "discCount");
            clampSmallIntColumn(conn, "discNumber");
            clampSmallIntColumn(conn, "releaseYear");
            clampSmallIntColumn(conn, "bpm");
            clampSmallIntColumn(conn, "bitRate");
            clampSmallIntColumn(conn, "volumeAdjustment");
            clampSmallIntColumn(conn, "playCount");
            clampSmallIntColumn(conn, "skipCount");
            clampSmallIntColumn(conn, "episodeOrder");
            // These four columns are narrowed to the byte range -128 to 127 instead of the short
            // range used for the columns above.
            clampTinyIntColumn(conn, "artworkCount");
            clampTinyIntColumn(conn, "rating");
            clampTinyIntColumn(conn, "albumRating");
            clampTinyIntColumn(conn, "season");

            // fix data sizes
            truncateStringColumn(conn, "name", 255);
            truncateStringColumn(conn, "artist", 255);
            truncateStringColumn(conn, "albumArtist", 255);
            truncateStringColumn(conn, "composer", 255);
            truncateStringColumn(conn, "album", 255);
            truncateStringColumn(conn, "grouping", 255);
            // Target lengths differ per column: genre is cut to 128 characters, kind and trackType
            // to 64, and every other column here to 255.
            truncateStringColumn(conn, "genre", 128);
            truncateStringColumn(conn, "kind", 64);
            truncateStringColumn(conn, "show", 255);
            truncateStringColumn(conn, "episode", 255);
            truncateStringColumn(conn, "trackType", 64);
            truncateStringColumn(conn, "sortArtist", 255);
            truncateStringColumn(conn, "sortAlbum", 255);
            truncateStringColumn(conn, "sortName", 255);
            truncateStringColumn(conn, "sortAlbumArtist", 255);
            truncateStringColumn(conn, "sortComposer", 255);
            truncateStringColumn(conn, "sortShow", 255);
            // The sort...Int columns are retyped to VARCHAR(255) directly, without the truncating
            // pass the columns above go through.
            String sql = "ALTER TABLE Songs ALTER COLUMN sortNameInt VARCHAR(255)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortArtistInt VARCHAR(255)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortAlbumInt VARCHAR(255)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortAlbumArtistInt VARCHAR(255)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortShowInt VARCHAR(255)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
            sql = "ALTER TABLE Songs ALTER COLUMN sortComposerInt VARCHAR(255)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);

            // Rows inserted later without a value get a playSkipRatio of 1.
            sql = "ALTER TABLE Songs ALTER COLUMN playSkipRatio DOUBLE DEFAULT 1";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);

            // Renames the column index to indexColumn in both Playlists_Songs and Tasks_Tasks.
            sql = "ALTER TABLE Playlists_Songs ALTER COLUMN index RENAME TO indexColumn";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
            sql = "ALTER TABLE Tasks_Tasks ALTER COLUMN index RENAME TO indexColumn";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);

            // The index created on spectrum by the 12 to 13 step is removed before that column is
            // dropped below; IF EXISTS keeps this from failing when the index is absent.
            sql = "DROP INDEX IF EXISTS songannotation_index_spectrum";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);

            // Adds spectrum0 through spectrum23 before sortAlbum, each only when missing;
            // convertSpectrumBytes reads and writes exactly these 24 names.
            for (int i=0; i<24; i++) {
                if (!columnExists(conn, "SONGS", "spectrum" + i)) {
                    sql = "ALTER TABLE Songs ADD spectrum" + i + " TINYINT BEFORE sortAlbum";
                    if (logger.isDebugEnabled()) logger.debug(sql);
                    st.execute(sql);
                }
            }
            // read older serialized format and write to individual columns
            convertSpectrumBytes(conn);

            // The serialized column is dropped only after its contents have been copied into the
            // 24 new columns.
            if (columnExists(conn, "SONGS", "spectrum")) {
                sql = "ALTER TABLE Songs DROP COLUMN spectrum";
                if (logger.isDebugEnabled()) logger.debug(sql);
                st.execute(sql);
            }

        } finally {
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
        // A fresh statement is opened because the first one was closed in the finally block above;
        // IF NOT EXISTS lets the index creation run again without error.
        st = null;
        try {
            st = conn.createStatement();
            String sql = "create index if not exists songannotation_index_bpmAlgorithm on Songs (bpmAlgorithm)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
            sql = "create index if not exists songannotation_index_keyAlgorithm on Songs (keyAlgorithm)";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st.execute(sql);
        } finally {
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
        // The version is updated only after both blocks have finished without throwing.
        updateSchemaVersion(conn, getToVersion());
    }

    @Override
    public String getFromVersionString() {
        return "13";
    }

    @Override
    public String getToVersionString() {
        return "14";
    }

    /**
     * Walks every Songs row with an updatable forward-only cursor. It deserializes the Spectrum
     * object stored in the spectrum column and writes its bytes into spectrum0 to spectrum23, and
     * a row with a null spectrum gets -128 in all 24 columns. IOException and
     * ClassNotFoundException are logged and rethrown as SQLException, so the caller sees one
     * exception type.
     */
    private static void convertSpectrumBytes(final Connection conn) throws SQLException {
        Statement st = null;
        ResultSet rs = null;
        try {
            st = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            String sql = "";
            // Builds "spectrum0, spectrum1, ..., spectrum23, " and the next line appends the
            // spectrum and numericpersistentid columns after the trailing comma.
            for (int i=0; i<24; i++)
                sql += "spectrum" + i + ", ";
            sql = "SELECT " + sql + "spectrum, numericpersistentid FROM SONGS FOR UPDATE";
            if (logger.isDebugEnabled()) logger.debug(sql);
            rs = st.executeQuery(sql);
            // One shared array is used for every row without stored data; each of its 24 entries
            // is Byte.MIN_VALUE, -128.
            final byte[] defaultValue = new byte[24];
            Arrays.fill(defaultValue, (byte) -128);
            while (rs.next()) {
                byte[] oldValue = null;
                byte[] value;
                if ((oldValue = rs.getBytes("spectrum")) != null) {
                    // readObject needs the Spectrum class on the classpath, otherwise it throws
                    // ClassNotFoundException, which the catch below turns into SQLException.
                    final Spectrum spectrum = (Spectrum)new ObjectInputStream(new ByteArrayInputStream(oldValue)).readObject();
                    value = spectrum.getBytes();
                } else {
                    value = defaultValue;
                }
                // Spectrum.getBytes must return at least 24 bytes, and only the first 24 are
                // written.
                for (int i=0; i<24; i++)
                    rs.updateByte("spectrum" + i, value[i]);
                // updateRow writes the changed columns back to the current row before the cursor
                // moves on.
                rs.updateRow();
            }
        } catch (IOException e) {
            logger.error(e.toString(), e);
            throw new SQLException(e.toString());
        } catch (ClassNotFoundException e) {
            logger.error(e.toString(), e);
            throw new SQLException(e.toString());
        } finally {
            if (rs != null) try {rs.close();} catch (SQLException e) {logger.error(e.toString(), e);};
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
    }

    /**
     * Shortens every Songs value of the column that is longer than length characters to its first
     * length characters, then alters the column to VARCHAR(length). For example, with length 64 a
     * 70-character kind keeps characters 0 to 63, while null and shorter values are never selected
     * and stay unchanged.
     */
    private static void truncateStringColumn(final Connection conn, final String columnName, final int length) throws SQLException {
        Statement st = null;
        ResultSet rs = null;
        try {
            st = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            final String sql = "SELECT " + columnName + ", NUMERICPERSISTENTID FROM SONGS WHERE length(" + columnName + ") > " + length + " FOR UPDATE";
            if (logger.isDebugEnabled()) logger.debug(sql);
            rs = st.executeQuery(sql);
            while (rs.next()) {
                final String value = rs.getString(columnName);
                // The WHERE clause selects only non-null values longer than length, so value is
                // non-null here and substring stays within its bounds.
                rs.updateString(columnName, value.substring(0, length));
                rs.updateRow();
            }
        } finally {
            if (rs != null) try {rs.close();} catch (SQLException e) {logger.error(e.toString(), e);};
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
        try {
            // change column type (can only be done after changing values, as some fields may contain text that is too long to fit)
            final String sql = "ALTER TABLE Songs ALTER COLUMN " + columnName + " VARCHAR(" + length +")";
            if (logger.isDebugEnabled()) logger.debug(sql);
            st = conn.createStatement();
            st.execute(sql);
        } finally {
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
    }

    /**
     * Targets SMALLINT NOT NULL, whose range is Short.MIN_VALUE -32768 to Short.MAX_VALUE 32767.
     */
    private void clampSmallIntColumn(final Connection conn, final String columnName) throws SQLException {
        clampColumnToRange(conn, columnName, "SMALLINT NOT NULL", Short.MIN_VALUE, Short.MAX_VALUE);
    }

    /**
     * Targets TINYINT NOT NULL, whose range is Byte.MIN_VALUE -128 to Byte.MAX_VALUE 127.
     */
    private void clampTinyIntColumn(final Connection conn, final String columnName) throws SQLException {
        clampColumnToRange(conn, columnName, "TINYINT NOT NULL", Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    /**
     * Runs two update passes, first on values above max and then on values below min, and then
     * changes the column to newType. Values already in range are selected by neither pass and stay
     * unchanged.
     */
    private static void clampColumnToRange(final Connection conn, final String columnName, final String newType, final int min, final int max) throws SQLException {
        Statement st = null;
        ResultSet rs = null;
        try {
            st = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            final String sql = "SELECT " + columnName + ", NUMERICPERSISTENTID FROM SONGS WHERE " + columnName + " > " + max + " FOR UPDATE";
            if (logger.isDebugEnabled()) logger.debug(sql);
            rs = st.executeQuery(sql);
            int counter = 0;
            while (rs.next()) {
                int value = rs.getInt(columnName);
                while (value > max) value -= max;
                rs.updateInt(columnName, value);
                rs.updateRow();
                counter++;
            }
            if (logger.isDebugEnabled()) logger.debug("Updated " + counter + " rows.");
        } finally {
            if (rs != null) try {rs.close();} catch (SQLException e) {logger.error(e.toString(), e);};
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }

        try {
            st = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            // The second pass reuses st and rs, both closed by the finally block above, and
            // selects only values below min.
            final String sql = "SELECT " + columnName + ", NUMERICPERSISTENTID FROM SONGS WHERE " + columnName + " < " + min + " FOR UPDATE";
            if (logger.isDebugEnabled()) logger.debug(sql);
            rs = st.executeQuery(sql);
            int counter = 0;
            while (rs.next()) {
                int value = rs.getInt(columnName);
                while (value < min) value -= min;
                rs.updateInt(columnName, value);
                rs.updateRow();
                counter++;
            }
            if (logger.isDebugEnabled()) logger.debug("Updated " + counter + " rows.");
        } finally {
            if (rs != null) try {rs.close();} catch (SQLException e) {logger.error(e.toString(), e);};
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }

        try {
            // change column type (can only be done after changing values, as some values may be out of range for the new type)
            final String sql = "ALTER TABLE Songs ALTER COLUMN " + columnName + " " + newType;
            if (logger.isDebugEnabled()) logger.debug(sql);
            st = conn.createStatement();
            st.execute(sql);
        } finally {
            if (st != null) try {st.close();} catch (SQLException e) {logger.error(e.toString(), e);};
        }
    }
}
