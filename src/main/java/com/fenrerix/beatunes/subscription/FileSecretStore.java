/*
 * Stores secret key/value pairs in a Properties file. Every operation reads the whole file,
 * changes the copy in memory and, for put and remove, writes the whole file back. Synchronized
 * methods keep two threads using this object from interleaving that read-modify-write. A missing
 * or unreadable file reads as empty. put passes write failures to its caller; remove only logs
 * them.
 */
package com.fenrerix.beatunes.subscription;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the secrets in a properties file that only the owner may read and write.
 */
class FileSecretStore implements SecretStore {

    private static final Logger log = LoggerFactory.getLogger(FileSecretStore.class);

    private final Path file;

    FileSecretStore(final Path file) {
        this.file = file;
    }

    @Override
    public synchronized String get(final String key) {
        return read().getProperty(key);
    }

    @Override
    public synchronized void put(final String key, final String value) throws IOException {
        final Properties properties = read();
        properties.setProperty(key, value);
        write(properties);
    }

    @Override
    public synchronized void remove(final String key) {
        final Properties properties = read();
        // A key that isn't present leaves the file untouched; nothing is rewritten.
        if (properties.remove(key) == null) return;
        try {
            write(properties);
        } catch (IOException e) {
            log.warn("Failed to remove {} from {}.", key, file, e);
        }
    }

    private Properties read() {
        final Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            properties.load(in);
        } catch (NoSuchFileException e) {
            // nothing stored yet
        } catch (IOException e) {
            log.warn("Failed to read {}.", file, e);
        }
        return properties;
    }

    private void write(final Properties properties) throws IOException {
        if (!Files.exists(file)) {
            // toAbsolutePath gives a bare file name a parent directory, since getParent on a
            // relative single-name path returns null.
            Files.createDirectories(file.toAbsolutePath().getParent());
            // On POSIX file systems the file is created empty with owner-only read and write
            // before any secret is written into it. Elsewhere, newOutputStream below creates it
            // with default permissions.
            if (FileSystems.getDefault().supportedFileAttributeViews().contains("posix")) {
                Files.createFile(file, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")));
            }
        }
        // newOutputStream truncates an existing file and keeps its permissions.
        try (OutputStream out = Files.newOutputStream(file)) {
            properties.store(out, null);
        }
    }
}
