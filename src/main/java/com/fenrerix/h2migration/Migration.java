/*
 * Runs a database migration as ordered steps on a path prefix: a generator writes a dump next to
 * the database, every file sharing the prefix except .sql files is renamed with the .h2.bak
 * suffix, an importer loads the dump into the same path, and the renamed files are deleted.
 * Progress is reported in quarters through a replaceable listener. Any failure renames every
 * .h2.bak file with the prefix back to its original name and surfaces as an IOException.
 */
package com.fenrerix.h2migration;

import com.fenrerix.core.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Migrates database data within several steps: generate a SQL dump from the old database,
 * back up the old database files, and then import the dump with the current h2 version.
 * If a step fails, the backed up files are restored.
 */
public class Migration {

    private static final Logger LOG = LoggerFactory.getLogger(Migration.class);
    /**
     * Suffix appended to moved database files; restoreBackupFiles matches on it and
     * createRegularFile strips it, so all three uses must agree.
     */
    private static final String BAK_FILE_EXTENSION = ".h2.bak";

    private final SQLDumpImporter importer;
    private final SQLDumpGenerator generator;
    /**
     * No-op default so migrate can report progress without null checks; setProgressListener keeps
     * this by mapping null back to a no-op.
     */
    private ProgressListener progressListener = pct -> {};

    public Migration(SQLDumpGenerator generator, SQLDumpImporter importer) {
        this.importer = importer;
        this.generator = generator;
    }

    /**
     * Returns this for chaining, e.g. new Migration(g, i).setProgressListener(l).migrate(p).
     */
    public Migration setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener != null ? progressListener : pct -> {};
        return this;
    }

    /**
     * The path is a prefix rather than one file: for /data/db, files such as db.h2.db are moved
     * and db.sql is the dump. Progress goes 0, .25, .5, .75, 1 as steps finish; on failure the
     * last reported value stays.
     */
    public void migrate(Path file) throws IOException {
        Objects.requireNonNull(file, "File cannot be null");
        try {
            progressListener.progress(0f);
            // generate sql dump file
            generateSQLDump(file);
            progressListener.progress(.25f);
            // backup/move old database (and other files) - might take some time
            List<File> backupFiles = createBackupFiles(file);
            progressListener.progress(.5f);
            // import sql dump file
            importSQLDump(file);
            progressListener.progress(.75f);
            // delete old database files (and others)
            deleteBackupFiles(backupFiles);
            progressListener.progress(1f);
        } catch (Exception e) {
            restoreBackupFiles(file);
            LOG.error(e.toString(), e);
            // IOExceptions pass through unchanged; anything else is wrapped with the original as
            // cause.
            if (e instanceof IOException) throw (IOException) e;
            throw new IOException("H2 Migration failed", e);
        }
    }

    private void restoreBackupFiles(Path path) {
        File file = path.toFile();
        File dir = file.getParentFile();
        // Matches by name prefix and suffix instead of using the list from createBackupFiles, so
        // files renamed before a partial failure are still found; listFiles gives null if the
        // directory cannot be read, and then nothing is restored.
        File[] files = dir.listFiles((dir1, name) -> name.startsWith(file.getName()) && name.endsWith(BAK_FILE_EXTENSION));
        if (files != null) {
            for (File f : files) {
                File regularFile = createRegularFile(f);
                // A failed rename is only logged so the remaining files are still tried.
                boolean success = f.renameTo(regularFile);
                if (!success) {
                    LOG.error("Failed to rename " + f + " to " + regularFile);
                }
            }
        }
    }

    private void importSQLDump(Path file) throws SQLException, IOException {
        importer.importSQLDump(file);
    }

    private void generateSQLDump(Path file) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, IOException, SQLException {
        generator.generateSQLDump(file);
    }

    private void deleteBackupFiles(List<File> backupFiles) {
        for (File f : backupFiles) {
            boolean success = f.delete();
            if (!success) {
                LOG.warn("Failed to delete old database file " + f);
            }
        }
    }

    private List<File> createBackupFiles(Path path) throws IOException {
        File file = path.toFile();
        File dir = file.getParentFile();
        File[] files = dir.listFiles((dir1, name) -> name.startsWith(file.getName()) && !name.endsWith(".sql"));
        List<File> backupFiles = new ArrayList<>();
        // A null listing leaves the list empty and the migration continues with nothing moved.
        if (files != null) {
            for (File f : files) {
                File backupFile = createBackupFile(f);
                // The target is recorded before the rename, so a failing rename throws with the
                // list partly built; migrate's restore then finds the renamed files by name.
                backupFiles.add(backupFile);
                boolean success = f.renameTo(backupFile);
                if (!success) {
                    throw new IOException("Failed to rename " + f + " to " + backupFile);
                }
            }
        }
        return backupFiles;
    }

    private File createBackupFile(File f) {
        // A file already ending in .h2.bak keeps its name, so renameTo targets the same file.
        if (f.toString().endsWith(BAK_FILE_EXTENSION)) return f;
        return new File(f + BAK_FILE_EXTENSION);
    }

    private File createRegularFile(File f) {
        String path = f.toString();
        if (path.endsWith(BAK_FILE_EXTENSION)) {
            // Strips exactly the suffix once: db.h2.db.h2.bak becomes db.h2.db; other names come
            // back unchanged.
            return new File(path.substring(0, path.length() - BAK_FILE_EXTENSION.length()));
        }
        return f;
    }

    @Override
    public String toString() {
        return "Migration{" +
                "generator=" + generator +
                ", importer=" + importer +
                '}';
    }
}
