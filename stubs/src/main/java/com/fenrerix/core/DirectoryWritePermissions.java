/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;

/**
 * Whether files in one folder may be written, read once for the folder, so that checking many
 * files of the same folder stays cheap.
 */
public class DirectoryWritePermissions {

    private final Path directory;
    private final boolean directoryWritable;

    /**
     * @param directory folder
     * @throws IOException if the folder can't be read
     */
    public DirectoryWritePermissions(final Path directory) throws IOException {
        if (!Files.isDirectory(directory)) throw new NoSuchFileException(String.valueOf(directory));
        this.directory = directory;
        this.directoryWritable = Files.isWritable(directory);
    }

    public Path getDirectory() {
        return directory;
    }

    /**
     * @param file a file in this folder
     * @return true if the file (and, for replacing it, its folder) may be written
     */
    public boolean canWrite(final Path file) {
        return directoryWritable && Files.isWritable(file);
    }
}
