/*
 * Rebuilds each H2 page-store database in one directory by dumping it to SQL and replaying the
 * script into a fresh database. markForRecovery writes a "recover" mark file, and requiresRecovery
 * tests for it. recover then runs dumpDatabasesToSql, backUpDatabaseFiles, importScripts and
 * cleanUp in that order. The order matters because the backup step moves the .h2.db files away, so
 * the import can create new ones under the same names. On failure, restoreBackups deletes the
 * scripts and moves the backups back, and the mark file is removed in every case.
 */
package com.fenrerix.beatunes.library.recovery;

import com.fenrerix.beatunes.library.H2FullTextSearch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.h2.tools.Recover;
import org.h2.tools.RunScript;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecoverH2Database {
    private static final Logger log = LoggerFactory.getLogger(RecoverH2Database.class);

    private File databaseDirectory;

    public RecoverH2Database(File databaseBaseFile) {
        // A plain file resolves to its parent, so the database file or its folder gives the same
        // directory.
        this.databaseDirectory = databaseBaseFile.isDirectory() ? databaseBaseFile : databaseBaseFile.getParentFile();
    }

    public File getDatabaseDirectory() {
        return databaseDirectory;
    }

    /**
     * Marks the database for recovery.
     * @throws IOException if the database could not be marked for recovery.
     */
    public void markForRecovery() throws IOException {
        if (log.isInfoEnabled()) log.info("Marking database for recovery: " + databaseDirectory);
        // Only the mark's existence is checked by requiresRecovery, not the content written here.
        try (FileOutputStream out = new FileOutputStream(getRecoverMarkFile())) {
            out.write("continueOnError=false".getBytes(StandardCharsets.UTF_8));
        }
    }

    private File getRecoverMarkFile() {
        return new File(databaseDirectory, "recover");
    }

    public boolean requiresRecovery() {
        return getRecoverMarkFile().exists();
    }

    /**
     * Recovers the database.
     *
     * @throws SQLException if an error occurs during recovery
     * @throws IOException if an I/O error occurs during recovery
     */
    public void recover() throws SQLException, IOException {
        // Both start as null so the catch block can tell how far recovery got, because
        // restoreBackups skips whatever is still null.
        List<File> sqlFiles = null;
        Map<File, File> backups = null;
        try {
            sqlFiles = dumpDatabasesToSql();
            backups = backUpDatabaseFiles();
            // With keepGoing false, the first failing SQL statement raises SQLException, which
            // sends control to restoreBackups.
            importScripts(sqlFiles, false);
            cleanUp(sqlFiles, backups);
        } catch (RuntimeException | SQLException | IOException initialException) {
            restoreBackups(sqlFiles, backups);
            // The original exception is rethrown with its own type; problems during restoring are
            // only logged.
            throw initialException;
        } finally {
            // this is done independently from whether an exception occurs
            final File recoverMarkFile = getRecoverMarkFile();
            // The mark is deleted whatever the outcome, so requiresRecovery returns false
            // afterwards.
            if (!recoverMarkFile.delete()) log.error("Failed to delete recover mark: " + recoverMarkFile);
        }
        if (log.isInfoEnabled()) log.info("Done.");
    }

    private void cleanUp(List<File> sqlFiles, Map<File, File> backups) {
        if (log.isInfoEnabled()) log.info("Cleaning up after recovery.");
        if (sqlFiles != null) {
            for (File sqlFile : sqlFiles) {
                if (sqlFile != null && sqlFile.exists()) {
                    if (!sqlFile.delete()) log.error("Failed to delete SQL file " + sqlFile);
                }
            }
        }
        if (backups != null) {
            // This runs only after a successful import, so the moved originals are discarded.
            for (File backup : backups.values()) {
                if (!backup.delete()) log.error("Failed to delete backup file " + backup);
            }
        }
        if (log.isInfoEnabled()) log.info("Finished cleanup.");
    }

    /**
     * Undoes a partial recovery by removing the generated scripts and then, for each original with
     * a surviving backup, deleting any new file at the original path and moving the backup back.
     * Failures are logged per file, so one bad file does not stop the rest.
     */
    private void restoreBackups(List<File> sqlFiles, Map<File, File> backups) {
        if (sqlFiles != null) {
            for (File sqlFile : sqlFiles) {
                if (sqlFile != null && sqlFile.exists()) {
                    if (!sqlFile.delete()) log.error("Failed to delete " + sqlFile);
                }
            }
        }
        // clean up with an attempt to restore the backup
        if (backups != null) {
            for (Map.Entry<File, File> backup : backups.entrySet()) {
                final File original = backup.getKey();
                final File saved = backup.getValue();
                if (original != null && saved != null && saved.exists()) {
                    if (original.exists()) {
                        // delete the potentially broken file first
                        if (!original.delete()) log.info("Failed to delete new file " + original);
                    }
                    try {
                        Files.move(saved.toPath(), original.toPath());
                    } catch (IOException e) {
                        log.error("Failed to rename " + saved + " to " + original, e);
                    }
                }
            }
        }
    }

    private void importScripts(List<File> sqlFiles, boolean keepGoing) throws SQLException {
        if (log.isInfoEnabled()) log.info("Importing " + sqlFiles.size() + " SQL files from " + databaseDirectory);
        for (File sqlFile : sqlFiles) {
            // Backslashes become forward slashes so a Windows path forms a valid JDBC URL.
            final String path = databaseDirectory.toString().replace('\\', '/');
            // Strips the 7-character ".h2.sql" suffix, e.g. "library.h2.sql" gives "library", so
            // the new database takes the old name.
            final String newFilename = sqlFile.getName().substring(0, sqlFile.getName().length() - 7);
            // MV_STORE=false makes H2 create the page-store format, which writes the same
            // name.h2.db files that were dumped and backed up.
            final String url = "jdbc:h2:" +
                    path + '/' + newFilename + ";MV_STORE=false";
            if (log.isInfoEnabled()) log.info("Creating new database " + url + " (from " + sqlFile + ")");
            final List<String> arguments = new ArrayList<>();
            arguments.add("-url");
            arguments.add(url);
            arguments.add("-script");
            arguments.add(sqlFile.toString());
            if (keepGoing) {
                arguments.add("-continueOnError");
            }
            // The script runs against a database that no longer exists after the backup step, so
            // H2 creates it fresh.
            RunScript.main(arguments.toArray(new String[arguments.size()]));
        }
        if (log.isInfoEnabled()) log.info("Imported SQL files.");
    }

    private Map<File, File> backUpDatabaseFiles() throws IOException {
        if (log.isInfoEnabled()) log.info("Backing up database files in " + databaseDirectory);
        // One timestamp for the batch gives every backup the same suffix, e.g. "library.h2.db"
        // becomes "library.h2.db.12345.bak".
        final long currentTimeMillis = System.currentTimeMillis();
        // Trace files are matched as well as database files and are moved aside with them.
        final File[] h2DatabaseFiles = this.databaseDirectory.listFiles((d, n) -> n.endsWith(".h2.db") || n.endsWith(".trace.db"));
        final Map<File, File> backups = new HashMap<>();
        if (h2DatabaseFiles != null) {
            for (File f : h2DatabaseFiles) {
                final File h2DatabaseFileBackup = new File(f.toString() + '.' + currentTimeMillis + ".bak");
                if (log.isInfoEnabled()) log.info("Moving " + f + " to " + h2DatabaseFileBackup);
                try {
                    Files.move(f.toPath(), h2DatabaseFileBackup.toPath());
                } catch (IOException e) {
                    throw new IOException("Failed to back up " + f + ": " + e.toString(), e);
                }
                // Keyed by original path so restoreBackups knows where each backup returns to.
                backups.put(f, h2DatabaseFileBackup);
            }
        }
        if (log.isInfoEnabled()) log.info("Backed up " + backups.size() + " database files.");
        return backups;
    }

    private List<File> dumpDatabasesToSql() throws SQLException, IOException {
        if (log.isInfoEnabled()) log.info("Dumping databases in " + databaseDirectory + " to SQL files...");
        // The discogs database is excluded from dumping.
        final File[] h2DatabaseFiles = this.databaseDirectory.listFiles((d, n) -> n.endsWith(".h2.db") && !"discogs.h2.db".equals(n));
        final List<File> sqlFiles = new ArrayList<>();
        if (h2DatabaseFiles != null) {
            for (File f : h2DatabaseFiles) {
                // Drops the 6-character ".h2.db" suffix to get the database name the Recover tool
                // takes, e.g. "library.h2.db" gives "library".
                final String filename = f.getName().substring(0, f.getName().length() - 6);
                final String dir = databaseDirectory.toString();
                if (log.isInfoEnabled()) log.info("Attempting to dump database " + filename + " (" + f + ")");
                Recover.execute(dir, filename);
                // The script path is derived here rather than returned by the tool, so the code
                // expects Recover to have written name.h2.sql beside the database.
                final File sqlFile = new File(f.toString().replace(".h2.db", ".h2.sql"));
                sqlFiles.add(sqlFile);
                // append the full text search setup to each script
                try (final FileWriter writer = new FileWriter(sqlFile, true)) {
                    // Appending the full-text setup SQL means importScripts runs it after the
                    // dumped statements have recreated the tables.
                    writer.write(H2FullTextSearch.setupSQLScript());
                }
            }
        }
        if (log.isInfoEnabled()) log.info("Dumped " + sqlFiles.size() + " SQL files.");
        return sqlFiles;
    }
}
