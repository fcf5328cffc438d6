/*
 * Keeps the raw entitlement text in one file, read and written as US-ASCII. A missing, blank or
 * unreadable file loads as null. Failures when saving or clearing are only logged, so callers of
 * this store never see an exception.
 */
package com.fenrerix.beatunes.subscription;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the last entitlement, as compact JWS, in a file.
 */
public class FileEntitlementStore implements EntitlementStore {

    private static final Logger log = LoggerFactory.getLogger(FileEntitlementStore.class);

    private final Path file;

    public FileEntitlementStore(final Path file) {
        this.file = file;
    }

    @Override
    public String load() {
        try {
            // Trimming drops surrounding whitespace, such as a trailing newline. A file holding
            // only whitespace is therefore treated like no file.
            final String raw = Files.readString(file, StandardCharsets.US_ASCII).trim();
            return raw.isEmpty() ? null : raw;
        } catch (NoSuchFileException e) {
            return null;
        } catch (IOException e) {
            log.warn("Failed to read the stored entitlement {}.", file, e);
            return null;
        }
    }

    @Override
    public void save(final String rawEntitlement) {
        try {
            Files.writeString(file, rawEntitlement, StandardCharsets.US_ASCII);
        } catch (IOException e) {
            log.warn("Failed to store the entitlement in {}.", file, e);
        }
    }

    @Override
    public void clear() {
        try {
            // deleteIfExists makes clearing an already empty store a no-op instead of an error.
            Files.deleteIfExists(file);
        } catch (IOException e) {
            log.warn("Failed to delete the stored entitlement {}.", file, e);
        }
    }
}
