/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * File helpers: copying, temporary copies, file names, volumes.
 */
public final class FileUtilities {

    private static final Logger LOG = LoggerFactory.getLogger(FileUtilities.class);
    private static final String INVALID_FILENAME_CHARACTERS = "/\\:*?\"<>|";

    private FileUtilities() {
    }

    /**
     * Copies a file, replacing the target.
     */
    public static void copy(final File source, final File target) throws IOException {
        final File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) Files.createDirectories(parent.toPath());
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static void copy(final Path source, final Path target) throws IOException {
        copy(source.toFile(), target.toFile());
    }

    /**
     * Writes a file's bytes to a stream, which stays open.
     */
    public static void copy(final File source, final OutputStream out) throws IOException {
        Files.copy(source.toPath(), out);
    }

    public static void copy(final Path source, final OutputStream out) throws IOException {
        Files.copy(source, out);
    }

    /**
     * Copies each source to the target at the same index. Where the target is <code>null</code>,
     * the source is copied to a new temporary file, whose path is put into the array.
     *
     * @param sources sources, entries may be null
     * @param targets targets, same length; null entries are filled in
     */
    public static void copy(final Path[] sources, final Path[] targets) throws IOException {
        if (sources == null) return;
        for (int i = 0; i < sources.length; i++) {
            if (sources[i] == null) continue;
            if (targets[i] == null) {
                targets[i] = Files.createTempFile("copy", getExtension(sources[i]));
            }
            Files.copy(sources[i], targets[i], StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Deletes the given files; failures are logged.
     */
    public static void delete(final Path... files) {
        if (files == null) return;
        for (final Path file : files) {
            if (file == null) continue;
            try {
                Files.deleteIfExists(file);
            } catch (IOException e) {
                LOG.warn("Failed to delete " + file + ": " + e);
            }
        }
    }

    /**
     * Copies the contents of one folder into another, recursively, keeping files that exist.
     */
    public static void copyFiles(final File sourceDir, final File targetDir) throws IOException {
        if (sourceDir == null || !sourceDir.isDirectory()) return;
        Files.createDirectories(targetDir.toPath());
        final File[] children = sourceDir.listFiles();
        if (children == null) return;
        for (final File child : children) {
            final File target = new File(targetDir, child.getName());
            if (child.isDirectory()) copyFiles(child, target);
            else if (!target.exists()) Files.copy(child.toPath(), target.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
        }
    }

    public static void copyFiles(final Path sourceDir, final Path targetDir) throws IOException {
        copyFiles(sourceDir.toFile(), targetDir.toFile());
    }

    public static void copyFiles(final File sourceDir, final Path targetDir) throws IOException {
        copyFiles(sourceDir, targetDir.toFile());
    }

    /**
     * @return a copy of the file in the temporary folder, with the same extension, deleted on exit
     */
    public static File createTemporaryCopy(final File file) throws IOException {
        final Path copy = Files.createTempFile("tmp", getExtension(file.toPath()));
        Files.copy(file.toPath(), copy, StandardCopyOption.REPLACE_EXISTING);
        copy.toFile().deleteOnExit();
        return copy.toFile();
    }

    /**
     * Replaces characters that are not allowed in file names (and control characters) by "_".
     */
    public static String createValidFilename(final String name) {
        if (name == null) return null;
        final StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            final char c = name.charAt(i);
            sb.append(c < 32 || INVALID_FILENAME_CHARACTERS.indexOf(c) >= 0 ? '_' : c);
        }
        String valid = sb.toString().trim();
        // names may neither start nor end with a dot
        while (valid.startsWith(".")) valid = "_" + valid.substring(1);
        while (valid.endsWith(".")) valid = valid.substring(0, valid.length() - 1) + "_";
        return valid;
    }

    /**
     * @return the extension including its dot (".mp3"), or "" if there is none
     */
    public static String getExtension(final String fileName) {
        if (fileName == null) return "";
        final int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        final int dot = fileName.lastIndexOf('.');
        return dot > slash + 1 ? fileName.substring(dot) : "";
    }

    public static String getExtension(final Path file) {
        return file == null || file.getFileName() == null ? "" : getExtension(file.getFileName().toString());
    }

    public static String getExtension(final File file) {
        return file == null ? "" : getExtension(file.getName());
    }

    /**
     * @return the extension without its dot ("mp3"), or "" if there is none
     */
    public static String getExtensionWithoutDot(final Path file) {
        final String extension = getExtension(file);
        return extension.isEmpty() ? extension : extension.substring(1);
    }

    public static String getExtensionWithoutDot(final String fileName) {
        final String extension = getExtension(fileName);
        return extension.isEmpty() ? extension : extension.substring(1);
    }

    /**
     * @return the given path if nothing is there, else the first of "name 2.ext", "name 3.ext"...
     * that is free
     */
    public static Path getFreeFile(final Path file) {
        if (!Files.exists(file, LinkOption.NOFOLLOW_LINKS)) return file;
        final String name = file.getFileName().toString();
        final String extension = getExtension(name);
        final String base = name.substring(0, name.length() - extension.length());
        for (int i = 2; ; i++) {
            final Path candidate = file.resolveSibling(base + " " + i + extension);
            if (!Files.exists(candidate, LinkOption.NOFOLLOW_LINKS)) return candidate;
        }
    }

    /**
     * @return true if the file may be written
     * @throws NoSuchFileException if it doesn't exist
     */
    public static boolean canWrite(final Path file) throws NoSuchFileException {
        if (!Files.exists(file)) throw new NoSuchFileException(file.toString());
        return Files.isWritable(file);
    }

    public static boolean canWrite(final File file) throws NoSuchFileException {
        return canWrite(file.toPath());
    }

    /**
     * Checks whether a file is missing, giving up (and answering false) after the given time, as
     * a check on an unreachable network volume can hang.
     *
     * @param file file
     * @param timeoutMillis time to wait at most
     * @return true if the file is known not to exist
     */
    public static boolean notExists(final Path file, final long timeoutMillis) {
        final java.util.concurrent.atomic.AtomicBoolean result = new java.util.concurrent.atomic.AtomicBoolean();
        final Thread thread = new Thread(() -> result.set(Files.notExists(file)), "FileCheck");
        thread.setDaemon(true);
        thread.start();
        try {
            thread.join(timeoutMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return !thread.isAlive() && result.get();
    }

    public static boolean notExists(final File file, final long timeoutMillis) {
        return notExists(file.toPath(), timeoutMillis);
    }

    /**
     * @return the volume (mount point or drive) the file lies on, as far as the path tells:
     * "/Volumes/X" on macOS, "X:\" on Windows, "/media/user/X" or "/mnt/X" on Linux, else the root
     */
    public static File getVolume(final File file) {
        final File absolute = file.getAbsoluteFile();
        final String path = absolute.getPath();
        final String[] parts = path.split("[/\\\\]");
        if (OperatingSystem.isWindows() || path.matches("^[A-Za-z]:\\\\.*")) {
            return new File(path.substring(0, Math.min(3, path.length())));
        }
        if (parts.length > 2 && "Volumes".equals(parts[1])) return new File("/Volumes/" + parts[2]);
        if (parts.length > 3 && ("media".equals(parts[1]) || "run".equals(parts[1]) && "media".equals(parts[2]))) {
            final int n = "media".equals(parts[1]) ? 4 : 5;
            final StringBuilder sb = new StringBuilder();
            for (int i = 1; i < Math.min(n, parts.length); i++) sb.append('/').append(parts[i]);
            return new File(sb.toString());
        }
        if (parts.length > 2 && "mnt".equals(parts[1])) return new File("/mnt/" + parts[2]);
        File root = absolute;
        while (root.getParentFile() != null) root = root.getParentFile();
        return root;
    }

    public static File getVolume(final Path file) {
        return getVolume(file.toFile());
    }

    public static String getVolumeName(final File file) {
        final File volume = getVolume(file);
        return volume.getName().isEmpty() ? volume.getPath() : volume.getName();
    }

    public static String getVolumeName(final Path file) {
        return getVolumeName(file.toFile());
    }

    /**
     * @return true if the volume the file lies on is mounted
     */
    public static boolean isVolumeAvailable(final File file) {
        final File volume = getVolume(file);
        if (!volume.exists()) return false;
        try {
            final FileStore store = Files.getFileStore(volume.toPath());
            return store != null;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isVolumeAvailable(final Path file) {
        return isVolumeAvailable(file.toFile());
    }
}
