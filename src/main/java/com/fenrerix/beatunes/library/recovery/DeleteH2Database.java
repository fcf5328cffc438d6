/*
 * Sets aside an H2 database directory in two steps: markForDeletion drops a file named "delete"
 * into the directory, requiresDeletion checks whether that file exists, and delete renames the
 * whole directory to a timestamped sibling and creates an empty directory under the old name.
 * delete expects the mark file to be present, because it removes it from the renamed directory and
 * throws otherwise. The directory is fixed at construction and shared by all methods.
 */
package com.fenrerix.beatunes.library.recovery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeleteH2Database {
    private static final Logger log = LoggerFactory.getLogger(DeleteH2Database.class);

    private Path databaseDirectory;

    /**
     * A plain file resolves to its parent, so passing the database file or its folder gives the
     * same directory; a path with no parent throws NullPointerException.
     */
    public DeleteH2Database(File databaseBaseFile) {
        this.databaseDirectory = databaseBaseFile.isDirectory() ? databaseBaseFile.toPath() : databaseBaseFile.getParentFile().toPath();
    }

    public File getDatabaseDirectory() {
        return this.databaseDirectory.toFile();
    }

    /**
     * Marks the database for deletion.
     *
     * @throws IOException if the database could not be marked for deletion.
     */
    public void markForDeletion() throws IOException {
        if (log.isInfoEnabled()) log.info("Marking database for deletion: " + databaseDirectory);
        // Any existing mark is overwritten; only the file's existence matters to requiresDeletion.
        try (FileOutputStream out = new FileOutputStream(getDeleteMarkFile().toFile())) {
            out.write("continueOnError=false".getBytes(StandardCharsets.UTF_8));
        }
    }

    private Path getDeleteMarkFile() {
        return this.databaseDirectory.resolve("delete");
    }

    public boolean requiresDeletion() {
        return Files.exists(getDeleteMarkFile());
    }

    /**
     * Deletes the database.
     *
     * @throws IOException if database deletion fails
     */
    public void delete() throws IOException {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        // Hyphens instead of colons keep the time valid in a file name, e.g. directory "db"
        // becomes "db deleted on yyyy-MM-dd 13-05-09" with the current date and time.
        final String targetFilename = databaseDirectory.getFileName() + " deleted on " + dateFormat.format(new Date());
        Path target = Paths.get(databaseDirectory.getParent().toString(), targetFilename);

        if (log.isInfoEnabled()) log.info("Renaming \"" + databaseDirectory + "\" to \"" + target + "\".");
        // The move fails if the directory has no parent or the target already exists.
        Files.move(databaseDirectory, target);
        Files.delete(target.resolve("delete"));

        // Recreating the directory leaves an empty database location.
        Files.createDirectory(databaseDirectory);
        if (log.isInfoEnabled()) log.info("Done.");
    }

}
