package com.fenrerix.beatunes.library.db;

import com.fenrerix.beatunes.library.DB;
import com.fenrerix.beatunes.library.FullTextSearch;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.h2migration.SQLDumpImporter;
import com.fenrerix.h2migration.SQLStatementReader;

import it.unimi.dsi.fastutil.longs.LongArrayList;
import it.unimi.dsi.fastutil.longs.LongList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides support for using SQLite.
 *
 */
public class SQLite implements DB {

    private static final Logger log = LoggerFactory.getLogger(SQLite.class);

    private final FullTextSearch fullTextSearch;
    private final SQLDumpImporter dumpImporter;

    public SQLite() {
        this.fullTextSearch = new SQLiteFullTextSearch();
        this.dumpImporter = new SQLiteDumpImporter();
    }

    @Override
    public void init(Connection connection) throws SQLException {
        log.info("init()");
    }

    @Override
    public void shutdown(Connection connection, boolean compact) throws SQLException {
        log.info("shutdown(compact=" + compact + ")");
        if (compact) vacuum(connection);
    }

    public static void vacuum(Connection connection) throws SQLException {
        log.info("Executing VACUUM to compact the database.");
        final boolean autoCommit = connection.getAutoCommit();
        connection.setAutoCommit(true);
        try (Statement stmt = connection.createStatement()) {
            stmt.execute("vacuum");
        } finally {
            connection.setAutoCommit(autoCommit);
        }
    }

    @Override
    public String getJDBCDriver() {
        return "org.sqlite.JDBC";
    }

    @Override
    public FullTextSearch getFullTextSearch() {
        return fullTextSearch;
    }

    @Override
    public void setupIndexesAndTriggers(Connection connection) throws SQLException {
        try (Statement stmt = connection.createStatement()) {
            stmt.execute("CREATE INDEX IF NOT EXISTS idx_songs_play ON Songs (dateAdded, playCount) WHERE dateAdded IS NOT NULL AND playCount IS NOT NULL AND playCount > 0");
            stmt.execute("CREATE TRIGGER IF NOT EXISTS delete_orphan_tag AFTER DELETE ON Songs_Tag FOR EACH ROW WHEN (SELECT COUNT(*) FROM Songs_Tag WHERE tags_persistentId = OLD.tags_persistentId) = 0 BEGIN DELETE FROM Tag WHERE persistentId = OLD.tags_persistentId; END");
        }
    }

    @Override
    public SQLDumpImporter getSqlDumpImporter() {
        return dumpImporter;
    }

    @Override
    public void createIfNecessary(Path path) throws SQLException {
        if (Files.exists(path)) return;
        final String url = getURL(path);
        log.info("Creating new database {}...", url);
        try (Connection conn = DriverManager.getConnection(url)) {
        }
    }

    @Override
    public boolean isCorrupt(Path path) {
        final long start = System.currentTimeMillis();
        boolean dbCorrupt = false;
        final String url = getURL(path);
        log.info("Checking integrity of database {} using PRAGMA integrity_check...", url);
        try (final Connection connection = DriverManager.getConnection(url);
             final Statement statement = connection.createStatement();
             final ResultSet resultSet = statement.executeQuery("PRAGMA integrity_check(10)")) {
            while (resultSet.next()) {
                final String result = resultSet.getString(1);
                if (!"ok".equals(result)) {
                    log.error("Found database error: {}", result);
                    dbCorrupt = true;
                }
            }
        } catch (SQLException e) {
            log.error("Failed to connect to database at URL " + url + ": " + e, e);
            dbCorrupt = true;
        }
        log.info("Integrity check of {} took {}ms. Corrupt: {}", url, (System.currentTimeMillis() - start), dbCorrupt);
        return dbCorrupt;
    }

    @Override
    public void recover(Path dir) throws SQLException, IOException {
        final Path recoverMarkFile = getRecoverMarkFile(dir);
        final String sqlite = extractSQLiteExecutable();
        final String recoveredPath = dir + ".recovered";
        final Path recovered = Paths.get(recoveredPath);
        if (Files.exists(recovered)) {
            throw new FileAlreadyExistsException(recoveredPath);
        }
        ProcessBuilder recover = new ProcessBuilder(sqlite, dir.toString(), ".recover");
        recover.redirectError(ProcessBuilder.Redirect.INHERIT);
        ProcessBuilder rebuild = new ProcessBuilder(sqlite, recoveredPath);
        rebuild.redirectError(ProcessBuilder.Redirect.INHERIT);

        final List<Process> processes = ProcessBuilder.startPipeline(List.of(recover, rebuild));
        try {
            processes.forEach(most -> {
                try {
                    final String command = most.info().commandLine().orElse("<unknown>");
                    final int result = most.waitFor();
                    if (result != 0) {
                        try {
                            final String processOutput = new String(most.getErrorStream().readAllBytes());
                            throw new RuntimeException("Process " + command + " returned a non-zero value: " + result + ". " + processOutput);
                        } catch (IOException e) {
                            throw new RuntimeException("Process " + command + " returned a non-zero value: " + result + ". ");
                        }
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException("Database recovery for " + dir + " was interrupted", e);
                }
            });
            Files.move(dir, Paths.get(dir + "-" + new SimpleDateFormat("yyyy-MM-dd_HH_mm_ssZ").format(new Date()) + ".bak"));
            Files.move(recovered, dir);
        } catch (Exception e) {
            throw new IOException(e.getMessage(), e);
        } finally {
            Files.deleteIfExists(recoverMarkFile);
        }
    }

    @Override
    public Path getDatabasePath(Path databaseDir) {
        return databaseDir;
    }

    @Override
    public void enableFastImportSettings(boolean fast, Connection connection) throws SQLException {
        // pragmas are executed outside of a transaction
        connection.setAutoCommit(true);
        try (Statement stmt = connection.createStatement()) {
            if (fast) {
                stmt.execute("PRAGMA synchronous = OFF");
                stmt.execute("PRAGMA journal_mode = MEMORY");
                // 64MB cache
                stmt.execute("PRAGMA cache_size = -65536");
                stmt.execute("PRAGMA temp_store = MEMORY");
            } else {
                stmt.execute("PRAGMA synchronous = FULL");
                stmt.execute("PRAGMA journal_mode = DELETE"); // this is the "native default"
                stmt.execute("PRAGMA cache_size = -65536");
                stmt.execute("PRAGMA temp_store = DEFAULT"); // this is the "native default"
            }
        }
        connection.setAutoCommit(false);
    }

    @Override
    public int getInBatchSize() {
        return 999;
    }

    @Override
    public String getProperties() {
        return "?cache_size=-65536";
    }


    public static String extractSQLiteExecutable() {
        String resourceName;
        String nativeExe;
        final String tmpDir;
        try {
            tmpDir = Files.createTempDirectory("sqlite3").toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (OperatingSystem.isMac()) {
            resourceName = "/macos/sqlite3";
            nativeExe = tmpDir + "/sqlite3";
        } else if (OperatingSystem.isWindows()) {
            resourceName = "/windows/sqlite3.exe";
            nativeExe = tmpDir + "\\sqlite3.exe";
        } else {
            resourceName = "/linux/sqlite3";
            nativeExe = tmpDir + "/sqlite3";
        }
        try (InputStream in = SQLite.class.getResourceAsStream(resourceName)) {
            if (in != null) {
                final Path nativeExeAsPath = Paths.get(nativeExe);
                Files.copy(in, nativeExeAsPath, StandardCopyOption.REPLACE_EXISTING);
                if (!nativeExeAsPath.toFile().setExecutable(true, true)) {
                    log.warn("Failed to set executable flag for " + nativeExe);
                }
                if (log.isDebugEnabled()) log.debug("Created " + nativeExe + " from resource " + resourceName);
            } else {
                log.warn("Failed to find resource " + resourceName);
            }
        } catch (Exception e) {
            log.warn("Failed to extract native executable using resource name " + resourceName + " to file " + nativeExe, e);
        }
        return nativeExe;
    }

    static class SQLiteDumpImporter implements SQLDumpImporter {

        /**
         * Import using the <code>sqlite3</code> command line tool.
         *
         * @param dir database path
         * @throws java.io.IOException I/O problem
         */
        @Override
        public void importSQLDump(final Path dir) throws IOException {
            modifySQLForSQLite3(dir);
            final String sqlite = extractSQLiteExecutable();
            final ProcessBuilder processBuilder = new ProcessBuilder();
            processBuilder.redirectInput(Paths.get(dir + ".sql").toFile());
            processBuilder.command(sqlite, dir.toString());
            processBuilder.redirectErrorStream(true);
            final Process process = processBuilder.start();
            StringBuilder sqlite3Output = new StringBuilder();
            try (final BufferedReader processErrorReader =
                         new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = processErrorReader.readLine()) != null) {
                    sqlite3Output.append(line).append('\n');
                }
            }
            try {
                final String command = process.info().commandLine().orElse("<unknown>");
                final int result = process.waitFor();
                if (sqlite3Output.length() > 0) {
                    log.warn("sqlite3 output during import of {}:\n{}", dir, sqlite3Output);
                }
                if (result != 0) {
                    throw new RuntimeException("Process " + command + " returned a non-zero value: " + result);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e.getMessage(), e);
            }
        }

        /**
         * Modifies the SQL script in <code>dir + ".sql"</code> such that it runs
         * with SQLite's <i>sqlite3</i> tool.
         *
         * @param dir database path
         * @throws IOException I/O problem
         */
        static void modifySQLForSQLite3(final Path dir) throws IOException {
            final Path tempSQLFile = Paths.get(dir + ".filtered");
            final Path sqlFile = (Paths.get(dir + ".sql"));
            try (final SQLStatementReader sqlStatementReader = new SQLStatementReader(sqlFile);
                 final Writer writer = Files.newBufferedWriter(tempSQLFile, StandardCharsets.UTF_8)) {
                String s;
                while ((s = sqlStatementReader.readStatement()) != null) {
                    if (s.indexOf('\u0000') >= 0) s = s.replace("\u0000", "");
                    if (s.contains("INTO PUBLIC.")) s = s.replace("INTO PUBLIC.", "INTO ");
                    if (s.contains("SEQUENCE PUBLIC.")) s = s.replace("SEQUENCE PUBLIC.", "SEQUENCE ");
                    if (s.contains("TABLE PUBLIC.")) s = s.replace("TABLE PUBLIC.", "TABLE ");
                    if (s.startsWith("CREATE INDEX")) s = s.replace("PUBLIC.", "");
                    if (s.startsWith("ALTER TABLE")) {
                        writer.write("-- ");
                        s = s.replace("\n", "\n-- ");
                    }
                    if (s.contains("PLAYFREQUENCY")) s = s.replace("PLAYFREQUENCY DOUBLE AS IFNULL((((((CAST(PLAYCOUNT AS DOUBLE) * 60) * 60) * 24) * 100) / (ABS(DATEDIFF('SECOND', DATEADDED, NOW())) + 1)), 0)", "playFrequency double not null default 1.0");
                    for (final String table : Arrays.asList("IDS", "MATCHLISTINFO", "SETTING", "SONGTASKS", "TAG", "TASKS")) {
                        if (s.startsWith("CREATE TABLE " + table))
                            s = s.replace(" ID BIGINT,", " ID INTEGER,");
                    }
                    writer.write(s + '\n');
                }
            }
            Files.deleteIfExists(sqlFile);
            Files.move(tempSQLFile, sqlFile, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * FTS implementation for SQLite.
     */
    private static class SQLiteFullTextSearch implements FullTextSearch {

        private static final Logger log = LoggerFactory.getLogger(SQLiteFullTextSearch.class);

        private static final long[] emptyResult = new long[0];

        @Override
        public void setup(final Connection connection) throws SQLException {
            final long start = System.currentTimeMillis();
            if (log.isInfoEnabled()) log.info("Building FullTextIndex...");
            try (Statement stmt = connection.createStatement()) {
                stmt.execute("DROP TABLE IF EXISTS FullTextSearch");
                stmt.execute("DROP TRIGGER IF EXISTS songs_after_insert");
                stmt.execute("DROP TRIGGER IF EXISTS songs_after_delete");
                stmt.execute("DROP TRIGGER IF EXISTS songs_after_update");
                stmt.execute("CREATE VIRTUAL TABLE FullTextSearch USING " +
                        "fts5(song_id, name, album, genre, artist, composer, comments, albumArtist, concattags, work, movement, tokenize=\"trigram\")");
                stmt.execute("CREATE TRIGGER songs_after_insert AFTER INSERT ON Songs\n" +
                        "BEGIN\n" +
                        "    INSERT INTO FullTextSearch (song_id, name, album, genre, artist, composer, comments, albumArtist, concattags, work, movement)\n" +
                        "    VALUES (new.id, new.name, new.album, new.genre, new.artist, new.composer, new.comments, new.albumArtist, new.concattags, new.work, new.movement);\n" +
                        "END;\n");
                stmt.execute("CREATE TRIGGER songs_after_delete AFTER DELETE ON Songs\n" +
                        "BEGIN\n" +
                        "    DELETE FROM FullTextSearch WHERE (old.id = song_id);\n" +
                        "END;\n");
                stmt.execute("CREATE TRIGGER songs_after_update AFTER UPDATE ON Songs\n" +
                        "BEGIN\n" +
                        "    DELETE FROM FullTextSearch WHERE (old.id = song_id);\n" +
                        "    INSERT INTO FullTextSearch (song_id, name, album, genre, artist, composer, comments, albumArtist, concattags, work, movement)\n" +
                        "    VALUES (new.id, new.name, new.album, new.genre, new.artist, new.composer, new.comments, new.albumArtist, new.concattags, new.work, new.movement);\n" +
                        "END;\n");
                stmt.execute("INSERT INTO FullTextSearch (song_id, name, album, genre, artist, composer, comments, albumArtist, concattags, work, movement)\n" +
                        "SELECT id, name, album, genre, artist, composer, comments, albumArtist, concattags, work, movement FROM Songs\n");
            }
            if (log.isInfoEnabled()) log.info("Building FullTextIndex... - done in " + (System.currentTimeMillis() - start) + " ms.");
        }

        /**
         * Checks whether the FullTextSearch table exists.
         */
        @Override
        public boolean isIndexHealthy(final Connection connection) {
            try (final Statement statement = connection.createStatement();
                 final ResultSet resultSet = statement.executeQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='FullTextSearch'")) {
                if (!resultSet.next()) {
                    log.warn("FullTextSearch index is not healthy: table FullTextSearch does not exist.");
                    return false;
                }
            } catch (final SQLException e) {
                log.warn("Failed to check health of FullTextSearch index.", e);
                return false;
            }
            return true;
        }

        @Override
        public long[] search(final Connection connection, final String query, final long playListId) throws SQLException {
            final long start = System.currentTimeMillis();
            if (query == null || query.isBlank()) return emptyResult;
            try (final PreparedStatement preparedStatement =
                         connection.prepareStatement("SELECT FullTextSearch.song_id from FullTextSearch " +
                                 "inner join PlayLists_Songs on FullTextSearch.song_id=PlayLists_Songs.playListItems_id " +
                                 "WHERE FullTextSearch MATCH ? AND PlayLists_Songs.playlists_id = ?")) {
                preparedStatement.setString(1, query);
                preparedStatement.setLong(2, playListId);
                try (final ResultSet resultSet = preparedStatement.executeQuery()) {
                    return readIds(resultSet);
                }
            } catch (final SQLException e) {
                log.warn("Exception during full text search for \"" + query + "\". Attempting to rebuild search index.");
                try {
                    setup(connection);
                    connection.commit();
                    if (log.isInfoEnabled()) log.info("Search index successfully rebuilt.");
                } catch (final Exception f) {
                    log.error("Failed to rebuild search index.", f);
                }
                throw e;
            } finally {
                if (log.isDebugEnabled()) log.debug("Searching in playlist " + playListId + " for \"" + query + "\" took " + (System.currentTimeMillis() - start) + "ms");
            }
        }

        @Override
        public long[] search(final Connection connection, final String column, final String text, final long playListId) throws SQLException {
            final long start = System.currentTimeMillis();
            if (text == null || text.isBlank()) return emptyResult;
            final String trimmedColumn = column.replace("song.", "");
            try (final PreparedStatement preparedStatement =
                         connection.prepareStatement("SELECT FullTextSearch.song_id from FullTextSearch " +
                                 "inner join PlayLists_Songs on FullTextSearch.song_id=PlayLists_Songs.playListItems_id " +
                                 "WHERE FullTextSearch MATCH ? AND PlayLists_Songs.playlists_id = ?")) {
                preparedStatement.setString(1, trimmedColumn + ": " + text);
                preparedStatement.setLong(2, playListId);
                try (final ResultSet resultSet = preparedStatement.executeQuery()) {
                    return readIds(resultSet);
                }
            } catch (final SQLException e) {
                log.warn("Exception during full text search for \"" + text + "\" in column " + trimmedColumn + ". Attempting to rebuild search index.");
                try {
                    setup(connection);
                    if (log.isInfoEnabled()) log.info("Search index successfully rebuilt.");
                } catch (final Exception f) {
                    log.error("Failed to rebuild search index.", f);
                }
                throw e;
            } finally {
                if (log.isDebugEnabled()) log.debug("Searching in playlist " + playListId + " for \"" + text + "\" in " + column + " took " + (System.currentTimeMillis() - start) + "ms");
            }
        }

        private static long[] readIds(final ResultSet resultSet) throws SQLException {
            final LongList result = new LongArrayList(500);
            while (resultSet.next()) {
                result.add(resultSet.getLong(1));
            }
            return result.toArray(new long[result.size()]);
        }
    }

}
